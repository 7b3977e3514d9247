package com.caldedex.data.bean;

/**
 * A highlight's id and last update time, as the sync compares them with the server.
 */
public class MarkBookmark {
    private String markID;
    private String updateTime;

    public String getMarkID() {
        return markID;
    }

    public void setMarkID(String markID) {
        this.markID = markID;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
