/*
 * Holds the time-sort and mark filter choices, together with whether articles are searched and how
 * titles or sites are matched. The public int constants give named values for these choices.
 */
package pro.caldedex.androidapp.data;

/**
 * 时间过滤类
 */
public class FilterTimeBean {

    private int timeType;
    private int markType;
    private boolean aesSort;

    //是否搜文章
    public boolean searchArticle = false;

    public static final int ARTICLE_MATCH_NONE = 0;
    public static final int ARTICLE_MATCH_TITLE = 1;
    public static final int ARTICLE_MATCH_SITE = 2;
    //标题，网址匹配模式
    public int matchType = ARTICLE_MATCH_NONE;

    public static final int FITER_DATE_CREATE = 1;
    public static final int FITER_TITLE = 2;
    public static final int FITER_SITE = 3;
    public static final int FITER_DATE_UPDATE = 4;
    public static final int MARK_FITER_NONE = 0;
    public static final int MARK_FITER_HIGH_LIGHT = 1;
    public static final int MARK_FITER_NOTE = 2;

    /**
     * Only timeType is set. markType starts at 0 (MARK_FITER_NONE), aesSort at false and matchType
     * at ARTICLE_MATCH_NONE.
     */
    public FilterTimeBean(int timeType) {
        this.timeType = timeType;
    }

    public int getMarkType() {
        return markType;
    }

    public int getMatchType() {
        return matchType;
    }

    public int getTimeType() {
        return timeType;
    }

    public boolean isAesSort() {
        return aesSort;
    }

    public boolean isSearchArticle() {
        return searchArticle;
    }

    public void setAesSort(boolean aesSort) {
        this.aesSort = aesSort;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setSearchArticle(boolean searchArticle) {
        this.searchArticle = searchArticle;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    //更新时间参数，清空标注搜索参数
    public void updateTimeBean(int timeType) {
        this.timeType = timeType;
        // Resetting aesSort to false and markType to 0 drops any ascending sort and mark filter.
        // searchArticle and matchType keep their values.
        this.aesSort= false;
        this.markType = 0;
    }
}
