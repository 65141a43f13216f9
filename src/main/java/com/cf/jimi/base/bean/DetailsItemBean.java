/*
 * Plain Serializable name-and-price pair with a getter and setter for each. The price is a double
 * and is 0.0 until set.
 */
package com.cf.jimi.base.bean;

import java.io.Serializable;

/**
 * 商品明细项
 */
public class DetailsItemBean implements Serializable {

    /**
     * 名称
     */
    private String name;

    /**
     * 价格
     */
    private double price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
