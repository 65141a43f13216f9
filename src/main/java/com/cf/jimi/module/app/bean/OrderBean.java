/*
 * Serializable record of one charging order: id, order number, status text, free flag, order
 * amount, payable amount and creation time. Each field is set and read through its own accessor,
 * with no checks and no link between fields.
 */
package com.cf.jimi.module.app.bean;

import java.io.Serializable;

/**
 * 充电订单
 */
public class OrderBean implements Serializable {

    /**
     * Primitive fields read 0 or false until set.
     */
    private long id;

    /**
     * 订单号
     */
    private String sn;

    /**
     * 订单状态，如 completed
     */
    private String status;

    /**
     * 是否免费
     */
    private boolean free;

    /**
     * 订单金额
     */
    private double price;

    /**
     * 应付金额
     */
    private double amountPayable;

    /**
     * 下单时间
     */
    private long createdDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stored apart from price and amountPayable; nothing here keeps them in agreement, so free
     * true with price 5.0 is accepted.
     */
    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    /**
     * Amounts are doubles, so arithmetic on them follows binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    /**
     * Held as a raw long with no conversion to a date type.
     */
    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }
}
