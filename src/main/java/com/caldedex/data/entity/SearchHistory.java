/*
 * Stores one past search as a row of the Room table searchhistory, keyed by an id the database
 * assigns.
 */
package com.caldedex.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import java.io.Serializable;

/**
 * A past search.
 */
@Entity(tableName = "searchhistory", indices = {@Index(value = {"hisId"})})
public class SearchHistory implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int hisId;

    private String content;

    // This is a long, whereas Mark, SearchEngine and Tag keep createTime as a String beside a
    // separate timestamp.
    private long createTime;

    private String extra;

    // Rows written without this column read back 0.
    @ColumnInfo(defaultValue = "0")
    private int type;

    public SearchHistory() {
    }

    // This leaves extra null, type 0 and hisId 0, so the id is assigned on insert.
    @Ignore
    public SearchHistory(String content, long createTime) {
        this.content = content;
        this.createTime = createTime;
    }

    public int getHisId() {
        return hisId;
    }

    public void setHisId(int hisId) {
        this.hisId = hisId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
