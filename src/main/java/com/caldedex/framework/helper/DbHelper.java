/*
 * Declares the local database operations the app uses for folders (GroupBean), tags, marks, search
 * engines, saved AI searches, URL actions, search history and full or incremental sync data. Most
 * methods return an RxJava Observable that the caller subscribes to for the result, usually a
 * Boolean outcome or a list of joined beans such as SearchEngineWithExtras. A smaller set are void
 * or return a value directly, so their result comes back on the calling thread. Several reads come
 * in both forms, such as getAllTag and getAllTagList, so callers choose between a subscription and
 * a direct result.
 */
package com.caldedex.framework.helper;

import com.caldedex.data.bean.AisearchSqlBean;
import com.caldedex.data.bean.CaldedexAllDataBean;
import com.caldedex.data.bean.SyncDataBean;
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

import io.reactivex.Observable;
import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.bean.RecentlyVisitBean;

public interface DbHelper {
    Observable<Boolean> insertGroup(GroupBean group);

    Observable<Boolean> insertLocalGroup(GroupBean groupBean);

    Observable<Boolean> insertLocalGroupList(List<GroupBean> groupBean);

    /**
     * insertTags and insertTag are void, so the caller gets no success or failure value back,
     * unlike insertLocalTags and insertLocalTag, which emit a Boolean through an Observable.
     */
    void insertTags(List<Tag> tags);

    Observable<Boolean> insertLocalTags(List<Tag> tags);

    void insertTag(Tag tag);

    void dbTagUpdate(Tag tag);

    /**
     * dbGetTagById returns the Tag directly, while getTagById further down hands back the same
     * type through an Observable.
     */
    Tag dbGetTagById(String id);

    Observable<Boolean> insertLocalTag(Tag group);

    Observable<Boolean> insertLocalAisearchList(List<Aisearch> aisearches);

    Observable<Boolean> insertLocalAisearch(Aisearch aisearch);

    Observable<List<Aisearch>> getAisearch();

    List<Aisearch> getAllAisearch();

    Observable<Aisearch> getAisearchById(String id);

    Observable<Boolean> deleteLocalAisearch(String id);

    Observable<Boolean> insertUrlAction(CustomUrlAction action);
    Observable<List<CustomUrlAction>> getAllUrlAction();

    Observable<Boolean> updateUrlActionList(List<CustomUrlAction> actions);

    Observable<Boolean> deleteUrlAction(CustomUrlAction action);

    Observable<Boolean> insertSearchHistory(String keyword);

    Observable<List<SearchHistory>> getAllHistory();

    Observable<Boolean> deleteSearchHistory(SearchHistory searchHistory);

    /**
     * getTagWithEngine, getMarkList and queryMarkList return their lists directly rather than
     * through an Observable.
     */
    List<TagWithSearchEngine> getTagWithEngine();

    List<MarkWithSearchEngine> getMarkList();

    Observable<Mark> queryMarkById(String markId);

    List<MarkWithSearchEngine> queryMarkList(List<String> ids);

    Observable<MarkWithSearchEngine> getMarkWithSearchEngineById(String id);


    /**
     * Two overloads: this one takes only the sort direction. The four-argument form adds onlyStar
     * as a boxed Boolean, which callers may pass as null as well as true or false, plus an offset
     * and a limit for the slice returned.
     */
    Observable<List<SearchEngineWithExtras>> getAllSearchengine(boolean descend);

    Observable<List<SearchEngineWithExtras>> getAllSearchengine(boolean descend, Boolean onlyStar, int offset, int limit);

    Observable<List<SearchEngineWithExtras>> getStarSearchEngine(boolean star, boolean descend);

    /**
     * The db-prefixed mark and group writes here are void, so no result value reaches the caller
     * and any outcome must be read back separately.
     */
    void dbMarkUpdate(Mark mark);

    void dbMarkUpdateList(List<Mark> marks);

    void dbMarkDelete(String markId);


    void dbGroupUpdate(GroupBean group);

    void dbMarkCreate(Mark mark);

    void dbMarkListCreate(List<Mark> marks);

    /**
     * getNoTagSearchEngineCount and getAllGroupWithEngineCount return a raw Observable, so
     * subscribers receive untyped items and must cast them to whatever the implementation emits.
     */
    Observable getNoTagSearchEngineCount(boolean descend);

    Observable<Tag> getTagById(String id);

    List<SearchEngineWithExtras> getNoTagData(boolean descend);

    List<MarkBookmark> getAllMarkBookmark();

    List<GroupBookmark> getAllGroupBookmark();

    List<SearchBookmark> getAllSearcheEngineBookmark();

    List<AisearcheBookmark> getAllAisearcheBookmark();

    Observable getAllGroupWithEngineCount(boolean all);

    Observable<SearchEngineWithExtras> getSearchEngineWithExtrasById(String id);

    Observable<SearchEngine> getSearchEngineById(String id);

    Observable<List<SearchEngineWithExtras>> getSearchEngineByAi(AisearchSqlBean aisearchSqlBean);

