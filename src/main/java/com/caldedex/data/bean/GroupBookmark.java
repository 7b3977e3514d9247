package com.caldedex.data.bean;

/**
 * A folder's id and last update time, as the sync compares them with the server.
 */
public class GroupBookmark {
    private String groupId;
    private String updateTime;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
