package com.caldedex.data.bean;

/**
 * A folder's place after a move: the folder and the folder it now sits in.
 */
public class MoveBean {
    private String groupId;
    private String parentGroupId;

    public MoveBean(String groupId, String parentGroupId) {
        this.groupId = groupId;
        this.parentGroupId = parentGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getParentGroupId() {
        return parentGroupId;
    }
}
