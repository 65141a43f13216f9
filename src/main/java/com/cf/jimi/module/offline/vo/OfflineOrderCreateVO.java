/*
 * Holds what is needed to create an offline order: product id, quantity, payment amount and a
 * payment method string, with plain accessors and no checks.
 */
package com.cf.jimi.module.offline.vo;

/**
 * 商城-订单-创建
 */
public class OfflineOrderCreateVO {

    /**
     * 商品ID
     */
    private long productId;

    /**
     * 数量
     */
    private int quantity;

    /**
     * 支付金额
     */
    private double paymentAmount;

    /**
     * 支付方式
     */
    private String paymentMethod;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * The payment amount is stored as given and is not derived from quantity or any price; the
     * caller must set it consistently.
     */
    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
