/*
 * Serializable holder for one ticket code and its status string, listed in an order's tickets;
 * both values are plain strings with no checks.
 */
package com.cf.jimi.module.offline.bean;

import java.io.Serializable;

/**
 * 券码
 */
public class TicketBean implements Serializable {

    /**
     * 券码
     */
    private String code;

    /**
     * 状态：usable、used
     */
    private String status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Status is a raw string such as usable or used, and callers compare it themselves.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
