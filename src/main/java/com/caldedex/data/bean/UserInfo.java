/*
 * Carries the signed-in account as parsed from a server answer: identity, contact fields,
 * membership level with its expiry flag and times, how the membership was paid for, and bound
 * accounts on other platforms. It implements Serializable, so the whole object can be written out
 * and read back by Java serialization. Every field is a plain getter and setter pair with no
 * checks, so any field may be null, 0 or false when the answer leaves it out.
 */
package com.caldedex.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user as the server describes it: profile, membership level and expiry, and the
 * bound accounts of other platforms.
 */
public class UserInfo implements Serializable {
    /** paymentSource of a membership bought through Google Play. */
    public static final int GooglePay = 1;

    private String id;
    private String userName;
    private String nickName;
    private String email;
    private String mobile;
    private int level;
    /**
     * The expiry flag is taken as sent and not worked out from expireTime here, so the two can
     * disagree if only one of them is updated.
     */
    private boolean isExpire;
    /**
     * Both expiry times stay as strings, as sent; nothing here parses or compares them.
     */
    private String expireTime;
    private String trialAiMemberExpireTime;
    /**
     * A Google Play purchase is told by comparing this with GooglePay (1); it stays 0 when the
     * answer has no source, and 0 matches no constant here.
     */
    private int paymentSource;
    /**
     * The list may be null when the answer carries no bound accounts, so check it before
     * iterating.
     */
    private List<ThirdAccount> thirdAccounts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpire() {
        return isExpire;
    }

    /**
     * The boolean field isExpire is exposed through isExpire() and setExpire(), so as a bean
     * property it reads as expire.
     */
    public void setExpire(boolean expire) {
        isExpire = expire;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getTrialAiMemberExpireTime() {
        return trialAiMemberExpireTime;
    }

    public void setTrialAiMemberExpireTime(String trialAiMemberExpireTime) {
        this.trialAiMemberExpireTime = trialAiMemberExpireTime;
    }

    public int getPaymentSource() {
        return paymentSource;
    }

    public void setPaymentSource(int paymentSource) {
        this.paymentSource = paymentSource;
    }

    public List<ThirdAccount> getThirdAccounts() {
        return thirdAccounts;
    }

    public void setThirdAccounts(List<ThirdAccount> thirdAccounts) {
        this.thirdAccounts = thirdAccounts;
    }
}
