/*
 * Holds the search-condition fields of an Aisearch entity. The copying constructor fills them from
 * one entity; otherwise callers set them one by one on an empty instance through the setters.
 * isEmpty tells callers whether any field from a subset has been given a value. No field is
 * validated, and each setter stores its argument as given.
 */
package pro.caldedex.androidapp.data;

import android.text.TextUtils;

import com.caldedex.data.bean.KeywordBean;
import com.caldedex.data.entity.Aisearch;

import java.util.List;

/**
 * 快照搜索条件vo
 */
public class AisearchConditionBean {
    private String name;
    private String coverContent;
    /**
     * Starts at -1 rather than 0, so an instance made with the no-argument constructor keeps -1
     * until setCoverType or the copying constructor replaces it; isEmpty does not look at this
     * field.
     */
    private int coverType = -1;
    private boolean coverAdaptive;

    private String keywords;
    private int filterCondition;
    private int showStarTarget;
    private String filters;
    private int showUnread;
    private int createTimeIntervalType;
    private int showMark;
    private List<KeywordBean> keywordList;
    private int articleState;


    /**
     * Copies each of the thirteen fields from the entity, so aisearch must not be null.
     * keywordList stores whatever reference getKeywordList returns.
     */
    public AisearchConditionBean(Aisearch aisearch) {
        this.name = aisearch.getName();
        this.coverContent = aisearch.getCoverContent();
        this.coverType = aisearch.getCoverType();
        this.coverAdaptive = aisearch.isCoverAdaptive();
        this.keywords = aisearch.getKeywords();
        this.filterCondition = aisearch.getFilterCondition();
        this.showStarTarget = aisearch.getShowStarTarget();
        this.filters = aisearch.getFilters();
        this.showUnread = aisearch.getShowUnread();
        this.createTimeIntervalType = aisearch.getCreateTimeIntervalType();
        this.showMark = aisearch.getShowMark();
        this.keywordList = aisearch.getKeywordList();
        this.articleState = aisearch.getArticleState();
    }
    public AisearchConditionBean() {
    }

    public int getArticleState() {
        return articleState;
    }

    public String getCoverContent() {
        return coverContent;
    }

    public int getCoverType() {
        return coverType;
    }

    public int getCreateTimeIntervalType() {
        return createTimeIntervalType;
    }

    public int getFilterCondition() {
        return filterCondition;
    }

    public String getFilters() {
        return filters;
    }

    public List<KeywordBean> getKeywordList() {
        return keywordList;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getName() {
        return name;
    }

    public int getShowMark() {
        return showMark;
    }

    public int getShowStarTarget() {
        return showStarTarget;
    }

    public int getShowUnread() {
        return showUnread;
    }

    public boolean isCoverAdaptive() {
        return coverAdaptive;
    }

    /**
     * True only when all of these hold: name, coverContent and filters are null or empty;
     * showStarTarget, showUnread, createTimeIntervalType and showMark are 0; and keywordList is
     * null or has no entries. The keywords string, filterCondition, coverType, coverAdaptive and
     * articleState are not consulted, so an instance whose only value is keywords = "a" still
     * counts as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(name) && TextUtils.isEmpty(coverContent) && showStarTarget == 0 && TextUtils.isEmpty(filters) && showUnread == 0
                && createTimeIntervalType == 0 && showMark == 0 && (keywordList == null || keywordList.size() == 0);
    }

    public void setArticleState(int articleState) {
        this.articleState = articleState;
    }

    public void setCoverAdaptive(boolean coverAdaptive) {
        this.coverAdaptive = coverAdaptive;
    }

    public void setCoverContent(String coverContent) {
        this.coverContent = coverContent;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public void setCreateTimeIntervalType(int createTimeIntervalType) {
        this.createTimeIntervalType = createTimeIntervalType;
    }

    public void setFilterCondition(int filterCondition) {
        this.filterCondition = filterCondition;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public void setKeywordList(List<KeywordBean> keywordList) {
        this.keywordList = keywordList;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowMark(int showMark) {
        this.showMark = showMark;
    }

    public void setShowStarTarget(int showStarTarget) {
        this.showStarTarget = showStarTarget;
    }

    public void setShowUnread(int showUnread) {
        this.showUnread = showUnread;
    }
}
