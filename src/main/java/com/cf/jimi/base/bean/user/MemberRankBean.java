/*
 * Holds one member rank as plain serializable data: display texts and image links, a contract link
 * and name, a grade, a price, two on/off flags, an introduction, a colour value and several profit
 * configurations. Every accessor only reads or writes its field with no checks, so an instance is
 * built by calling setters one by one and any field left unset keeps its default of 0, false or
 * null. The two nested static classes carry the profit numbers, and ConfigBean is reused for five
 * separate configurations. Java serialization of a rank walks into those nested objects, so
 * introduce and color must also hold serializable objects for it to succeed.
 */
package com.cf.jimi.base.bean.user;

import com.cf.jimi.base.bean.IntroduceBean;

import java.io.Serializable;

public class MemberRankBean implements Serializable {
    /**
     * Not part of the rank data itself; the accessors are isSelect and setSelect, so bean-style
     * tools see a property named select rather than isSelect, and it starts as false.
     */
    private boolean isSelect;//是否选中

    /**
     * Both default to 0 until a setter runs; nothing here checks that an id or a creation time was
     * ever assigned.
     */
    private long id;
    private long createdDate;
    private String identity;
    private String name;
    private String icon;
    private String miniIcon;//小icon
    private String contractUrl;
    /**
     * Defaults to 0, so a rank whose grade was never set cannot be told apart from one set to
     * grade 0.
     */
    private int grade;
    //是否开启
    private boolean opened;
    /**
     * Stored as a double, so a decimal amount such as 19.9 is held only approximately; no rounding
     * or range check happens here.
     */
    private double price;
    private String contractName;
    private String backgroundUrl;
    //是否开启申请
    private boolean openApply;
    /**
     * May be null when no introduction was set; getIntroduce returns whatever reference was
     * stored.
     */
    private IntroduceBean introduce;
    /**
     * Typed as Object, so any value is accepted, and a caller reading it back must check its type
     * before casting.
     */
    private Object color;
    /**
     * Holds a different profit set from the ConfigBean fields below, with an extra
     * bargainerProfit; it is null until set.
     */
    private BargainConfigBean bargainConfig;
    /**
     * Each of the five ConfigBean fields is independent and may be null; a caller must check
     * before reading a profit from one.
     */
    private ConfigBean generalConfig;
    private ConfigBean vipConfig;
    private ConfigBean centralizedPurchasingConfig;//集中采购
    private ConfigBean upgradeBrandAgencyConfig;
    private ConfigBean upgradeLandlordConfig;


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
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

    public String getMiniIcon() {
        return miniIcon;
    }

    public void setMiniIcon(String miniIcon) {
        this.miniIcon = miniIcon;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public boolean isOpenApply() {
        return openApply;
    }

    public void setOpenApply(boolean openApply) {
        this.openApply = openApply;
    }

    public IntroduceBean getIntroduce() {
        return introduce;
    }

    public void setIntroduce(IntroduceBean introduce) {
        this.introduce = introduce;
    }

    public Object getColor() {
        return color;
    }

    public void setColor(Object color) {
        this.color = color;
    }

    public BargainConfigBean getBargainConfig() {
        return bargainConfig;
    }

    public void setBargainConfig(BargainConfigBean bargainConfig) {
        this.bargainConfig = bargainConfig;
    }

    public ConfigBean getGeneralConfig() {
        return generalConfig;
    }

    public void setGeneralConfig(ConfigBean generalConfig) {
        this.generalConfig = generalConfig;
    }

    public ConfigBean getVipConfig() {
        return vipConfig;
    }

    public void setVipConfig(ConfigBean vipConfig) {
        this.vipConfig = vipConfig;
    }

    public ConfigBean getCentralizedPurchasingConfig() {
        return centralizedPurchasingConfig;
    }

    public void setCentralizedPurchasingConfig(ConfigBean centralizedPurchasingConfig) {
        this.centralizedPurchasingConfig = centralizedPurchasingConfig;
    }

    public ConfigBean getUpgradeBrandAgencyConfig() {
        return upgradeBrandAgencyConfig;
    }

    public void setUpgradeBrandAgencyConfig(ConfigBean upgradeBrandAgencyConfig) {
        this.upgradeBrandAgencyConfig = upgradeBrandAgencyConfig;
    }

    public ConfigBean getUpgradeLandlordConfig() {
        return upgradeLandlordConfig;
    }

    public void setUpgradeLandlordConfig(ConfigBean upgradeLandlordConfig) {
        this.upgradeLandlordConfig = upgradeLandlordConfig;
    }

    /**
     * Five profit values, all 0.0 until set; it does not extend ConfigBean, so code that takes a
     * ConfigBean cannot be given one of these.
     */
    public static class BargainConfigBean implements Serializable {
        private double bargainerProfit;
        private double bargainerParentProfit;
        private double bargainerGrandpaProfit;
        private double bargainerTeamProfit;
        private double bargainerEqualityProfit;

        public double getBargainerProfit() {
            return bargainerProfit;
        }

        public void setBargainerProfit(double bargainerProfit) {
            this.bargainerProfit = bargainerProfit;
        }

        public double getBargainerParentProfit() {
            return bargainerParentProfit;
        }

        public void setBargainerParentProfit(double bargainerParentProfit) {
            this.bargainerParentProfit = bargainerParentProfit;
        }

        public double getBargainerGrandpaProfit() {
            return bargainerGrandpaProfit;
        }

        public void setBargainerGrandpaProfit(double bargainerGrandpaProfit) {
            this.bargainerGrandpaProfit = bargainerGrandpaProfit;
        }

        public double getBargainerTeamProfit() {
            return bargainerTeamProfit;
        }

        public void setBargainerTeamProfit(double bargainerTeamProfit) {
            this.bargainerTeamProfit = bargainerTeamProfit;
        }

        public double getBargainerEqualityProfit() {
            return bargainerEqualityProfit;
        }

        public void setBargainerEqualityProfit(double bargainerEqualityProfit) {
            this.bargainerEqualityProfit = bargainerEqualityProfit;
        }

    }

    /**
     * Four profit values, all 0.0 until set, shared as the type of the general, vip, centralized
     * purchasing and two upgrade configurations.
     */
    public static class ConfigBean implements Serializable {
        private double parentProfit;
        private double grandpaProfit;
        private double teamProfit;
        private double equalityProfit;

        public double getParentProfit() {
            return parentProfit;
        }

        public void setParentProfit(double parentProfit) {
            this.parentProfit = parentProfit;
        }

        public double getGrandpaProfit() {
            return grandpaProfit;
        }

        public void setGrandpaProfit(double grandpaProfit) {
            this.grandpaProfit = grandpaProfit;
        }

        public double getTeamProfit() {
            return teamProfit;
        }

        public void setTeamProfit(double teamProfit) {
            this.teamProfit = teamProfit;
        }

        public double getEqualityProfit() {
            return equalityProfit;
        }

        public void setEqualityProfit(double equalityProfit) {
            this.equalityProfit = equalityProfit;
        }

    }

}
