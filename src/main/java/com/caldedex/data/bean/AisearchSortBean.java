package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * One smart folder in a new order, named by its idStr.
 */
public class AisearchSortBean implements Serializable {
    private String idStr;

    public AisearchSortBean() {
    }

    public AisearchSortBean(String idStr) {
        this.idStr = idStr;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }
}
