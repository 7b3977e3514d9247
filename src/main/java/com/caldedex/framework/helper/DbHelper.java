package com.caldedex.framework.helper;

import com.caldedex.data.bean.AisearchSqlBean;
import com.caldedex.data.bean.AisearcheBookmark;
import com.caldedex.data.bean.GroupBookmark;
import com.caldedex.data.bean.MarkBookmark;
import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.SearchBookmark;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.bean.WhiteBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.SearchHistory;
import com.caldedex.data.entity.Tag;

import java.util.List;

import unnamed.Observable2;

/**
 * Local data access for groups, tags, marks, search engines, AI searches, URL actions and search
 * history. Methods returning Observable2 wrap their result in it; the rest return the value or do
 * the work directly.
 */
public interface DbHelper {
    Observable2 insertGroup(GroupBean group);

    Observable2 insertLocalGroup(GroupBean groupBean);

    Observable2 insertLocalGroupList(List<GroupBean> groupBean);

    void insertTags(List<Tag> tags);

    Observable2 insertLocalTags(List<Tag> tags);

    void insertTag(Tag tag);

    void dbTagUpdate(Tag tag);

    Tag dbGetTagById(String id);

    Observable2 insertLocalTag(Tag group);

    Observable2 insertLocalAisearchList(List<Aisearch> aisearches);

    Observable2 insertLocalAisearch(Aisearch aisearch);

    Observable2 getAisearch();

    List<Aisearch> getAllAisearch();

    Observable2 getAisearchById(String id);

    Observable2 deleteLocalAisearch(String id);

    Observable2 insertUrlAction(CustomUrlAction action);
    Observable2 getAllUrlAction();

    Observable2 updateUrlActionList(List<CustomUrlAction> actions);

    Observable2 deleteUrlAction(CustomUrlAction action);

    Observable2 insertSearchHistory(String keyword);

    Observable2 getAllHistory();

    Observable2 deleteSearchHistory(SearchHistory searchHistory);

    List<TagWithSearchEngine> getTagWithEngine();

    List<MarkWithSearchEngine> getMarkList();

    Observable2 queryMarkById(String markId);

    List<MarkWithSearchEngine> queryMarkList(List<String> ids);

    Observable2 getMarkWithSearchEngineById(String id);


    /**
     * Unpaged variant. The overload below adds a star filter and paging.
     */
    Observable2 getAllSearchengine(boolean descend);

    /**
     * onlyStar is a boxed Boolean, so callers may pass null as well as true or false; offset and
     * limit select one page.
     */
    Observable2 getAllSearchengine(boolean descend, Boolean onlyStar, int offset, int limit);

    Observable2 getStarSearchEngine(boolean star, boolean descend);

    void dbMarkUpdate(Mark mark);

    void dbMarkUpdateList(List<Mark> marks);

    void dbMarkDelete(String markId);


    void dbGroupUpdate(GroupBean group);

    void dbMarkCreate(Mark mark);

    void dbMarkListCreate(List<Mark> marks);

    Observable2 getNoTagSearchEngineCount(boolean descend);

    Observable2 getTagById(String id);

    List<SearchEngineWithExtras> getNoTagData(boolean descend);

    List<MarkBookmark> getAllMarkBookmark();

    List<GroupBookmark> getAllGroupBookmark();

    List<SearchBookmark> getAllSearcheEngineBookmark();

    List<AisearcheBookmark> getAllAisearcheBookmark();

    Observable2 getAllGroupWithEngineCount(boolean all);

    Observable2 getSearchEngineWithExtrasById(String id);

    Observable2 getSearchEngineById(String id);

    Observable2 getSearchEngineByAi(AisearchSqlBean aisearchSqlBean);

    Observable2 getSearchEngineByTag(String tagId, boolean descend);

    /**
     * Takes separate lists of tags to add and tags to remove, applied for the entries whose ids
     * are in uuids.
     */
    Observable2 updateSearchEngineForTag(List<String> uuids, List<Tag> addTagList, List<Tag> removeTagList);

    /**
     * Both arguments are lists of WhiteBean; their order in the call matters to the
     * implementation.
     */
    Observable2 updateSearchEngineForWhite(List<WhiteBean> whiteBeans, List<WhiteBean> whiteBeans2);

    Observable2 deleteLocalGroup(GroupBean group);

    Observable2 archiveLocalGroup(GroupBean group);

    Observable2 getGroupById(String id);

    Observable2 getAllGroup(boolean includeDi);

    Observable2 getInboxGroup();

    Observable2 getSearchEngineByArchiving();

    Observable2 getArchiveGroupWithSearchEngine(boolean descend);

    Observable2 getChildGroupWithSearchEngineByParentId(String id, boolean descend);

    Observable2 getTagListBySearchId(String id);

    Observable2 initAllData();

    Observable2 clearAllData();

    Observable2 updateLocalEngine(SearchEngine searchEngine);

    Observable2 deleteLocalTag(Tag tag);

    Observable2 updateSearchEngine(SearchEngine searchEngine);

    Observable2 updateSearchEngineWithTags(SearchEngine searchEngine, List<Tag> tags);

    Observable2 updateEngineNum();

    /**
     * pageSize bounds how many marks come back for the given id.
     */
    Observable2 getMarkByKey(String id, int pageSize);

    Observable2 getMarkList(String tagId);

    Observable2 getAllTag();

    List<TagWithSearchEngine> getAllTagList();

    Observable2 getAllMarkList();

    Observable2 getSearchEngineBykey(String id, boolean descend, Boolean onlyStar);

    Observable2 saveReadLine(String articleId, int readLine, int lineCount);

    Observable2 getHomeDataById(List<String> ids);

    /**
     * offsset is a start offset like offset above; onlyStar again accepts null.
     */
    Observable2 getHomeDataByExact(String id, int offsset, boolean descend, Boolean onlyStar);

    Observable2 updateMarkForDelete(List<String> uuids);

    Observable2 updateSearchEngineForDelete(List<String> uuids);

    /**
     * star is boxed, so null can be passed as well as true or false.
     */
    Observable2 updateSearchEngineForStar(List<String> uuids, Boolean star);

    /**
     * Moves the listed entries from the srcId group to the toId group.
     */
    Observable2 updateSearchEngineForMove(List<String> uuids, String srcId, String toId);

    /**
     * archive is boxed like star above.
     */
    Observable2 updateSearchEngineForArchive(List<String> uuids, Boolean archive);

    void dbGroupUpdateExpand(String id, boolean isExpand);

    void dbTagUpdateExpand(String id, boolean isExpand);

    Observable2 moveLocalGroup(GroupBean group, String toGroupId);

    Observable2 getRecentMarkSearchEngine();

    Observable2 getMarkListByEngineId(String id);

    Observable2 getTodaySearchengine(boolean descend);

    /**
     * Paged form of the overload above it.
     */
    Observable2 getTodaySearchengine(boolean descend, int offsset, int limit);

    Observable2 getRelateVisit(String id);
}
