/*
 * Serializable holder of configuration values: payee details, a service phone, a merchant
 * management URL, a staff account, cover image strings for several areas and a flag for the
 * ranking entrance. It has only plain getters and setters, with no defaults or checks, so every
 * string reads null until it is set.
 */
package com.cf.jimi.base.bean;

import java.io.Serializable;

public class ConfigInfoBean implements Serializable {

    /**
     * The plural name is kept as is; it is a single String and is never split here.
     */
    private String payeeAccounts;

    private String payeeName;

    private String serviceTel;

    private String merchantManageUrl;

    private String staffAccount;

    private String payeeBank;

    private String bargainAreaCover;

    private String studentAreaCover;

    /**
     * The six cover fields from here on are independent strings; nothing here checks that they are
     * set or well formed.
     */
    private String seckillAreaCover;

    //vip专属区封面图
    private String vipAreaCover;
    //集采区封面图
    private String centralizedPurchasingAreaCover;
    /**
     * No comment describes this cover, unlike the two above; it follows the same getter and setter
     * pattern.
     */
    private String rushAreaCover;

    /**
     * 排行榜入口是否开启
     */
    private boolean rankEntranceOpen;

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeAccounts() {
        return payeeAccounts;
    }

    public void setPayeeAccounts(String payeeAccounts) {
        this.payeeAccounts = payeeAccounts;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getMerchantManageUrl() {
        return merchantManageUrl;
    }

    public void setMerchantManageUrl(String merchantManageUrl) {
        this.merchantManageUrl = merchantManageUrl;
    }

    public String getStaffAccount() {
        return staffAccount;
    }

    public void setStaffAccount(String staffAccount) {
        this.staffAccount = staffAccount;
    }

    public String getPayeeBank() {
        return payeeBank;
    }

    public void setPayeeBank(String payeeBank) {
        this.payeeBank = payeeBank;
    }

    public String getBargainAreaCover() {
        return bargainAreaCover;
    }

    public void setBargainAreaCover(String bargainAreaCover) {
        this.bargainAreaCover = bargainAreaCover;
    }

    public String getStudentAreaCover() {
        return studentAreaCover;
    }

    public void setStudentAreaCover(String studentAreaCover) {
        this.studentAreaCover = studentAreaCover;
    }

    /**
     * Reads false when it was never set, because it is a primitive boolean.
     */
    public boolean isRankEntranceOpen() {
        return rankEntranceOpen;
    }

    public void setRankEntranceOpen(boolean rankEntranceOpen) {
        this.rankEntranceOpen = rankEntranceOpen;
    }

    /**
     * Accessor order differs from field order; each pair reads and writes only its own field.
     */
    public String getRushAreaCover() {
        return rushAreaCover;
    }

    public void setRushAreaCover(String rushAreaCover) {
        this.rushAreaCover = rushAreaCover;
    }

    public String getSeckillAreaCover() {
        return seckillAreaCover;
    }

    public void setSeckillAreaCover(String seckillAreaCover) {
        this.seckillAreaCover = seckillAreaCover;
    }

    public String getVipAreaCover() {
        return vipAreaCover;
    }

    public void setVipAreaCover(String vipAreaCover) {
        this.vipAreaCover = vipAreaCover;
    }

    public String getCentralizedPurchasingAreaCover() {
        return centralizedPurchasingAreaCover;
    }

    public void setCentralizedPurchasingAreaCover(String centralizedPurchasingAreaCover) {
        this.centralizedPurchasingAreaCover = centralizedPurchasingAreaCover;
    }
}
