/*
 * Pairs a problem-type name with a checked flag. Both are set by the only constructor and can be
 * changed through setters, so there is no way to build one without supplying both values.
 */
package com.cf.jimi.module.user.bean;

/**
 * 问题类型
 */
public class ProblemBean {

    /**
     * 名称
     */
    private String name;

    /**
     * 是否选中
     */
    private boolean check;

    public ProblemBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
