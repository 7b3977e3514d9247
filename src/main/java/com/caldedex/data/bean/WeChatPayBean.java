/*
 * Carries the order fields the server returns for a WeChat Pay request, the signature and
 * timestamp among them, every one held as a string so it can be passed on unchanged. There is no
 * constructor of its own, so all fields start null until the setters run.
 */
package com.caldedex.data.bean;

/**
 * The order fields a WeChat Pay request is signed with, as the server hands them over
 * ("package" is held in wechatPackage).
 */
public class WeChatPayBean {
    private String appid;
    private String noncestr;
    /**
     * Named wechatPackage because package is a reserved word in Java and cannot be used as a field
     * name.
     */
    private String wechatPackage;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * The timestamp is kept as a string like the other signed fields, not as a number.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getWechatPackage() {
        return wechatPackage;
    }

    public void setWechatPackage(String wechatPackage) {
        this.wechatPackage = wechatPackage;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
