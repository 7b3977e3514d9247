/*
 * Holds one highlight as a row of the Room table mark. The annotated fields are columns; the
 * @Ignore fields and the @Ignore constructor exist only in memory. Highlights are tied to cards
 * through SearchEngineMarkCrossRef rows keyed by markID. Apart from the constructors, only
 * isAIMark and clone do more than get or set one field.
 */
package com.caldedex.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import com.caldedex.data.bean.ShareDetailBean;
import java.io.Serializable;

/**
 * A highlight in a card: the text range it covers, its note, colour and source.
 */
@Entity(tableName = "mark", indices = {@Index(value = {"markID"})})
public class Mark implements Serializable, Cloneable {
    // Room maps this primary key as NOT NULL. A Mark built with the no-argument constructor
    // therefore needs setMarkID before it is inserted.
    @PrimaryKey
    @NonNull
    private String markID;

    // Together with startParentIndex and startTextOffset, this locates where the highlighted range
    // begins. The three end fields locate where it ends in the same way.
    private String startParentTagName;

    private int startTextOffset;

    private int startParentIndex;

    private String endParentTagName;

    private int endTextOffset;

    private int endParentIndex;

    private int index;

    private String text;

    private String matchText;

    // The text form is kept beside createTimeStamp. Nothing in this class derives one from the
    // other, so each is stored as it was set.
    private String createTime;

    private long createTimeStamp;

    // Like createTime, this is stored independently of updateTimeStamp.
    private String updateTime;

    private long updateTimeStamp;

    private String engineID;

    private String noteText;

    private String status;

    private String links;

    private String url;

    private float ratio;

    private int type;

    private int colorType;

    // Rows written without this column read back 0, which isAIMark counts as a highlight not made
    // by the AI insight.
    @ColumnInfo(defaultValue = "0")
    private int sourceType;

    // Rows written without this column also read back 0 here.
    @ColumnInfo(defaultValue = "0")
    private int matchIndex;

    private String cover;

    private boolean isPrivate;

    private String caldedexImageUrl;

    // This is not a column, but it is still an ordinary field for Java serialization. Serializing
    // a Mark that holds a share bean therefore needs ShareDetailBean to be Serializable, or
    // writing the object fails with NotSerializableException.
    @Ignore
    private ShareDetailBean shareBean;

    /**
     * Set when a note update also changes the colour, so the list redraws the colour locally; not
     * stored.
     */
    @Ignore
    public boolean localColorUpdate;

    // Room builds rows read from the table through this constructor, since the other one is
    // @Ignore. It then fills the private fields through the setters.
    public Mark() {
    }

    // Every field other than engineID and markID keeps its Java default (null, 0 or false) until
    // it is set.
    @Ignore
    public Mark(String engineID, @NonNull String markID) {
        this.engineID = engineID;
        this.markID = markID;
    }

    public String getMarkID() {
        return markID;
    }

    public void setMarkID(String markID) {
        this.markID = markID;
    }

    public String getStartParentTagName() {
        return startParentTagName;
    }

    public void setStartParentTagName(String startParentTagName) {
        this.startParentTagName = startParentTagName;
    }

    public int getStartTextOffset() {
        return startTextOffset;
    }

    public void setStartTextOffset(int startTextOffset) {
        this.startTextOffset = startTextOffset;
    }

    public int getStartParentIndex() {
        return startParentIndex;
    }

    public void setStartParentIndex(int startParentIndex) {
        this.startParentIndex = startParentIndex;
    }

    public String getEndParentTagName() {
        return endParentTagName;
    }

    public void setEndParentTagName(String endParentTagName) {
        this.endParentTagName = endParentTagName;
    }

    public int getEndTextOffset() {
        return endTextOffset;
    }

    public void setEndTextOffset(int endTextOffset) {
        this.endTextOffset = endTextOffset;
    }

    public int getEndParentIndex() {
        return endParentIndex;
    }

    public void setEndParentIndex(int endParentIndex) {
        this.endParentIndex = endParentIndex;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMatchText() {
        return matchText;
    }

    public void setMatchText(String matchText) {
        this.matchText = matchText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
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

    public String getEngineID() {
        return engineID;
    }

    public void setEngineID(String engineID) {
        this.engineID = engineID;
    }

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getMatchIndex() {
        return matchIndex;
    }

    public void setMatchIndex(int matchIndex) {
        this.matchIndex = matchIndex;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getCaldedexImageUrl() {
        return caldedexImageUrl;
    }

    public void setCaldedexImageUrl(String caldedexImageUrl) {
        this.caldedexImageUrl = caldedexImageUrl;
    }

    public ShareDetailBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareDetailBean shareBean) {
        this.shareBean = shareBean;
    }

    /** Highlights written by the AI insight (source types 1 and 2), not by the reader. */
    public boolean isAIMark() {
        // Any other value gives false. For example, sourceType 2 returns true, while 0 or 3 return
        // false.
        return sourceType == 1 || sourceType == 2;
    }

    // This is a shallow copy. Primitive and String fields are copied, but the copy and the
    // original share the same ShareDetailBean, so a change made to that bean shows through both.
    @Override
    public Mark clone() {
        try {
            return (Mark) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable. Wrapping the exception
            // in an AssertionError keeps the checked exception out of clone's signature.
            throw new AssertionError(e);
        }
    }

}
