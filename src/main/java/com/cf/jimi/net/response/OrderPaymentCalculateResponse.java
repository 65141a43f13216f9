/*
 * Response for an order trial calculation: data is one flat DataBean of eleven double figures,
 * among them amount, balance, brokerage, three kinds of point, price, discountPrice and three
 * exchange-point values. DataBean computes nothing; it only stores what the JSON gives and hands
 * it back through its getters.
 */
package com.cf.jimi.net.response;

/**
 * 订单试算
 */
public class OrderPaymentCalculateResponse extends BaseResponse {

    /**
     * Null when the reply has no data object, so check it before reading any of the figures.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 试算结果
     */
    public static class DataBean {

        /**
         * Every field here is a primitive double, so a figure missing from the JSON reads as 0.0
         * and cannot be told apart from a real zero; doubles also carry binary rounding, e.g. 0.1
         * + 0.2 gives 0.30000000000000004, so round before showing a sum.
         */
        private double amount;

        private double balance;

        private double brokerage;

        private double generalPoint;

        private double taskPoint;

        private double redemptionPoint;

        /**
         * price and discountPrice are stored independently; this class keeps no rule linking the
         * two.
         */
        private double price;

        private double discountPrice;

        /**
         * The three exchange-point figures arrive as separate numbers with no relation enforced
         * here, so code combining them must read each one on its own.
         */
        private double exchangePointDiscount;

        private double exchangePoint;

        private double exchangePointMaxDiscount;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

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

        public double getTaskPoint() {
            return taskPoint;
        }

        public void setTaskPoint(double taskPoint) {
            this.taskPoint = taskPoint;
        }

        public double getRedemptionPoint() {
            return redemptionPoint;
        }

        public void setRedemptionPoint(double redemptionPoint) {
            this.redemptionPoint = redemptionPoint;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getExchangePointDiscount() {
            return exchangePointDiscount;
        }

        public void setExchangePointDiscount(double exchangePointDiscount) {
            this.exchangePointDiscount = exchangePointDiscount;
        }

        public double getExchangePoint() {
            return exchangePoint;
        }

        public void setExchangePoint(double exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public double getExchangePointMaxDiscount() {
            return exchangePointMaxDiscount;
        }

        public void setExchangePointMaxDiscount(double exchangePointMaxDiscount) {
            this.exchangePointMaxDiscount = exchangePointMaxDiscount;
        }
    }
}
