/*
 * Holds one tag as a row of the Room table tag, indexed by tagID and by name. Nesting is recorded
 * only through the parentId column. The AddTagBean constructor copies a bean's id, name, parent,
 * times and status into a new Tag. The @Ignore fields pinyin, letter, count, enable and
 * searchEngines carry list and display data in memory only.
 */
package com.caldedex.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import com.caldedex.data.bean.AddTagBean;
import java.io.Serializable;
import java.util.List;

/**
 * A tag that cards carry; tags nest under parentId.
 */
@Entity(tableName = "tag", indices = {@Index(value = {"tagID"}), @Index(value = {"name"})})
public class Tag implements Serializable {
    // This NOT NULL primary key is the value SearchEngineTagCrossRef rows point at through their
    // tagID column.
    @PrimaryKey
    @NonNull
    private String tagID;

    private String name;

    private String createTime;

    private String updateTime;

    private long createTimeStamp;

    private long updateTimeStamp;

    private String status;

    // This holds the id of the tag this one sits under, and it is the only field that records
    // nesting.
    private String parentId;

    // Room stores the boolean as an integer, so rows written without this column read back false.
    @ColumnInfo(defaultValue = "0")
    private boolean expand;

    // Rows written without this column read back 0.
    @ColumnInfo(defaultValue = "0")
    private int rank;

    @Ignore
    private String pinyin;

    @Ignore
    private String letter;

    // This is not stored, so it is 0 for every tag read from the table until setCount is called.
    @Ignore
    private int count;

    // Whether the tag may be picked in the list showing it (a move screen turns off the tags a tag
    // can't go under); not stored.
    @Ignore
    private boolean enable = true;

    // The cards the server lists under this tag; a relation only, stored as SearchEngineTagCrossRef rows.
    @Ignore
    private List<SearchEngine> searchEngines;

    // Room builds rows through this constructor. enable still starts true here, because the field
    // initializer runs for every constructor.
    public Tag() {
    }

    // This leaves parentId and status null, the timestamps 0, and expand and rank at false and 0.
    @Ignore
    public Tag(@NonNull String tagID, String name) {
        this.tagID = tagID;
        this.name = name;
    }

    @Ignore
    public Tag(AddTagBean bean) {
        // Eight fields are copied. expand, rank and the @Ignore fields keep their defaults, and a
        // null bean throws NullPointerException at this first getter call.
        this.tagID = bean.getTagID();
        this.name = bean.getName();
        this.parentId = bean.getParentId();
        this.createTime = bean.getCreateTime();
        this.updateTime = bean.getUpdateTime();
        this.createTimeStamp = bean.getCreateTimeStamp();
        this.updateTimeStamp = bean.getUpdateTimeStamp();
        this.status = bean.getStatus();
    }

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    // Because enable is an @Ignore field, this getter and setter pair never reaches the table.
    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // This returns the list itself rather than a copy, and it is null until setSearchEngines is
    // called.
    public List<SearchEngine> getSearchEngines() {
        return searchEngines;
    }

    public void setSearchEngines(List<SearchEngine> searchEngines) {
        this.searchEngines = searchEngines;
    }


}
