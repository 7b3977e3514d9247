package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * One folder of a move: the folder and the parent it now sits under.
 */
public class MoveBean implements Serializable {
    private String groupId;
    private String parentGroupId;

    public MoveBean() {
    }

    public MoveBean(String groupId, String parentGroupId) {
        this.groupId = groupId;
        this.parentGroupId = parentGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getParentGroupId() {
        return parentGroupId;
    }

    public void setParentGroupId(String parentGroupId) {
        this.parentGroupId = parentGroupId;
    }
}
