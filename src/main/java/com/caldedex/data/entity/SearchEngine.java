/*
 * Holds one card as a row of the Room table searchengine, indexed on groupId and createTimeStamp
 * so that lookups and ordering by those columns can use an index. Tags and highlights are not
 * columns here. They are linked through SearchEngineTagCrossRef and SearchEngineMarkCrossRef rows,
 * and the @Ignore lists tags and marks carry them only in memory once code fills them. The share
 * bean, summary, list style and pinyin sort keys are also memory-only. Apart from the
 * constructors, hasNonEmptyArticleName is the only method that computes anything; every other
 * method reads or writes one field.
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
import java.util.List;

/**
 * A saved card: link, note, image or file, with its folder, flags and reading position.
 */
@Entity(tableName = "searchengine", indices = {@Index(value = {"groupId"}), @Index(value = {"createTimeStamp"})})
public class SearchEngine implements Serializable {
    // This NOT NULL primary key is the value both cross-reference tables point at through their
    // userSearchEngineID column.
    @PrimaryKey
    @NonNull
    private String userSearchEngineID;

    private String title;

    // This is a stored column, but the long constructor takes no parameter for it, so it stays
    // null there until setTitleTranslation is called.
    private String titleTranslation;

    private String description;

    private String targetURL;

    // PinYinUtils builds siteSort from this value. Changing the home URL leaves siteSort as it was
    // until the sort key is updated again.
    private String homeURL;

    private String archiveName;

    private String content;

    private String articleName;

    private String cover;

    private String articleURL;

    private String littleIcon;

    private boolean archiving;

    private boolean starTarget;

    // This is a stored flag of its own. Nothing in this class derives it from the marks list, so
    // it only changes through setHasMark.
    private boolean hasMark;

    private boolean isRead;

    // This indexed column holds the folder id. groupName is stored as a separate copy of the name
    // and is not looked up from groupId here.
    private String groupId;

    private String groupName;

    private String createTime;

    // This indexed column is kept beside the text createTime; neither is derived from the other in
    // this class.
    private long createTimeStamp;

    private String updateTime;

    private long updateTimeStamp;

    private String status;

    private int type;

    private boolean finished;

    private boolean inBlackOrWhiteList;

    private int articleWordCount;

    private String byline;

    private String resourceURL;

    // Together with articleTotalLine, this holds the reading position. Both values are stored as
    // given, and nothing here clamps one to the other.
    private int articleReadLine;

    // Rows written without this column read back 0. The long constructor does not set it either,
    // so such cards also hold 0.
    @ColumnInfo(defaultValue = "0")
    private int articleTotalLine;

    // Like the other @Ignore fields, this is not a column and stays null until code sets it.
    // Because the fields are not transient, Java serialization still writes them; Tag and Mark
    // both implement Serializable.
    @Ignore
    private List<Tag> tags;

    @Ignore
    private List<Mark> marks;

    @Ignore
    private ShareDetailBean shareBean;

    @Ignore
    private Summary summary;

    // This flag is kept apart from summary. Nothing here ties it to summary being non-null.
    @Ignore
    private boolean hasSummary;

    /** The list's card style (CardListStyle) this card is shown in; not stored. */
    @Ignore
    private int listStyle;

    /** True when the list shows titles only (CardListStyle.TITLE); not stored. */
    @Ignore
    private boolean simpleType;

    /** Pinyin sort key of the title (PinYinUtils.updateEngineSortIndex); not stored. */
    @Ignore
    private int[] titleSort;

    /** Pinyin sort key of the home URL (PinYinUtils.updateEngineSortIndex); not stored. */
    @Ignore
    private int[] siteSort;

    // Room builds rows read from the table through this constructor, since the long one is
    // @Ignore. It then fills the private fields through the setters.
    public SearchEngine() {
    }

    /** Fills the stored columns in the order of the searchengine insert statement. */
    @Ignore
    public SearchEngine(@NonNull String userSearchEngineID, String title, String description, String targetURL,
                        String homeURL, String archiveName, String content, String articleName, String cover,
                        String articleURL, String littleIcon, boolean archiving, boolean starTarget,
                        boolean hasMark, boolean isRead, String groupId, String groupName, String createTime,
                        long createTimeStamp, String updateTime, long updateTimeStamp, String status, int type,
                        boolean finished, boolean inBlackOrWhiteList, int articleWordCount, String byline,
                        String resourceURL, int articleReadLine) {
        // titleTranslation and articleTotalLine are not among the parameters, so they keep null
        // and 0. Every @Ignore field keeps its Java default as well.
        this.userSearchEngineID = userSearchEngineID;
        this.title = title;
        this.description = description;
        this.targetURL = targetURL;
        this.homeURL = homeURL;
        this.archiveName = archiveName;
        this.content = content;
        this.articleName = articleName;
        this.cover = cover;
        this.articleURL = articleURL;
        this.littleIcon = littleIcon;
        this.archiving = archiving;
        this.starTarget = starTarget;
        this.hasMark = hasMark;
        this.isRead = isRead;
        this.groupId = groupId;
        this.groupName = groupName;
        this.createTime = createTime;
        this.createTimeStamp = createTimeStamp;
        this.updateTime = updateTime;
        this.updateTimeStamp = updateTimeStamp;
        this.status = status;
        this.type = type;
        this.finished = finished;
        this.inBlackOrWhiteList = inBlackOrWhiteList;
        this.articleWordCount = articleWordCount;
        this.byline = byline;
        this.resourceURL = resourceURL;
        this.articleReadLine = articleReadLine;
    }

