package com.caldedex.data.bean;

/**
 * One smart folder in a new sort order, sent by its id.
 */
public class AisearchSortBean {
    private String idStr;

    public AisearchSortBean(String idStr) {
        this.idStr = idStr;
    }

    public String getIdStr() {
        return idStr;
    }
}
