/*
 * Holds one card's state as the server reports it after a bulk change, as plain fields with
 * getters and setters.
 */
package com.caldedex.data.bean;

/**
 * A card's state after a bulk star or archive: its id, update time, star, archive and folder.
 */
public class SearchEngineUpdateResult {
    /**
     * Id of the card these values belong to. The two booleans below default to false when the
     * answer leaves them out, so a missing field reads as not starred or not archived.
     */
    private String userSearchEngineID;
    private String updateTime;
    private boolean starTarget;
    private boolean archiving;
    /**
     * The folder the card is in after the change; null if the answer omits it.
     */
    private String groupId;

    public SearchEngineUpdateResult() {
    }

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

    public boolean isStarTarget() {
        return starTarget;
    }

    public void setStarTarget(boolean starTarget) {
        this.starTarget = starTarget;
    }

    public boolean isArchiving() {
        return archiving;
    }

    public void setArchiving(boolean archiving) {
        this.archiving = archiving;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