    public String getUserSearchEngineID() {
        return userSearchEngineID;
    }

    public void setUserSearchEngineID(String userSearchEngineID) {
        this.userSearchEngineID = userSearchEngineID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleTranslation() {
        return titleTranslation;
    }

    public void setTitleTranslation(String titleTranslation) {
        this.titleTranslation = titleTranslation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTargetURL() {
        return targetURL;
    }

    public void setTargetURL(String targetURL) {
        this.targetURL = targetURL;
    }

    public String getHomeURL() {
        return homeURL;
    }

    public void setHomeURL(String homeURL) {
        this.homeURL = homeURL;
    }

    public String getArchiveName() {
        return archiveName;
    }

    public void setArchiveName(String archiveName) {
        this.archiveName = archiveName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArticleName() {
        return articleName;
    }

    // Whether the reader has an article for this card; marks are kept only for cards that have one.
    public boolean hasNonEmptyArticleName() {
        // Null and a zero-length name both give false. Any other name gives true, even one made
        // only of spaces.
        return articleName != null && !articleName.isEmpty();
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getArticleURL() {
        return articleURL;
    }

    public void setArticleURL(String articleURL) {
        this.articleURL = articleURL;
    }

    public String getLittleIcon() {
        return littleIcon;
    }

    public void setLittleIcon(String littleIcon) {
        this.littleIcon = littleIcon;
    }

    public boolean isArchiving() {
        return archiving;
    }

    public void setArchiving(boolean archiving) {
        this.archiving = archiving;
    }

    public boolean isStarTarget() {
        return starTarget;
    }

    public void setStarTarget(boolean starTarget) {
        this.starTarget = starTarget;
    }

    // This returns the stored hasMark flag, not a check of whether the marks list is empty.
    public boolean isHasMark() {
        return hasMark;
    }

    public void setHasMark(boolean hasMark) {
        this.hasMark = hasMark;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isInBlackOrWhiteList() {
        return inBlackOrWhiteList;
    }

    public void setInBlackOrWhiteList(boolean inBlackOrWhiteList) {
        this.inBlackOrWhiteList = inBlackOrWhiteList;
    }

    public int getArticleWordCount() {
        return articleWordCount;
    }

    public void setArticleWordCount(int articleWordCount) {
        this.articleWordCount = articleWordCount;
    }

    public String getByline() {
        return byline;
    }

    public void setByline(String byline) {
        this.byline = byline;
    }

    public String getResourceURL() {
        return resourceURL;
    }

    public void setResourceURL(String resourceURL) {
        this.resourceURL = resourceURL;
    }

    public int getArticleReadLine() {
        return articleReadLine;
    }

    public void setArticleReadLine(int articleReadLine) {
        this.articleReadLine = articleReadLine;
    }

    public int getArticleTotalLine() {
        return articleTotalLine;
    }

    public void setArticleTotalLine(int articleTotalLine) {
        this.articleTotalLine = articleTotalLine;
    }

    // This returns the list itself, not a copy, so changes made through it change this card's
    // list.
    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    // This returns the list itself, not a copy. It is null until setMarks is called, even for a
    // card whose hasMark is true.
    public List<Mark> getMarks() {
        return marks;
    }

    public void setMarks(List<Mark> marks) {
        this.marks = marks;
    }

    public ShareDetailBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareDetailBean shareBean) {
        this.shareBean = shareBean;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public boolean isHasSummary() {
        return hasSummary;
    }

    public void setHasSummary(boolean hasSummary) {
        this.hasSummary = hasSummary;
    }

    public int getListStyle() {
        return listStyle;
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    public boolean isSimpleType() {
        return simpleType;
    }

    public void setSimpleType(boolean simpleType) {
        this.simpleType = simpleType;
    }

    // This returns the stored array itself, so a caller that changes its elements changes this
    // card's sort key.
    public int[] getTitleSort() {
        return titleSort;
    }

    public void setTitleSort(int[] titleSort) {
        this.titleSort = titleSort;
    }

    // This also returns the stored array rather than a copy.
    public int[] getSiteSort() {
        return siteSort;
    }

    public void setSiteSort(int[] siteSort) {
        this.siteSort = siteSort;
    }
}
