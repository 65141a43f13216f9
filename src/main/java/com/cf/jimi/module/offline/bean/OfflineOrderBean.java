/*
 * Serializable holder for one offline order: identifiers and a status string, the product's name,
 * cover image, unit price and quantity, the payable amount, timestamps, the merchant, and lists of
 * payment records and ticket codes. Fields are exposed through plain getters and setters with no
 * validation and no derived values. The nested OrderPaymentBean holds only a payment method name,
 * and the tickets use TicketBean from the same package.
 */
package com.cf.jimi.module.offline.bean;

import com.cf.jimi.base.bean.ImagesBean;
import java.io.Serializable;
import java.util.List;

/**
 * 线下订单
 */
public class OfflineOrderBean implements Serializable {

    /**
     * Order identifier; as a primitive it is 0 when not set.
     */
    private long id;

    /**
     * 订单号
     */
    private String sn;

    /**
     * 订单状态：pendingPayment、usable 等
     */
    private String status;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * 商品封面
     */
    private ImagesBean coverImg;

    /**
     * 单价
     */
    private double price;

    /**
     * 数量
     */
    private int quantity;

    /**
     * 应付金额
     */
    private double amountPayable;

    /**
     * 下单时间
     */
    private long createdDate;

    /**
     * 支付截止时间
     */
    private long expire;

    /**
     * 服务器当前时间
     */
    private long now;

    /**
     * 商户
     */
    private OfflineMerchantBean merchant;

    /**
     * 支付记录
     */
    private List<OrderPaymentBean> orderPaymentList;

    /**
     * 券码
     */
    private List<TicketBean> tickets;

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

    /**
     * Status is a raw string, so callers match it against names such as pendingPayment or usable
     * themselves; nothing here restricts its values.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ImagesBean getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(ImagesBean coverImg) {
        this.coverImg = coverImg;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * The payable amount is stored apart from price and quantity and is never recomputed from them
     * here; it is returned exactly as set.
     */
    public double getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * The deadline and the server time are carried together, so the time left to pay is expire
     * minus now in whatever unit both use; for example expire 90000 and now 30000 leave 60000.
     */
    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public OfflineMerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(OfflineMerchantBean merchant) {
        this.merchant = merchant;
    }

    /**
     * Payment records and tickets come back as the stored list references; either is null if it
     * was never set.
     */
    public List<OrderPaymentBean> getOrderPaymentList() {
        return orderPaymentList;
    }

    public void setOrderPaymentList(List<OrderPaymentBean> orderPaymentList) {
        this.orderPaymentList = orderPaymentList;
    }

    public List<TicketBean> getTickets() {
        return tickets;
    }

    public void setTickets(List<TicketBean> tickets) {
        this.tickets = tickets;
    }

    /**
     * 支付记录
     */
    public static class OrderPaymentBean implements Serializable {

        /**
         * 支付方式名称
         */
        private String methodName;

        /**
         * Returns the payment method name, the only field a payment record holds.
         */
        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }
    }
}
