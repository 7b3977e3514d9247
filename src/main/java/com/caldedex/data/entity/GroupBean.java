/*
 * Stores a folder of cards as a Room row in the groups table, keyed by a non-null groupId and
 * indexed on groupName. Nesting is kept by id only: parentGroupId holds another row's groupId, so
 * a tree is built by matching ids, not by object references. Besides the stored columns, three
 * @Ignore fields, count, selected and searchEngines, live only in memory and read back as 0, false
 * and null after a load. Room builds rows through the no-argument constructor and the setters.
 */
package com.caldedex.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import java.io.Serializable;
import java.util.List;

/**
 * A folder of cards; folders nest under parentGroupId.
 */
@Entity(tableName = "groups", indices = {@Index(value = {"groupName"})})
public class GroupBean implements Serializable {
    // Because of @NonNull the groupId column is NOT NULL, so the id must be assigned before an
    // insert.
    @PrimaryKey
    @NonNull
    private String groupId;

    private String groupName;

    private int index;

    private String coverContent;

    private int coverType;

    private boolean coverAdaptive;

    private boolean archiving;

    // The size is a stored column, separate from the in-memory count; nothing here keeps the two
    // equal.
    private int size;

    private String status;

    private String updateTime;

    private long updateTimeStamp;

    // Holds the groupId of another folder; nothing here requires it to be set or checks that the
    // named folder exists.
    private String parentGroupId;

    // Unlike selected, expand is a stored column, so its value survives a reload from the table.
    private boolean expand;

    // Because of @Ignore, count is 0 on every object read from the table and has to be filled in
    // memory.
    @Ignore
    private int count;

    @Ignore
    private boolean selected;

    // The cards the server lists in this folder; a relation only, not a column.
    @Ignore
    private List<SearchEngine> searchEngines;

    public GroupBean() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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

    public boolean isArchiving() {
        return archiving;
    }

    public void setArchiving(boolean archiving) {
        this.archiving = archiving;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    public String getParentGroupId() {
        return parentGroupId;
    }

    public void setParentGroupId(String parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }



    // Returns null after a Room read, because the field is never stored, so check it before
    // iterating.
    public List<SearchEngine> getSearchEngines() {
        return searchEngines;
    }

    public void setSearchEngines(List<SearchEngine> searchEngines) {
        this.searchEngines = searchEngines;
    }
}
