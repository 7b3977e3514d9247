package com.caldedex.data.bean;

/**
 * A smart folder's id and last update time, as the sync compares them with the server.
 */
public class AisearcheBookmark {
    private String idStr;
    private String updateTime;

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
