/*
 * Describes one recent or related search entry that points at a smart folder, folder or tag, told
 * apart by type, with an update timestamp and an optional cover. Two constructors fill it: the
 * four-argument one leaves the cover fields at null, 0 and false, and the seven-argument one sets
 * every field. It implements Serializable, so an entry can be carried whole.
 */
package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * A smart folder, folder or tag offered as a recent or related search (type 3, 4, 5).
 */
public class VisitKeywordBean implements Serializable {
    private String id;
    private String name;
    /**
     * Tells what kind of target id names; nothing here checks that the value stays in the range of
     * types this entry is meant for.
     */
    private int type;
    private long updateTimeStamp;
    /**
     * The cover fields have the same names and types as the cover fields on smart folders and
     * folders, so values can be copied across one to one.
     */
    private String coverContent;
    private int coverType;
    private boolean coverAdaptive;

    /**
     * Leaves every field at its default (null, 0, false) until the setters fill it.
     */
    public VisitKeywordBean() {
    }

    /**
     * An entry without a cover (tags have none).
     */
    public VisitKeywordBean(String id, String name, int type, long updateTimeStamp) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.updateTimeStamp = updateTimeStamp;
    }

    public VisitKeywordBean(String id, String name, int type, long updateTimeStamp, String coverContent, int coverType, boolean coverAdaptive) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.updateTimeStamp = updateTimeStamp;
        this.coverContent = coverContent;
        this.coverType = coverType;
        this.coverAdaptive = coverAdaptive;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    public String getCoverContent() {
        return coverContent;
    }

    public void setCoverContent(String coverContent) {
        this.coverContent = coverContent;
    }

    public int getCoverType() {
        return coverType;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public boolean isCoverAdaptive() {
        return coverAdaptive;
    }

    public void setCoverAdaptive(boolean coverAdaptive) {
        this.coverAdaptive = coverAdaptive;
    }
}
