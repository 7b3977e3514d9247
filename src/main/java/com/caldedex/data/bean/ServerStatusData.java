/*
 * Carries one status as a pair of strings, cn and en, each stored and returned as given without
 * any checks.
 */
package com.caldedex.data.bean;

public class ServerStatusData {
    private String cn;
    private String en;

    public String getCn() {
        return cn;
    }

    public String getEn() {
        return en;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
