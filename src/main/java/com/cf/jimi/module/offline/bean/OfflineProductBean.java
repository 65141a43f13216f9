/*
 * Serializable holder for an offline product listing: name, selling and market prices, cover and
 * gallery images, score, tags, detail items, a favourite flag, the owning merchant, usage rules,
 * sales count, usable time, expiry and introduction text. All fields sit behind plain getters and
 * setters with no checks and no derived values. The merchant is the same OfflineMerchantBean type
 * that orders carry, and the images use the shared ImagesBean type.
 */
package com.cf.jimi.module.offline.bean;

import com.cf.jimi.base.bean.DetailsItemBean;
import com.cf.jimi.base.bean.ImagesBean;
import java.io.Serializable;
import java.util.List;

/**
 * 线下商品
 */
public class OfflineProductBean implements Serializable {

    /**
     * Product identifier; 0 when unset because the field is a primitive long.
     */
    private long id;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 价格
     */
    private double price;

    /**
     * 市场价
     */
    private double marketPrice;

    /**
     * 封面图
     */
    private ImagesBean coverImg;

    /**
     * 商品图片
     */
    private List<ImagesBean> images;

    /**
     * 评分 0-100
     */
    private double score;

    /**
     * 标签
     */
    private List<String> tags;

    /**
     * 商品明细
     */
    private List<DetailsItemBean> items;

    /**
     * 是否已收藏
     */
    private boolean hasFavorite;

    /**
     * 所属商户
     */
    private OfflineMerchantBean offlineMerchant;

    /**
     * 使用规则
     */
    private String[] rules;

    /**
     * 销量
     */
    private int sales;

    /**
     * 可用时间
     */
    private String usableTime;

    /**
     * 有效期至
     */
    private long expireTime;

    /**
     * 商品介绍
     */
    private String introduce;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Market price is stored on its own; nothing here compares it with price or requires it to be
     * higher.
     */
    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public ImagesBean getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(ImagesBean coverImg) {
        this.coverImg = coverImg;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<DetailsItemBean> getItems() {
        return items;
    }

    public void setItems(List<DetailsItemBean> items) {
        this.items = items;
    }

    /**
     * JavaBeans introspection derives the property name hasFavorite from this isHasFavorite
     * getter, so renaming either the getter or the setter changes the name such tools read and
     * write.
     */
    public boolean isHasFavorite() {
        return hasFavorite;
    }

    public void setHasFavorite(boolean hasFavorite) {
        this.hasFavorite = hasFavorite;
    }

    public OfflineMerchantBean getOfflineMerchant() {
        return offlineMerchant;
    }

    public void setOfflineMerchant(OfflineMerchantBean offlineMerchant) {
        this.offlineMerchant = offlineMerchant;
    }

    /**
     * Returns the stored array itself, so writing to its elements changes this bean.
     */
    public String[] getRules() {
        return rules;
    }

    public void setRules(String[] rules) {
        this.rules = rules;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getUsableTime() {
        return usableTime;
    }

    public void setUsableTime(String usableTime) {
        this.usableTime = usableTime;
    }

    /**
     * Expiry is a long timestamp while usableTime is free text; nothing here compares expireTime
     * with any clock.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
