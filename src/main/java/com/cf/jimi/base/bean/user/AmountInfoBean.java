/*
 * Plain holder of five numeric account amounts with getters and setters, and no rules between the
 * values.
 */
package com.cf.jimi.base.bean.user;

/**
 * All fields are primitive doubles, so an unset amount reads 0.0. Unlike MemberBean, it does not
 * implement Serializable.
 */
public class AmountInfoBean {

    private double brokerage;
    private double generalPoint;
    private double balance;
    private double cloudCoin;
    private double raindrop;

    public double getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(double brokerage) {
        this.brokerage = brokerage;
    }

    public double getGeneralPoint() {
        return generalPoint;
    }

    public void setGeneralPoint(double generalPoint) {
        this.generalPoint = generalPoint;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getCloudCoin() {
        return cloudCoin;
    }

    public void setCloudCoin(double cloudCoin) {
        this.cloudCoin = cloudCoin;
    }

    public double getRaindrop() {
        return raindrop;
    }

    public void setRaindrop(double raindrop) {
        this.raindrop = raindrop;
    }
}
