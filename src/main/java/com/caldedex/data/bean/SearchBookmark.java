package com.caldedex.data.bean;

/**
 * A card's id and last update time, as the sync compares them with the server.
 */
public class SearchBookmark {
    private String userSearchEngineID;
    private String updateTime;

    public String getUserSearchEngineID() {
        return userSearchEngineID;
    }

    public void setUserSearchEngineID(String userSearchEngineID) {
        this.userSearchEngineID = userSearchEngineID;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
