package com.caldedex.data.bean;

/**
 * A Pro price: its type (1 a subscription, 3 a one-time purchase), its length in months and the reduced price shown.
 */
public class ProPriceBean {
    private int type;
    private int month;
    private String reducedPrice;

    public ProPriceBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getReducedPrice() {
        return reducedPrice;
    }

    public void setReducedPrice(String reducedPrice) {
        this.reducedPrice = reducedPrice;
    }
}
