/*
 * Serializable holder of a product category's id and name, read and written through plain getters
 * and setters.
 */
package com.cf.jimi.module.app.base;

import java.io.Serializable;

/**
 * 商品分类
 */
public class ProductCategoryTreeBean implements Serializable {

    /**
     * Primitive long, so it reads 0 until set.
     */
    private long id;

    /**
     * 分类名称
     */
    private String name;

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
}