    Observable<List<SearchEngineWithExtras>> getSearchEngineByTag(String tagId, boolean descend);

    /**
     * Takes the engine uuids together with separate lists of tags to add and tags to remove, so
     * one call applies both kinds of change across many engines.
     */
    Observable<Boolean> updateSearchEngineForTag(List<String> uuids, List<Tag> addTagList, List<Tag> removeTagList);

    Observable<Boolean> updateSearchEngineForWhite(List<WhiteBean> whiteBeans, List<WhiteBean> whiteBeans2);

    Observable<Boolean> deleteLocalGroup(GroupBean group);

    Observable<Boolean> archiveLocalGroup(GroupBean group);

    Observable<GroupBean> getGroupById(String id);

    Observable<List<GroupWithSearchEngine>> getAllGroup(boolean includeDi);

    Observable<GroupBean> getInboxGroup();

    Observable<List<SearchEngineWithExtras>> getSearchEngineByArchiving();

    Observable<List<GroupWithSearchEngine>> getArchiveGroupWithSearchEngine(boolean descend);

    Observable<List<GroupWithSearchEngine>> getChildGroupWithSearchEngineByParentId(String id, boolean descend);

    Observable<List<Tag>> getTagListBySearchId(String id);

    Observable<List<GroupWithSearchEngine>> initAllData();

    Observable<Boolean> clearAllData();

    /**
     * Replaces the local data with a full download from the server.
     */
    Observable<Boolean> updateAllData(CaldedexAllDataBean dataBean);

    /**
     * Applies the changes of an incremental sync.
     */
    Observable<Boolean> updateData(SyncDataBean dataBean);

    Observable<Boolean> updateLocalEngine(SearchEngine searchEngine);

    Observable<Boolean> deleteLocalTag(Tag tag);

    Observable<Boolean> updateSearchEngine(SearchEngine searchEngine);

    Observable<Boolean> updateSearchEngineWithTags(SearchEngine searchEngine, List<Tag> tags);

    Observable<Boolean> updateEngineNum();

    /**
     * getMarkByKey takes an id and a pageSize. getMarkList(String) is the Observable counterpart
     * of the direct getMarkList() above, narrowed by a tag id.
     */
    Observable<List<MarkWithSearchEngine>> getMarkByKey(String id, int pageSize);

    Observable<List<MarkWithSearchEngine>> getMarkList(String tagId);

    /**
     * getAllTag and getAllTagList yield the same element type, one through an Observable and one
     * directly.
     */
    Observable<List<TagWithSearchEngine>> getAllTag();

    List<TagWithSearchEngine> getAllTagList();

    Observable<List<MarkWithSearchEngine>> getAllMarkList();

    Observable<List<SearchEngineWithExtras>> getSearchEngineBykey(String key, boolean showArchiveData);

    Observable<Boolean> saveReadLine(String engineId, int readLine);

    Observable<List<SearchEngineWithExtras>> getHomeDataById(List<String> ids);

    /**
     * The cards of a home list picked by key (a folder, tag or smart folder id) and its type.
     */
    Observable<List<SearchEngineWithExtras>> getHomeDataByExact(String key, int type);

    Observable<List<SearchEngineWithExtras>> getHomeData(String groupId);

    Observable<List<SearchEngineWithExtras>> getSearchEngine(String groupId, boolean archiving);

    Observable<List<SearchEngineWithExtras>> getSearchEngineByTags(List<String> idList, boolean showArchiveData);

    Observable<Boolean> updateMarkForDelete(List<String> uuids);

    Observable<Boolean> updateSearchEngineForDelete(List<String> uuids);

    /**
     * updateSearchEngineForStar and updateSearchEngineForArchive take a boxed Boolean, so null is
     * a possible argument besides true and false.
     */
    Observable<Boolean> updateSearchEngineForStar(List<String> uuids, Boolean star);

    /**
     * Takes the source and target group ids alongside the engine uuids being moved.
     */
    Observable<Boolean> updateSearchEngineForMove(List<String> uuids, String srcId, String toId);

    Observable<Boolean> updateSearchEngineForArchive(List<String> uuids, Boolean archive);

    /**
     * Both expand setters store a flag by id and return nothing to the caller.
     */
    void dbGroupUpdateExpand(String id, boolean isExpand);

    void dbTagUpdateExpand(String id, boolean isExpand);

    Observable<Boolean> moveLocalGroup(GroupBean group, String toGroupId);

    Observable<List<SearchEngineWithExtras>> getRecentMarkSearchEngine();

    Observable<List<Mark>> getMarkListByEngineId(String id);

    /**
     * Mirrors getAllSearchengine: the sort direction alone, or the sort direction with an offset
     * and a limit, the offset parameter being named offsset.
     */
    Observable<List<SearchEngineWithExtras>> getTodaySearchengine(boolean descend);

    Observable<List<SearchEngineWithExtras>> getTodaySearchengine(boolean descend, int offsset, int limit);

    Observable<RecentlyVisitBean> getRelateVisit(String id);
}
