/*
 * Plain holder of a charging package's id, name, price and length in minutes, with unchecked
 * accessors.
 */
package com.cf.jimi.module.device.bean;

/**
 * 充电套餐
 */
public class ChargeMealBean {

    private long id;

    /**
     * 套餐名称
     */
    private String name;

    /**
     * 价格
     */
    private double price;

    /**
     * 充电时长（分钟）
     */
    private int duration;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Price is a double, held as given with no rounding or currency handling.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Whole minutes: 90 means one and a half hours of charging; negative values are not rejected
     * here.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
