/*
 * Menu entry pairing a title with an int icon. Both are given to the constructor and can be
 * changed later through setters.
 */
package com.cf.jimi.base.bean.user;

/**
 * 个人中心菜单项
 */
public class MenuBean {

    /**
     * 标题
     */
    private String title;

    /**
     * 图标资源
     */
    private int icon;

    public MenuBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
