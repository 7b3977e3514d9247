/*
 * Stores a smart folder as a Room row in the aisearches table, keyed by idStr and indexed on idStr
 * and name, with its name, cover, keyword text, filter settings and sync fields. A new instance is
 * built from an editor's AisearchConditionBean through the second constructor, which copies the
 * conditions but leaves idStr, userId, index, status and the update fields unset. The fields
 * marked @Ignore, selected and description, exist only in memory and never reach the table. Room
 * builds rows it reads back through the no-argument constructor and the setters, because the other
 * constructor is marked @Ignore.
 */
package com.caldedex.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import com.caldedex.data.bean.KeywordBean;
import java.io.Serializable;
import java.util.List;
import pro.caldedex.androidapp.data.AisearchConditionBean;

/**
 * A smart folder: a saved search over the cards by keywords and filters.
 */
@Entity(tableName = "aisearches", indices = {@Index(value = {"idStr"}), @Index(value = {"name"})})
public class Aisearch implements Serializable {
    // Because of @NonNull the key column is NOT NULL; the bean constructor never sets it, so it
    // has to be assigned before the row is inserted.
    @PrimaryKey
    @NonNull
    private String idStr;

    private String name;

    private String coverContent;

    private int coverType;

    private boolean coverAdaptive;

    // The search text is held twice: as one string here and split into KeywordBean items in
    // keywordList. The constructor copies both, and nothing here keeps them in step.
    private String keywords;

    private int index;

    // The filter settings from here to articleState are plain int codes copied from the editor
    // bean; no value is checked or limited here.
    private int filterCondition;

    private int showStarTarget;

    private String userId;

    private String updateTime;

    // The long timestamp sits beside the string updateTime, and neither is derived from the other
    // here.
    private long updateTimeStamp;

    private String status;

    private String filters;

    private int showUnread;

    private int createTimeIntervalType;

    private int showMark;

    private int articleState;

    // Room cannot store a List in a column on its own, so this field needs a type converter
    // registered on the database, or the schema will not compile.
    private List<KeywordBean> keywordList;

    // Because of @Ignore this flag is never stored, so it is false on every object read from the
    // table.
    @Ignore
    private boolean selected;

    /** The suggestion text shown under the name in the suggestion list; not stored locally. */
    @Ignore
    private String description;

    // This is the constructor Room uses when it reads rows, since the other constructor is marked
    // @Ignore.
    public Aisearch() {
    }

    /** A new smart folder holding the conditions picked in the editor. */
    @Ignore
    public Aisearch(AisearchConditionBean bean) {
        // Copies each condition one to one, so a null bean throws NullPointerException on this
        // first read. idStr, userId, index, status, updateTime and updateTimeStamp stay null or 0.
        this.name = bean.getName();
        this.coverContent = bean.getCoverContent();
        this.coverType = bean.getCoverType();
        this.coverAdaptive = bean.isCoverAdaptive();
        this.keywords = bean.getKeywords();
        this.filterCondition = bean.getFilterCondition();
        this.showStarTarget = bean.getShowStarTarget();
        this.filters = bean.getFilters();
        this.showUnread = bean.getShowUnread();
        this.createTimeIntervalType = bean.getCreateTimeIntervalType();
        this.showMark = bean.getShowMark();
        this.keywordList = bean.getKeywordList();
        this.articleState = bean.getArticleState();
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getFilterCondition() {
        return filterCondition;
    }

    public void setFilterCondition(int filterCondition) {
        this.filterCondition = filterCondition;
    }

    public int getShowStarTarget() {
        return showStarTarget;
    }

    public void setShowStarTarget(int showStarTarget) {
        this.showStarTarget = showStarTarget;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFilters() {
        return filters;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public int getShowUnread() {
        return showUnread;
    }

    public void setShowUnread(int showUnread) {
        this.showUnread = showUnread;
    }

    public int getCreateTimeIntervalType() {
        return createTimeIntervalType;
    }

    public void setCreateTimeIntervalType(int createTimeIntervalType) {
        this.createTimeIntervalType = createTimeIntervalType;
    }

    public int getShowMark() {
        return showMark;
    }

    public void setShowMark(int showMark) {
        this.showMark = showMark;
    }

    public int getArticleState() {
        return articleState;
    }

    public void setArticleState(int articleState) {
        this.articleState = articleState;
    }

    public List<KeywordBean> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<KeywordBean> keywordList) {
        this.keywordList = keywordList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // No setter exists for description, so it stays null unless something writes the field
    // directly.
    public String getDescription() {
        return description;
    }


}
