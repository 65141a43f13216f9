/*
 * Payment-method entry with an id, a display name and an icon string, each with a getter and
 * setter. Unlike most beans here, it is not Serializable.
 */
package com.cf.jimi.base.bean;

/**
 * 支付方式
 */
public class PayBean {

    /**
     * 支付插件ID
     */
    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 图标
     */
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
