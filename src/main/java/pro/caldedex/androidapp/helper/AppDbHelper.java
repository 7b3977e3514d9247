/*
 * Implements the DbHelper contract over the daos of AppDatabase. Most public methods wrap one read
 * or write in RxJava Observable.create, so the work runs only when a caller subscribes, repeats on
 * each subscription and runs on whichever thread the subscriber picks. Writes cover folders
 * (GroupBean), cards (SearchEngine), tags, marks, ai searches, URL actions and search history, and
 * keep the card–tag and card–mark cross-reference tables in step with the rows they join. List
 * reads usually pass their result through updateEngineSortIndex or updateMarkSortIndex before
 * emitting it. The longest flows are full replacement from a downloaded bundle, keyword
 * suggestions gathered from several tables, and ai search filtering that intersects a raw SQL
 * result with text matching done in code.
 */
package pro.caldedex.androidapp.helper;

import android.text.TextUtils;
import android.util.Log;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.caldedex.data.bean.AisearchSqlBean;
import com.caldedex.data.bean.AisearcheBookmark;
import com.caldedex.data.bean.CaldedexAllDataBean;
import com.caldedex.data.bean.GroupBookmark;
import com.caldedex.data.bean.GroupWithEngineCount;
import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.bean.MarkBookmark;
import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.RecentlyVisitBean;
import com.caldedex.data.bean.SearchBookmark;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.bean.SyncDataBean;
import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.bean.VisitKeywordBean;
import com.caldedex.data.bean.WhiteBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.SearchEngineMarkCrossRef;
import com.caldedex.data.entity.SearchEngineTagCrossRef;
import com.caldedex.data.entity.SearchHistory;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.helper.DbHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import pro.caldedex.androidapp.db.AppDatabase;
import pro.caldedex.androidapp.utils.TimeUtil;
import pro.caldedex.androidapp.utils.UserProUtils;
import pro.caldedex.androidapp.utils.pinyin.PinYinUtils;

@Singleton
public class AppDbHelper implements DbHelper {

    /**
     * Set by field injection after the constructor has run. The Observable methods read it only
     * inside subscribe, but the synchronous methods read it at once, so it must be set before any
     * method here is used.
     */
    @Inject
    public AppDatabase database;

    @Inject
    public AppDbHelper() {
    }


    /**
     * Replaces the whole URL action table. All rows are removed first and then the given list is
     * inserted, so a null or empty list leaves the table empty.
     */
    @Override
    public Observable<Boolean> updateUrlActionList(List<CustomUrlAction> list) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.urlActionDao().removeAll();
                if (list != null && list.size() > 0) {
                    database.urlActionDao().insert(list);
                } else {
                    database.urlActionDao().removeAll();
                }
                // Emits a single true and does not complete. deleteLocalTag and
                // getSearchEngineByTags are the only methods here that call onComplete. Any
                // exception a dao throws inside subscribe reaches the subscriber as onError
                // through Observable.create.
                emitter.onNext(true);
            }
        });
    }

    /**
     * Adds one action. What happens when the key already exists is decided by the dao's insert,
     * not here.
     */
    @Override
    public Observable<Boolean> insertUrlAction(CustomUrlAction urlActionBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.urlActionDao().insert(urlActionBean);
                emitter.onNext(true);
            }
        });
    }

    @Override
    public Observable<Boolean> deleteUrlAction(CustomUrlAction url) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.urlActionDao().delete(url);
                emitter.onNext(true);
            }
        });
    }

    @Override
    public Observable<List<CustomUrlAction>> getAllUrlAction() {
        return Observable.create(new ObservableOnSubscribe<List<CustomUrlAction>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CustomUrlAction>> emitter) throws Exception {
                emitter.onNext(database.urlActionDao().getAllUrlAction());
            }
        });
    }

    /**
     * Removes rows from six tables: folders, ai searches, cards, both cross-reference tables and
     * tags. Marks, URL actions and search history are not cleared by this method, whereas
     * updateAllData also empties the mark table.
     */
    @Override
    public Observable<Boolean> clearAllData() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.groupDao().removeAll();
                database.aisearchDao().removeAll();
                database.searchEngineDao().removeAll();
                database.searchEngineTagCrossRefDao().removeAll();
                database.searchEngineMarkCrossRefDao().removeAll();
                database.tagDao().removeAll();
                emitter.onNext(true);
            }
        });
    }

    /**
     * Replaces local content with a full downloaded bundle. Seven tables are emptied first, then
     * folders, their cards and each card's marks are walked in that nesting, and every string time
     * is converted to a timestamp before its row is inserted. Tags and ai searches are handled
     * after the folders.
     */
    @Override
    public Observable<Boolean> updateAllData(CaldedexAllDataBean dataBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                // Emptying everything first means that, once this returns, only what dataBean
                // carried remains stored; a folder, card or tag absent from the bundle is gone.
                database.groupDao().removeAll();
                database.aisearchDao().removeAll();
                database.searchEngineDao().removeAll();
                database.searchEngineTagCrossRefDao().removeAll();
                database.searchEngineMarkCrossRefDao().removeAll();
                database.tagDao().removeAll();
                database.markDao().removeAll();

                // A null or empty folder list skips all card and mark work, but tags and ai
                // searches below are still processed.
                List<GroupBean> groups = dataBean.getGroups();
                if (groups != null && groups.size() > 0) {
                    for (GroupBean groupBean : groups) {
                        // Folder and ai search times use the pattern without milliseconds. Cards,
                        // marks and tags use the same pattern with ":SSS" before the zone. Each
                        // entity kind must therefore arrive in its own pattern for TimeUtil to
                        // read it.
                        groupBean.setUpdateTimeStamp(TimeUtil.dataToTimestamp(groupBean.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ssZ"));
                        List<SearchEngine> searchEngines = groupBean.getSearchEngines();
                        if (searchEngines != null && searchEngines.size() > 0) {
                            for (SearchEngine searchEngine : searchEngines) {
                                searchEngine.setUpdateTimeStamp(TimeUtil.dataToTimestamp(searchEngine.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
                                searchEngine.setCreateTimeStamp(TimeUtil.dataToTimestamp(searchEngine.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
                                List<Mark> marks = searchEngine.getMarks();
                                if (marks != null && marks.size() > 0) {
                                    for (Mark mark : marks) {
                                        mark.setUpdateTimeStamp(TimeUtil.dataToTimestamp(mark.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
                                        mark.setCreateTimeStamp(TimeUtil.dataToTimestamp(mark.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
                                        // The card–mark link is built from the nesting: the
                                        // enclosing card's id and the mark's id. A card id stored
                                        // on the mark itself is not used on this path, unlike
                                        // dbMarkCreate.
                                        database.searchEngineMarkCrossRefDao().insert(new SearchEngineMarkCrossRef(searchEngine.getUserSearchEngineID(), mark.getMarkID()));
                                    }
                                    // Marks are inserted one batch per card, after every mark in
                                    // that batch has its timestamps set.
                                    database.markDao().insert(marks);
                                }
                            }
                            // All cards of one folder go in as a single batch, after their marks
                            // and links.
                            database.searchEngineDao().insert(searchEngines);
                        }
                    }

                    // Folder rows are inserted last, as one list, once every nested card has been
                    // written.
                    database.groupDao().insert(groups);
                }
                // Tag membership comes from each tag's own card list. A card listed under two tags
                // yields two rows in the card–tag cross table, one per tag.
                List<Tag> tags = dataBean.getTags();
                if (tags != null && tags.size() > 0) {
                    for (Tag tag : tags) {
                        tag.setUpdateTimeStamp(TimeUtil.dataToTimestamp(tag.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
                        tag.setCreateTimeStamp(TimeUtil.dataToTimestamp(tag.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
                        List<SearchEngine> searchEngines = tag.getSearchEngines();
                        if (searchEngines != null && searchEngines.size() > 0) {
                            for (SearchEngine searchEngine : searchEngines) {
                                database.searchEngineTagCrossRefDao().insert(new SearchEngineTagCrossRef(searchEngine.getUserSearchEngineID(), tag.getTagID()));
                            }
                        }
                    }
                    database.tagDao().insert(tags);
                }
                List<Aisearch> aisearches = dataBean.getAisearches();
                if (aisearches != null && aisearches.size() > 0) {
                    for (Aisearch aisearch : aisearches) {
                        // Ai searches get only an update timestamp, parsed with the pattern that
                        // has no milliseconds, the same as folders.
                        aisearch.setUpdateTimeStamp(TimeUtil.dataToTimestamp(aisearch.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ssZ"));
                    }
                    database.aisearchDao().insert(aisearches);
                }
                emitter.onNext(true);
            }
        });
    }


    /**
     * Hands a sync diff and this database to DbHelperV2.INSTANCE.updateDiffData. True is emitted
     * once that call returns, and anything it throws reaches the subscriber as onError.
     */
    @Override
    public Observable<Boolean> updateData(SyncDataBean dataBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                DbHelperV2.INSTANCE.updateDiffData(database, dataBean);
                emitter.onNext(true);
            }
        });
    }

    /**
     * Counts cards through the dao and stores the number in UserProUtils.INSTANCE as the card
     * number, then logs the stored value under the AppDbHelper tag.
     */
    @Override
    public Observable<Boolean> updateEngineNum() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                UserProUtils.INSTANCE.setCardNum(database.searchEngineDao().getEngineNum());
                Log.e("AppDbHelper", "cardNum=" + UserProUtils.INSTANCE.getCardNum());
                emitter.onNext(true);
            }
        });
    }

    /**
     * The emitted value reflects the outcome here. It is true only when the dao reports at least
     * one updated row, so a card whose key is not stored yields false rather than an error.
     */
    @Override
    public Observable<Boolean> updateSearchEngine(SearchEngine searchEngine) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                int update = database.searchEngineDao().update(searchEngine);
                emitter.onNext(update > 0);
            }
        });
    }

    /**
     * Flags every card in engineIdList in one dao call. True is emitted whether or not any id
     * matched a row.
     */
    @Override
    public Observable<Boolean> updateSearchEngineForArchive(List<String> engineIdList, Boolean archive) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.searchEngineDao().updateSearchEngineForArchive(engineIdList, archive);
                emitter.onNext(true);
            }
        });
    }


    /**
     * Same shape as the archive write: one dao call for the whole id list, with true emitted
     * regardless of how many rows changed.
     */
    @Override
    public Observable<Boolean> updateSearchEngineForStar(List<String> engineIdList, Boolean star) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.searchEngineDao().updateSearchEngineForStar(engineIdList, star);
                emitter.onNext(true);
            }
        });
    }


    /**
     * Reassigns all listed cards to groupId and groupName in one dao call. Both values are passed
     * as given, so the caller must supply a name that matches the folder id.
     */
    @Override
    public Observable<Boolean> updateSearchEngineForMove(List<String> engineIdList, String groupId, String groupName) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.searchEngineDao().updateSearchEngineForMove(engineIdList, groupId, groupName);
                emitter.onNext(true);
            }
        });
    }


    /**
     * Edits only the card–tag cross table; tag and card rows are untouched. For each card id,
     * links to every tag in deleteTagList are removed before links to every tag in addTagList are
     * added, so a tag in both lists ends up linked. Either tag list may be null or empty. Example:
     * 2 ids, 1 tag to delete and 3 to add give 2 delete calls and 6 insert calls.
     */
    @Override
    public Observable<Boolean> updateSearchEngineForTag(List<String> engineIdList, List<Tag> deleteTagList, List<Tag> addTagList) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                for (String engineId : engineIdList) {
                    if (deleteTagList != null && deleteTagList.size() > 0) {
                        for (Tag deleteTag : deleteTagList) {
                            database.searchEngineTagCrossRefDao().delete(new SearchEngineTagCrossRef(engineId, deleteTag.getTagID()));
                        }
                    }
                    //增加的
                    if (addTagList != null && addTagList.size() > 0) {
                        for (Tag addTag : addTagList) {
                            database.searchEngineTagCrossRefDao().insert(new SearchEngineTagCrossRef(engineId, addTag.getTagID()));
                        }
                    }
                }
                emitter.onNext(true);

            }
        });
    }


    /**
     * Passes the whole id list to the dao in one call and emits true regardless of the row count.
     */
    @Override
    public Observable<Boolean> updateSearchEngineForDelete(List<String> engineIdList) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.searchEngineDao().updateSearchEngineForDelete(engineIdList);
                emitter.onNext(true);
            }
        });
    }

    /**
     * Writes the card through insert, not update. Whether an already stored card is replaced
     * depends on the dao's conflict rule.
     */
    @Override
    public Observable<Boolean> updateLocalEngine(SearchEngine searchEngine) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.searchEngineDao().insert(searchEngine);
                emitter.onNext(true);
            }
        });

    }

    /**
     * Recomputes the black/white-list flag on every card of type 0 by checking whether any list
     * entry's url occurs inside the card's target URL. The result is written back for all cards in
     * one batch.
     */
    @Override
    public Observable<Boolean> updateSearchEngineForWhite(List<WhiteBean> whiteBeanList, List<WhiteBean> blackBeanList) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The black entries are appended to whiteBeanList itself, so the caller's list
                // grows, and both kinds are matched the same way below.
                if (blackBeanList != null && blackBeanList.size() > 0) {
                    whiteBeanList.addAll(blackBeanList);
                }
                List<SearchEngine> searchEngineList = database.searchEngineDao().getAllSearchEngine();
                for (SearchEngine searchEngine : searchEngineList) {
                    // Cards of any other type keep whatever flag they already had.
                    if (searchEngine.getType() == 0) {
                        // The flag is cleared before matching so that a card which no longer
                        // matches any entry loses it. Example: an entry with url "abc" and a
                        // target "xabcx" sets true, and the loop stops at that first hit.
                        searchEngine.setInBlackOrWhiteList(false);
                        for (WhiteBean whiteBean : whiteBeanList) {
                            if (searchEngine.getTargetURL().contains(whiteBean.getUrl())) {
                                searchEngine.setInBlackOrWhiteList(true);
                                break;
                            }
                        }

                    }
                }
                // Every card is written back, changed or not, so the cost grows with the whole
                // card table rather than with the number of list entries.
                database.searchEngineDao().insert(searchEngineList);
                emitter.onNext(true);
            }
        });

    }

    /**
     * Removes the listed marks and then every card–mark link that names them, so no link is left
     * pointing at a deleted mark.
     */
    @Override
    public Observable<Boolean> updateMarkForDelete(List<String> markIdList) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.markDao().deleteMarkList(markIdList);
                database.searchEngineMarkCrossRefDao().deleteMarkList(markIdList);
                emitter.onNext(true);
            }
        });
    }


    /**
     * Deletes by the ai search's string id; an id with no row still emits true.
     */
    @Override
    public Observable<Boolean> deleteLocalAisearch(String idstr) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.aisearchDao().deleteById(idstr);
                emitter.onNext(true);
            }
        });
    }

    @Override
    public Observable<Boolean> insertLocalAisearch(Aisearch aisearch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.aisearchDao().insert(aisearch);
                emitter.onNext(true);
            }
        });
    }


    /**
     * Stores one folder; insertGroup below does the same dao call.
     */
    @Override
    public Observable<Boolean> insertLocalGroup(GroupBean group) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.groupDao().insert(group);
                emitter.onNext(true);
            }
        });
    }

    @Override
    public Observable<Boolean> insertLocalGroupList(List<GroupBean> group) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.groupDao().insert(group);
                emitter.onNext(true);
            }
        });
    }

    /**
     * Stores the folder with its update timestamp set to now, then pushes its archiving flag down
     * to its cards and to every descendant folder.
     */
    @Override
    public Observable<Boolean> archiveLocalGroup(GroupBean group) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                group.setUpdateTimeStamp(System.currentTimeMillis());
                database.groupDao().insert(group);

                // Runs after the folder row is stored. The flag passed down is read from the
                // in-memory group, and child folders are found through the dao by this folder's
                // id.
                archiveChildGroupAndEngine(group);

                emitter.onNext(true);
            }
        });
    }

    /**
     * Stores the read position for one card by id through a single dao call.
     */
    @Override
    public Observable<Boolean> saveReadLine(String engineId, int readLine) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.searchEngineDao().saveReadLine(engineId, readLine);
                emitter.onNext(true);
            }
        });
    }

    /**
     * Depth-first walk. It sets the archive flag on the cards filed directly in this folder, then
     * copies the flag to each child folder, stores that child and recurses into it. Only the top
     * folder gets a fresh update timestamp; children keep theirs. The parent links must form a
     * tree for the recursion to end. Example: A holding B holding C updates A's cards, then stores
     * B and updates its cards, then does the same for C.
     */
    private void archiveChildGroupAndEngine(GroupBean group) {
        database.searchEngineDao().archiveSearchEngine(group.getGroupId(), group.isArchiving());
        List<GroupBean> childGroupListById = database.groupDao().getChildGroupListById(group.getGroupId());
        if (childGroupListById != null && childGroupListById.size() > 0) {
            for (GroupBean childGroupBean : childGroupListById) {
                childGroupBean.setArchiving(group.isArchiving());
                database.groupDao().insert(childGroupBean);
                archiveChildGroupAndEngine(childGroupBean);
            }
        }

    }

    /**
     * Deletes the folder row and the cards whose group id matches it. Child folders are not
     * visited, so only this folder's own cards are removed.
     */
    @Override
    public Observable<Boolean> deleteLocalGroup(GroupBean group) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.groupDao().delete(group);
                database.searchEngineDao().deleteByGroupId(group.getGroupId());

                emitter.onNext(true);
            }
        });
    }

    /**
     * Deletes the folder but keeps its cards, which the dao moves to the folder named by inboxId.
     */
    @Override
    public Observable<Boolean> moveLocalGroup(GroupBean group, String inboxId) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.groupDao().delete(group);
                database.searchEngineDao().moveByGroupId(group.getGroupId(), inboxId);
                emitter.onNext(true);
            }
        });
    }

    /**
     * Batch insert of tags as given. Unlike insertTags, the stored expand state is not carried
     * over.
     */
    @Override
    public Observable<Boolean> insertLocalTags(List<Tag> tags) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.tagDao().insert(tags);
                emitter.onNext(true);
            }
        });
    }

    @Override
    public Observable<Boolean> insertLocalTag(Tag tag) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.tagDao().insert(tag);
                emitter.onNext(true);
            }
        });
    }

    /**
     * Removes the tag row and every card link that names this tag id, so cards keep existing but
     * lose only this tag.
     */
    @Override
    public Observable<Boolean> deleteLocalTag(Tag deleteTag) {

        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.tagDao().delete(deleteTag);
                database.searchEngineTagCrossRefDao().deleteByTagId(deleteTag.getTagID());
                emitter.onNext(true);
                // Completing after the single value lets operators that wait for completion, such
                // as toList or concat, work with this stream.
                emitter.onComplete();
            }
        });
    }


    /**
     * Emits every folder with its cards, as returned by the dao.
     */
    @Override
    public Observable<List<GroupWithSearchEngine>> initAllData() {
        return Observable.create(new ObservableOnSubscribe<List<GroupWithSearchEngine>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupWithSearchEngine>> emitter) throws Exception {
                emitter.onNext(database.groupDao().getAllGroupWithSearchEngine());
            }
        });
    }

    /**
     * With archive true the archive query receives the flag; with false a different dao query that
     * takes no flag is used.
     */
    @Override
    public Observable<List<GroupWithSearchEngine>> getArchiveGroupWithSearchEngine(boolean archive) {
        return Observable.create(new ObservableOnSubscribe<List<GroupWithSearchEngine>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupWithSearchEngine>> emitter) throws Exception {
                List<GroupWithSearchEngine> list = archive ?
                        database.groupDao().getArchiveGroupWithSearchEngine(archive) :
                        database.groupDao().getGroupWithSearchEngine();
                emitter.onNext(list);
            }
        });
    }


    /**
     * Synchronous and on the caller's thread; it makes the same dao call as getAllTagList.
     */
    @Override
    public List<TagWithSearchEngine> getTagWithEngine() {
        return database.tagDao().getAllTagList();
    }


    @Override
    public Observable<List<Aisearch>> getAisearch() {
        return Observable.create(new ObservableOnSubscribe<List<Aisearch>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Aisearch>> emitter) throws Exception {
                emitter.onNext(database.aisearchDao().getAllAisearch());
            }
        });
    }

    @Override
    public Observable<Boolean> insertLocalAisearchList(List<Aisearch> aisearch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.aisearchDao().insert(aisearch);
                emitter.onNext(true);
            }
        });
    }

    /**
     * A missing id is reported as onError with a bare Exception, so subscribers must handle errors
     * to tell absence apart from failure.
     */
    @Override
    public Observable<Aisearch> getAisearchById(String idstr) {
        return Observable.create(new ObservableOnSubscribe<Aisearch>() {
            @Override
            public void subscribe(ObservableEmitter<Aisearch> emitter) throws Exception {
                Aisearch aisearch = database.aisearchDao().getAisearchById(idstr);
                if (aisearch != null) {
                    emitter.onNext(aisearch);
                } else {
                    emitter.onError(new Exception());
                }
            }
        });
    }


    /**
     * Emits the dao result as is. RxJava 2 does not accept null items, so a missing folder reaches
     * the subscriber as a NullPointerException error rather than as a value.
     */
    @Override
    public Observable<GroupBean> getGroupById(String idstr) {
        return Observable.create(new ObservableOnSubscribe<GroupBean>() {
            @Override
            public void subscribe(ObservableEmitter<GroupBean> emitter) throws Exception {
                emitter.onNext(database.groupDao().getGroupById(idstr));
            }
        });
    }

    /**
     * Emits the dao's inbox folder; the same null rule as getGroupById applies if no inbox is
     * stored.
     */
    @Override
    public Observable<GroupBean> getInboxGroup() {
        return Observable.create(new ObservableOnSubscribe<GroupBean>() {
            @Override
            public void subscribe(ObservableEmitter<GroupBean> emitter) throws Exception {
                emitter.onNext(database.groupDao().getInboxGroup());
            }
        });
    }

    /**
     * The archive choice is passed to the dao as the integer 1 or 0 instead of a boolean.
     */
    @Override
    public Observable<List<GroupWithSearchEngine>> getChildGroupWithSearchEngineByParentId(String idstr, boolean showArchiveData) {
        return Observable.create(emitter -> {
            emitter.onNext(database.groupDao().getChildGroupWithSearchEngine(idstr, showArchiveData ? 1 : 0));
        });
    }

    @Override
    public Observable<Tag> getTagById(String tagId) {
        return Observable.create(new ObservableOnSubscribe<Tag>() {
            @Override
            public void subscribe(ObservableEmitter<Tag> emitter) throws Exception {
                emitter.onNext(database.tagDao().getTagById(tagId));
            }
        });
    }


    /**
     * Synchronous variant of getAisearch, run on the caller's thread.
     */
    @Override
    public List<Aisearch> getAllAisearch() {
        return database.aisearchDao().getAllAisearch();
    }


    @Override
    public Observable<List<GroupWithSearchEngine>> getAllGroup(boolean archiving) {
        return Observable.create(new ObservableOnSubscribe<List<GroupWithSearchEngine>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupWithSearchEngine>> emitter) throws Exception {
                emitter.onNext(database.groupDao().getAllGroup(archiving));
            }
        });
    }

    /**
     * The four bookmark reads below are synchronous and return the dao lists unchanged, with no
     * sort-index pass.
     */
    @Override
    public List<GroupBookmark> getAllGroupBookmark() {
        return database.groupDao().getAllGroupBookmark();
    }

    @Override
    public List<AisearcheBookmark> getAllAisearcheBookmark() {
        return database.aisearchDao().getAllAisearcheBookmark();
    }

    @Override
    public List<SearchBookmark> getAllSearcheEngineBookmark() {
        return database.searchEngineDao().getAllSearcheEngineBookmark();
    }

    @Override
    public List<MarkBookmark> getAllMarkBookmark() {
        return database.markDao().getAllMarkBookmark();
    }


    @Override
    public Observable<List<SearchHistory>> getAllHistory() {
        return Observable.create(new ObservableOnSubscribe<List<SearchHistory>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchHistory>> emitter) throws Exception {
                emitter.onNext(database.searchHistoryDao().getAll());
            }
        });
    }

    /**
     * Builds keyword suggestions in two parts. The first part is up to eight entries drawn from ai
     * searches, folders and tags whose names match the keyword. The second part is related cards
     * matched by title, then by description, then by URL. Every source is sorted so that shorter
     * names come first.
     */
    @Override
    public Observable<RecentlyVisitBean> getRelateVisit(String keyWord) {
        return Observable.create(new ObservableOnSubscribe<RecentlyVisitBean>() {
            @Override
            public void subscribe(ObservableEmitter<RecentlyVisitBean> emitter) throws Exception {
                // One list per source, plus visitList that joins them in source order at the end.
                List<VisitKeywordBean> aisearchList = new ArrayList<>();
                List<VisitKeywordBean> groupList = new ArrayList<>();
                List<VisitKeywordBean> tagList = new ArrayList<>();
                List<VisitKeywordBean> visitList = new ArrayList<>();
                //ai
                List<Aisearch> aisearchs = database.aisearchDao().getAisearchByKey(keyWord);
                if (aisearchs != null && aisearchs.size() > 0) {
                    //按名称长度排序
                    Collections.sort(aisearchs, (aisearch, t1) -> {
                        if (aisearch.getName().length() > t1.getName().length()) {
                            return 1;
                        } else if (aisearch.getName().length() < t1.getName().length()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    });
                    // The first pass takes at most two ai searches, three folders and three tags,
                    // eight in all at most.
                    for (int i = 0; i < 2 && i < aisearchs.size(); i++) {
                        Aisearch aiSearch = aisearchs.get(i);
                        // Each source passes its own kind code (3 here, 4 for folders, 5 for
                        // tags). Tag entries use the shorter constructor without cover fields.
                        VisitKeywordBean visitKeywordBean = new VisitKeywordBean(aiSearch.getIdStr(), aiSearch.getName(),
                                3, aiSearch.getUpdateTimeStamp(), aiSearch.getCoverContent(),
                                aiSearch.getCoverType(), aiSearch.isCoverAdaptive());
                        aisearchList.add(visitKeywordBean);
                    }
                }
                //group
                List<GroupBean> groups = database.groupDao().getGroupByKey(keyWord);
                if (groups != null && groups.size() > 0) {
                    //按名称长度排序
                    Collections.sort(groups, (group, t1) -> {
                        if (group.getGroupName().length() > t1.getGroupName().length()) {
                            return 1;
                        } else if (group.getGroupName().length() < t1.getGroupName().length()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    });
                    for (int i = 0; i < 3 && i < groups.size(); i++) {
                        GroupBean group = groups.get(i);
                        VisitKeywordBean visitKeywordBean = new VisitKeywordBean(group.getGroupId(), group.getGroupName(),
                                4, group.getUpdateTimeStamp(), group.getCoverContent(),
                                group.getCoverType(), group.isCoverAdaptive());
                        groupList.add(visitKeywordBean);
                    }
                }
                //tag数据要放在最后  接着前面的加
                List<Tag> tags = database.tagDao().getTagByKey(keyWord);
                if (tags != null && tags.size() > 0) {
                    //按名称长度排序
                    Collections.sort(tags, (tag, t1) -> {
                        if (tag.getName().length() > t1.getName().length()) {
                            return 1;
                        } else if (tag.getName().length() < t1.getName().length()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    });
                    for (int i = 0; i < 3 && i < tags.size(); i++) {
                        Tag tag = tags.get(i);
                        VisitKeywordBean visitKeywordBean = new VisitKeywordBean(tag.getTagID(), tag.getName(),
                                5, tag.getUpdateTimeStamp());
                        tagList.add(visitKeywordBean);
                    }
                }
                // The first-pass sizes are saved because the fill loop below resumes each source's
                // sorted list at that index.
                int aisearchSize = aisearchList.size();
                int groupSize = groupList.size();
                int tagSize = tagList.size();
                // Slots left out of eight after the first pass; for example 2 + 3 + 3 leaves 0 and
                // the loop is skipped.
                int length = 8 - aisearchList.size() - groupList.size() - tagList.size();
                // fill the remaining of 8 slots from ai searches first, then groups, then tags
                while (length > 0) {
                    // Ai searches are topped up first. This branch ends either with every ai match
                    // used or with the eight slots full, so it is never entered twice. Example: 5
                    // ai searches, 1 folder and 4 tags start as 2 + 1 + 3 = 6, leaving 2, so
                    // positions 2 and 3 are added, giving 4 + 1 + 3 = 8.
                    if (aisearchList.size() < aisearchs.size()) {
                        for (int i = 0; i < length; i++) {
                            int position = i + aisearchSize;
                            if (position < aisearchs.size()) {
                                Aisearch aiSearch = aisearchs.get(position);
                                VisitKeywordBean visitKeywordBean = new VisitKeywordBean(aiSearch.getIdStr(), aiSearch.getName(),
                                        3, aiSearch.getUpdateTimeStamp(), aiSearch.getCoverContent(),
                                        aiSearch.getCoverType(), aiSearch.isCoverAdaptive());
                                aisearchList.add(visitKeywordBean);
                            } else {
                                break;
                            }
                        }
                    } else if (groupList.size() < groups.size()) {
                        for (int i = 0; i < length; i++) {
                            int position = i + groupSize;
                            if (position < groups.size()) {
                                GroupBean group = groups.get(position);
                                VisitKeywordBean visitKeywordBean = new VisitKeywordBean(group.getGroupId(), group.getGroupName(),
                                        4, group.getUpdateTimeStamp(), group.getCoverContent(),
                                        group.getCoverType(), group.isCoverAdaptive());
                                groupList.add(visitKeywordBean);
                            } else {
                                break;
                            }

                        }
                    } else {
                        // Example: 1 ai search, 2 folders and 10 tags start as 1 + 2 + 3 = 6. Ai
                        // searches and folders are exhausted, so tag positions 3 and 4 fill the
                        // last two slots.
                        for (int i = 0; i < length; i++) {
                            int position = i + tagSize;
                            if (position < tags.size()) {
                                Tag tag = tags.get(position);
                                VisitKeywordBean visitKeywordBean = new VisitKeywordBean(tag.getTagID(), tag.getName(),
                                        5, tag.getUpdateTimeStamp());
                                tagList.add(visitKeywordBean);
                            } else {
                                break;
                            }
                        }
                        // Tags are the last source, so the loop ends here even when slots stay
                        // empty, for example when all three sources together have fewer than eight
                        // matches.
                        break;
                    }
                    // Recomputed after each branch; the loop stops as soon as all eight slots are
                    // full.
                    length = 8 - aisearchList.size() - groupList.size() - tagList.size();
                }
                // Result order is ai searches, then folders, then tags, each in
                // shortest-name-first order.
                if (aisearchList.size() > 0) {
                    visitList.addAll(aisearchList);
                }
                if (groupList.size() > 0) {
                    visitList.addAll(groupList);
                }
                if (tagList.size() > 0) {
                    visitList.addAll(tagList);
                }

                // Three separate dao queries; the title, description and URL lists may hold the
                // same card more than once between them.
                List<SearchEngine> relatedSearchList = new ArrayList<>();
                List<SearchEngine> cardTitleList = database.searchEngineDao().getSearchEngineByTitle(keyWord);
                List<SearchEngine> cardDescList = database.searchEngineDao().getSearchEngineByDesc(keyWord);
                List<SearchEngine> cardUrlList = database.searchEngineDao().getSearchEngineByUrl(keyWord);
                //  priority   title>desc>url   ;数量满8个 退出循环
                if (cardTitleList != null && cardTitleList.size() > 0) {
                    // Every title match is added, with no cap at eight. Only description and URL
                    // matches are limited to filling the list up to eight.
                    Collections.sort(cardTitleList, (searchEngine, t1) -> {
                        if (searchEngine.getTitle().length() > t1.getTitle().length()) {
                            return 1;
                        } else if (searchEngine.getTitle().length() < t1.getTitle().length()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    });
                    relatedSearchList.addAll(cardTitleList);
                }
                // Description matches, also ordered by title length, are skipped entirely when
                // title matches already reach eight.
                if (relatedSearchList.size() < 8 && cardDescList != null && cardDescList.size() > 0) {
                    Collections.sort(cardDescList, (searchEngine, t1) -> {
                        if (searchEngine.getTitle().length() > t1.getTitle().length()) {
                            return 1;
                        } else if (searchEngine.getTitle().length() < t1.getTitle().length()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    });
                    for (int i = 0; i < cardDescList.size(); i++) {
                        SearchEngine searchEngine = cardDescList.get(i);
                        // Cards are compared by card id, so a card matched by both title and
                        // description appears once. The noneMatch scan is linear in the list built
                        // so far.
                        if (relatedSearchList.stream().noneMatch(e -> e.getUserSearchEngineID().equals(searchEngine.getUserSearchEngineID()))) {
                            relatedSearchList.add(searchEngine);
                        }
                        // Stops as soon as eight is reached. Example: 6 title matches and 5 new
                        // description matches add only 2.
                        if (relatedSearchList.size() >= 8) break;
                    }
                }

                // URL matches follow the same rule as description matches and fill whatever room
                // is left.
                if (relatedSearchList.size() < 8 && cardUrlList != null && cardUrlList.size() > 0) {
                    Collections.sort(cardUrlList, (searchEngine, t1) -> {
                        if (searchEngine.getTitle().length() > t1.getTitle().length()) {
                            return 1;
                        } else if (searchEngine.getTitle().length() < t1.getTitle().length()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    });
                    for (int i = 0; i < cardUrlList.size(); i++) {
                        SearchEngine searchEngine = cardUrlList.get(i);
                        if (relatedSearchList.stream().noneMatch(e -> e.getUserSearchEngineID().equals(searchEngine.getUserSearchEngineID()))) {
                            relatedSearchList.add(searchEngine);
                        }
                        if (relatedSearchList.size() >= 8) break;
                    }
                }
                // The keyword entries and the related cards are emitted together in one bean.
                emitter.onNext(new RecentlyVisitBean(visitList, relatedSearchList));
            }
        });
    }

    /**
     * Keeps one row per keyword. An existing row gets its createTime refreshed to now; otherwise a
     * new row is built with the current time. Both paths go through the same insert call.
     */
    @Override
    public Observable<Boolean> insertSearchHistory(String title) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                SearchHistory oldSearchHistory = database.searchHistoryDao().findByKeyword(title);
                SearchHistory searchHistory = null;
                if (oldSearchHistory != null) {
                    oldSearchHistory.setCreateTime(System.currentTimeMillis());
                    searchHistory = oldSearchHistory;
                } else {
                    searchHistory = new SearchHistory(title, System.currentTimeMillis());
                }
                database.searchHistoryDao().insert(searchHistory);
                emitter.onNext(true);
            }
        });

    }

    /**
     * Deletes by the history's content and type rather than by row identity, so every row with
     * that pair is targeted by the dao.
     */
    @Override
    public Observable<Boolean> deleteSearchHistory(SearchHistory history) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.searchHistoryDao().delete(history.getContent(), history.getType());
                emitter.onNext(true);
            }
        });

    }



    /**
     * Synchronous. The card link is removed before the mark row, both by mark id.
     */
    @Override
    public void dbMarkDelete(String markID) {
        database.searchEngineMarkCrossRefDao().deleteByMarkId(markID);
        database.markDao().deleteByMarkId(markID);
    }

    /**
     * Converts both time strings with the millisecond pattern, links the mark to the card named by
     * its own engine id, then stores the mark. The link is written before the mark row.
     */
    @Override
    public void dbMarkCreate(Mark addMark) {
        addMark.setUpdateTimeStamp(TimeUtil.dataToTimestamp(addMark.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
        addMark.setCreateTimeStamp(TimeUtil.dataToTimestamp(addMark.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
        database.searchEngineMarkCrossRefDao().insert(new SearchEngineMarkCrossRef(addMark.getEngineID(), addMark.getMarkID()));
        database.markDao().insert(addMark);
    }

    /**
     * A null or empty list does nothing; otherwise each mark goes through dbMarkCreate one at a
     * time.
     */
    @Override
    public void dbMarkListCreate(List<Mark> addMarkList) {
        if (addMarkList == null || addMarkList.size() == 0) {
            return;
        }
        for (Mark addMark : addMarkList) {
            dbMarkCreate(addMark);
        }
    }


    /**
     * Implemented as delete then create: the old link and row are removed by mark id and rebuilt
     * from updateMark. A changed engine id therefore moves the mark to another card without
     * leaving a link to the old one.
     */
    @Override
    public void dbMarkUpdate(Mark updateMark) {
        database.searchEngineMarkCrossRefDao().deleteByMarkId(updateMark.getMarkID());
        database.markDao().deleteByMarkId(updateMark.getMarkID());
        updateMark.setUpdateTimeStamp(TimeUtil.dataToTimestamp(updateMark.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
        updateMark.setCreateTimeStamp(TimeUtil.dataToTimestamp(updateMark.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
        database.searchEngineMarkCrossRefDao().insert(new SearchEngineMarkCrossRef(updateMark.getEngineID(), updateMark.getMarkID()));
        database.markDao().insert(updateMark);

    }

    /**
     * updateMarkList must not be null, as it has no guard like dbMarkListCreate; an empty list
     * does nothing.
     */
    @Override
    public void dbMarkUpdateList(List<Mark> updateMarkList) {
        for (Mark updateMark : updateMarkList) {
            dbMarkUpdate(updateMark);
        }
    }

    /**
     * Writes only the expand state of one folder by id, leaving the rest of the row as stored.
     */
    @Override
    public void dbGroupUpdateExpand(String groupID, boolean isExpand) {
        database.groupDao().updateExpand(groupID, isExpand);
    }

    @Override
    public void dbGroupUpdate(GroupBean updateGroup) {
        database.groupDao().update(updateGroup);
    }

    /**
     * Writes only the expand state of one tag by id.
     */
    @Override
    public void dbTagUpdateExpand(String tagID, boolean isExpand) {
        database.tagDao().updateExpand(tagID, isExpand);
    }

    @Override
    public void dbTagUpdate(Tag updateTag) {
        database.tagDao().update(updateTag);
    }

    /**
     * Synchronous lookup; returns whatever the dao returns for a missing id.
     */
    @Override
    public Tag dbGetTagById(String tagID) {
        return database.tagDao().getTagById(tagID);
    }

    @Override
    public Observable<Boolean> insertGroup(GroupBean groupBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                database.groupDao().insert(groupBean);
                emitter.onNext(true);
            }
        });
    }


    /**
     * Stores the card with parsed timestamps and then replaces its whole tag set. Every link held
     * by this card id is removed before the given tags are linked and inserted, so a null or empty
     * tagList leaves the card with no tags.
     */
    @Override
    public Observable<Boolean> updateSearchEngineWithTags(SearchEngine searchEngine, List<Tag> tagList) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                searchEngine.setUpdateTimeStamp(TimeUtil.dataToTimestamp(searchEngine.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
                searchEngine.setCreateTimeStamp(TimeUtil.dataToTimestamp(searchEngine.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
                database.searchEngineDao().insert(searchEngine);
                // deleteById is keyed by the card id here, clearing all of the card's tag links at
                // once.
                database.searchEngineTagCrossRefDao().deleteById(searchEngine.getUserSearchEngineID());
                if (tagList != null && tagList.size() > 0) {
                    for (Tag tag : tagList) {
                        // Tags are stored too, after their times are parsed with the millisecond
                        // pattern.
                        tag.setUpdateTimeStamp(TimeUtil.dataToTimestamp(tag.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
                        tag.setCreateTimeStamp(TimeUtil.dataToTimestamp(tag.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
                        database.searchEngineTagCrossRefDao().insert(new SearchEngineTagCrossRef(searchEngine.getUserSearchEngineID(), tag.getTagID()));
                    }
                    database.tagDao().insert(tagList);
                }
                emitter.onNext(true);
            }
        });
    }


    /**
     * Synchronous and without the sort-index pass that the Observable mark reads apply.
     */
    @Override
    public List<MarkWithSearchEngine> queryMarkList(List<String> keyList) {
        return database.markDao().queryMarkList(keyList);
    }

    /**
     * Loads every mark with its card, computes the cards' sort indexes, then emits the list.
     */
    @Override
    public Observable<List<MarkWithSearchEngine>> getAllMarkList() {
        return Observable.create(new ObservableOnSubscribe<List<MarkWithSearchEngine>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MarkWithSearchEngine>> emitter) throws Exception {
                List<MarkWithSearchEngine> markList = database.markDao().getAllMarkList();
                updateMarkSortIndex(markList);
                emitter.onNext(markList);
            }
        });
    }

    /**
     * Synchronous twin of getAllMarkList that skips the sort-index pass.
     */
    @Override
    public List<MarkWithSearchEngine> getMarkList() {
        return database.markDao().getAllMarkList();
    }



    @Override
    public List<TagWithSearchEngine> getAllTagList() {
        return database.tagDao().getAllTagList();
    }



    @Override
    public Observable<List<TagWithSearchEngine>> getAllTag() {
        return Observable.create(new ObservableOnSubscribe<List<TagWithSearchEngine>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TagWithSearchEngine>> emitter) throws Exception {
                emitter.onNext(database.tagDao().getAllTagList());
            }
        });
    }


    @Override
    public void insertTag(Tag tag) {
        database.tagDao().insert(tag);
    }


    /**
     * Keeps the local expand state. Each incoming tag takes isExpand from the stored tag with the
     * same id, or false when none is stored, before one batch insert. Example: stored t1 expanded,
     * incoming t1 and t2, gives t1 true and t2 false. It costs one lookup per tag.
     */
    @Override
    public void insertTags(List<Tag> tagList) {
        tagList.forEach(tag -> {
            Tag localTag = database.tagDao().getTagById(tag.getTagID());
            tag.setExpand(localTag != null ? localTag.isExpand() : false);
        });
        database.tagDao().insert(tagList);
    }


    @Override
    public Observable<List<Tag>> getTagListBySearchId(String searchId) {
        return Observable.create(new ObservableOnSubscribe<List<Tag>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Tag>> emitter) throws Exception {
                emitter.onNext(database.tagDao().getTagListBySearchId(searchId));
            }
        });
    }

    /**
     * engineIds is a single string handed to the dao as is; the marks found get the same
     * sort-index pass as getAllMarkList.
     */
    @Override
    public Observable<List<MarkWithSearchEngine>> getMarkList(String engineIds) {
        return Observable.create(new ObservableOnSubscribe<List<MarkWithSearchEngine>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MarkWithSearchEngine>> emitter) throws Exception {

                List<MarkWithSearchEngine> markList = database.markDao().getMarkList(engineIds);
                updateMarkSortIndex(markList);
                emitter.onNext(markList);
            }
        });
    }

    /**
     * type 1 searches mark text, type 2 searches notes, and any other value uses the dao's
     * any-field search.
     */
    @Override
    public Observable<List<MarkWithSearchEngine>> getMarkByKey(String key,int type) {
        return Observable.create(new ObservableOnSubscribe<List<MarkWithSearchEngine>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MarkWithSearchEngine>> emitter) throws Exception {
                List<MarkWithSearchEngine> markList;
                switch (type){
                    case 1:
                        markList= database.markDao().getMarkByText(key);
                        break;
                    case 2:
                        markList= database.markDao().getMarkByNote(key);
                        break;
                    default:
                        markList= database.markDao().getMarkByAny(key);
                        break;
                }

                updateMarkSortIndex(markList);
                emitter.onNext(markList);
            }
        });
    }

    /**
     * A missing mark is reported as onError with a bare Exception.
     */
    @Override
    public Observable<MarkWithSearchEngine> getMarkWithSearchEngineById(String markId) {
        return Observable.create(new ObservableOnSubscribe<MarkWithSearchEngine>() {
            @Override
            public void subscribe(ObservableEmitter<MarkWithSearchEngine> emitter) throws Exception {
                MarkWithSearchEngine markWithSearchEngineById = database.markDao().getMarkWithSearchEngineById(markId);
                if (markWithSearchEngineById != null) {
                    emitter.onNext(markWithSearchEngineById);
                } else {
                    emitter.onError(new Exception());
                }
            }
        });
    }

    @Override
    public Observable<List<Mark>> getMarkListByEngineId(String userSearchEngineID) {
        return Observable.create(new ObservableOnSubscribe<List<Mark>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Mark>> emitter) throws Exception {
                emitter.onNext(database.markDao().getMarkListByEngineId(userSearchEngineID));
            }
        });
    }

    /**
     * Emits the dao result directly, so the RxJava 2 null rule applies when the id is not stored.
     */
    @Override
    public Observable<SearchEngineWithExtras> getSearchEngineWithExtrasById(String userSearchEngineID) {
        return Observable.create(new ObservableOnSubscribe<SearchEngineWithExtras>() {
            @Override
            public void subscribe(ObservableEmitter<SearchEngineWithExtras> emitter) throws Exception {

                emitter.onNext(database.searchEngineDao().getSearchEngineWithExtrasById(userSearchEngineID));
            }
        });
    }

    /**
     * A missing card id is reported as onError with a bare Exception.
     */
    @Override
    public Observable<SearchEngine> getSearchEngineById(String userSearchEngineID) {
        return Observable.create(new ObservableOnSubscribe<SearchEngine>() {
            @Override
            public void subscribe(ObservableEmitter<SearchEngine> emitter) throws Exception {
                SearchEngine searchEngine = database.searchEngineDao().getSearchEngineById(userSearchEngineID);
                if (searchEngine != null) {
                    emitter.onNext(searchEngine);
                } else {
                    emitter.onError(new Exception());
                }
            }
        });
    }


    /**
     * The dao is queried twice, once to test and once to emit. When no mark has this id nothing is
     * emitted at all, neither a value nor an error.
     */
    @Override
    public Observable<Mark> queryMarkById(String markId) {
        return Observable.create(new ObservableOnSubscribe<Mark>() {
            @Override
            public void subscribe(ObservableEmitter<Mark> emitter) throws Exception {
                if (database.markDao().queryMarkById(markId) != null) {
                    emitter.onNext(database.markDao().queryMarkById(markId));
                }
            }
        });
    }

    /**
     * Synchronous. It loads all cards for the archive choice, keeps those whose tagList is null or
     * empty, and then computes sort indexes for the kept cards only.
     */
    @Override
    public List<SearchEngineWithExtras> getNoTagData(boolean showArchiveData) {
        List<SearchEngineWithExtras> data = new ArrayList<>();
        List<SearchEngineWithExtras> engines = database.searchEngineDao().getAllSearchEngine(showArchiveData);
        if (engines != null && engines.size() > 0) {
            for (SearchEngineWithExtras engine : engines) {
                if (engine.tagList == null || engine.tagList.size() == 0) {
                    data.add(engine);
                }
            }
        }
        updateEngineSortIndex(data);
        return data;
    }

    /**
     * Emits the dao list without the sort-index pass the other card lists get.
     */
    @Override
    public Observable<List<SearchEngineWithExtras>> getHomeData(String groupId) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                emitter.onNext(database.searchEngineDao().getSearchEngine(groupId));
            }
        });

    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngine(String groupId, boolean archiving) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                List<SearchEngineWithExtras> searchEngine = database.searchEngineDao().getSearchEngine(groupId, archiving);
                updateEngineSortIndex(searchEngine);
                emitter.onNext(searchEngine);
            }
        });
    }

    /**
     * Runs PinYinUtils.getInstance().updateEngineSortIndex on the card attached to each mark. The
     * card objects are changed in place before the list is emitted, and null or empty lists are
     * skipped.
     */
    private void updateMarkSortIndex(List<MarkWithSearchEngine> markList) {
        if (markList == null || markList.size() <= 0) {
            return;
        }
        for (MarkWithSearchEngine markWithSearchEngine : markList) {
            SearchEngine searchEngine = markWithSearchEngine.engine;
            PinYinUtils.getInstance().updateEngineSortIndex(searchEngine);
        }
    }

    /**
     * Same pass for cards with extras, applied to each entry's card object in place; a null or
     * empty list is skipped.
     */
    private void updateEngineSortIndex(List<SearchEngineWithExtras> searchEngine) {
        if (searchEngine != null && searchEngine.size() > 0) {
            for (SearchEngineWithExtras engine : searchEngine) {
                SearchEngine oldEngine = engine.engine;
                PinYinUtils.getInstance().updateEngineSortIndex(oldEngine);
            }
        }
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getStarSearchEngine(boolean starOnly, boolean showArchiveData) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // Star and archive filtering happen in the dao; this method adds only the
                // sort-index pass.
                List<SearchEngineWithExtras> searchEngine = database.searchEngineDao().getStarSearchEngine(starOnly, showArchiveData);
                updateEngineSortIndex(searchEngine);
                emitter.onNext(searchEngine);
            }
        });
    }

    /**
     * type 1 searches title and description, type 2 searches the site, and any other value uses
     * the key search with archived cards excluded.
     */
    @Override
    public Observable<List<SearchEngineWithExtras>> getHomeDataByExact(String key, int type) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                List<SearchEngineWithExtras> searchEngine;
                switch (type) {
                    case 1:
                        searchEngine = database.searchEngineDao().getSearchEngineByTitleDesc(key);
                        break;
                    case 2:
                        searchEngine = database.searchEngineDao().getSearchEngineBySite(key);
                        break;
                    default:
                        searchEngine = database.searchEngineDao().getSearchEngineBykey(key, false);
                        break;
                }

                updateEngineSortIndex(searchEngine);
                emitter.onNext(searchEngine);
            }
        });
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getHomeDataById(List<String> idList) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // One dao query for all ids, then the rows are reordered by the loop below. Ids
                // with no row are skipped and a repeated id adds the same entry again. Example:
                // idList [b, a] with rows [a, b] gives [b, a]. Cost is ids times rows.
                List<SearchEngineWithExtras> result = database.searchEngineDao().getHomeDataById(idList);
                // keep the order of the requested ids
                List<SearchEngineWithExtras> searchEngines = new ArrayList<>();
                for (String id : idList) {
                    for (SearchEngineWithExtras searchEngineWithExtras : result) {
                        if (searchEngineWithExtras.engine.getUserSearchEngineID().equals(id)) {
                            searchEngines.add(searchEngineWithExtras);
                            break;
                        }
                    }
                }
                updateEngineSortIndex(searchEngines);
                emitter.onNext(searchEngines);
            }
        });
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngineByTag(String tagId, boolean showArchiveData) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // Cards under one tag for the archive choice, with the sort-index pass applied
                // before emitting.
                List<SearchEngineWithExtras> searchEngine = database.searchEngineDao().getSearchEngineByTag(tagId, showArchiveData);
                updateEngineSortIndex(searchEngine);
                emitter.onNext(searchEngine);
            }
        });
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngineByTags(List<String> idList, boolean showArchiveData) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // Cards under any of the listed tags as the dao defines it; this is one of the two
                // streams here that also complete.
                List<SearchEngineWithExtras> searchEngine = database.searchEngineDao().getSearchEngineByTags(idList, showArchiveData);
                updateEngineSortIndex(searchEngine);
                emitter.onNext(searchEngine);
                emitter.onComplete();
            }
        });
    }

    /**
     * Runs an ai search in two stages. The stored SQL yields candidate cards, optionally filtered
     * by whether they carry marks. When text conditions exist, the cards matching them are kept
     * only if their id is also among the SQL candidates.
     */
    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngineByAi(AisearchSqlBean aiSql) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                List<SearchEngineWithExtras> resultList = new ArrayList<>();
                // The SQL text comes from aiSql and is run as is through SimpleSQLiteQuery, with
                // no bound arguments.
                List<SearchEngineWithExtras> searchEngineList = database.searchEngineDao().getSearchEngineBySql(new SimpleSQLiteQuery(aiSql.getSql()));
                // hasMark 1: keep only engines with marks, 2: keep only engines without marks
                if (aiSql.getHasMark() == 1) {
                    // Iterator.remove lets rows be dropped while walking the list. Any hasMark
                    // value other than 1 or 2 keeps every row.
                    for (Iterator<SearchEngineWithExtras> iterator = searchEngineList.iterator(); iterator.hasNext(); ) {
                        SearchEngineWithExtras engine = iterator.next();
                        if (engine.markList == null || engine.markList.size() == 0) {
                            iterator.remove();
                        }
                    }
                } else if (aiSql.getHasMark() == 2) {
                    for (Iterator<SearchEngineWithExtras> iterator = searchEngineList.iterator(); iterator.hasNext(); ) {
                        SearchEngineWithExtras engine = iterator.next();
                        if (engine.markList != null && engine.markList.size() > 0) {
                            iterator.remove();
                        }
                    }
                }

                List<SearchEngineWithExtras> aiFilterList = new ArrayList<>();
                if (aiSql.isHasSqlCondition()) {
                    // text conditions are matched in code; filterCondition 1 requires all of them, otherwise any
                    List<SearchEngineWithExtras> allSearchEngine = database.searchEngineDao().getAllSearchEngine(aiSql.getArchive() == 2);
                    // The text matchers scan every card for the archive choice, where archive
                    // value 2 selects archived cards, independently of the SQL result; the
                    // intersection below narrows them.
                    if (allSearchEngine != null && allSearchEngine.size() > 0) {
                        // Example: anyMatch holds ["go"] and the other lists are empty. A card
                        // titled "golang" scores 1, 2, 2, 2 and passes.
                        if (aiSql.getFilterCondition() == 1) {
                            for (SearchEngineWithExtras engine : allSearchEngine) {
                                // 2 (no such condition) does not fail an all-of match.
                                if (anyMatch(aiSql, engine) != 0 && targetUrlMatch(aiSql, engine) != 0
                                        && titleDescMatch(aiSql, engine) != 0 && tagListMatch(aiSql, engine) != 0) {
                                    aiFilterList.add(engine);
                                }
                            }
                        } else {
                            // Here only a real hit of 1 counts. A card scoring 0, 2, 2, 2 is
                            // dropped, and if every list is empty no card passes.
                            for (SearchEngineWithExtras engine : allSearchEngine) {
                                if (anyMatch(aiSql, engine) == 1 || targetUrlMatch(aiSql, engine) == 1
                                        || titleDescMatch(aiSql, engine) == 1 || tagListMatch(aiSql, engine) == 1) {
                                    aiFilterList.add(engine);
                                }
                            }
                        }

                    }
                }

                if (aiSql.isHasSqlCondition()) {
                    // With text conditions, an empty match list or an empty SQL result gives an
                    // empty result.
                    if (aiFilterList.size() > 0 && searchEngineList != null && searchEngineList.size() > 0) {
                        // The two queries load separate objects: they are matched by card id.
                        Set<String> sqlIds = new HashSet<>();
                        // The result keeps the text-match order and objects, while the mark filter
                        // applied earlier still takes effect through this id set.
                        for (SearchEngineWithExtras engine : searchEngineList) {
                            sqlIds.add(engine.engine.getUserSearchEngineID());
                        }
                        for (SearchEngineWithExtras engine : aiFilterList) {
                            if (sqlIds.contains(engine.engine.getUserSearchEngineID())) {
                                resultList.add(engine);
                            }
                        }
                    }
                } else {
                    // Without text conditions, the SQL result after the mark filter is the answer.
                    resultList.addAll(searchEngineList);
                }
                updateEngineSortIndex(resultList);
                emitter.onNext(resultList);
            }
        });
    }

    // the match methods return 1 on a match, 0 on no match and 2 when there is no condition
    private int tagListMatch(AisearchSqlBean aiSql, SearchEngineWithExtras engine) {
        // Returns 1 on the first requested string found inside any of the card's tag names, and 0
        // when none of the strings is found.
        if (aiSql.getTagMatch() == null || aiSql.getTagMatch().size() <= 0) {
            return 2;
        }
        for (String addString : aiSql.getTagMatch()) {
            if (tagMatch(engine.tagList, addString)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * For each string the title is checked before the description. String.contains is
     * case-sensitive, so "Go" does not match "golang".
     */
    private int titleDescMatch(AisearchSqlBean aiSql, SearchEngineWithExtras engine) {
        if (aiSql.getTitelDescMatch() == null || aiSql.getTitelDescMatch().size() <= 0) {
            return 2;
        }
        for (String addString : aiSql.getTitelDescMatch()) {
            if (!TextUtils.isEmpty(engine.engine.getTitle()) && engine.engine.getTitle().contains(addString)) {
                return 1;
            } else if (!TextUtils.isEmpty(engine.engine.getDescription()) && engine.engine.getDescription().contains(addString)) {
                return 1;
            }
        }
        return 0;

    }

    /**
     * Substring test on the target URL only. A card with an empty URL scores 0 whenever conditions
     * exist.
     */
    private int targetUrlMatch(AisearchSqlBean aiSql, SearchEngineWithExtras engine) {
        if (aiSql.getTargetUrlMatch() == null || aiSql.getTargetUrlMatch().size() <= 0) {
            return 2;
        }
        for (String addString : aiSql.getTargetUrlMatch()) {
            if (!TextUtils.isEmpty(engine.engine.getTargetURL()) && engine.engine.getTargetURL().contains(addString)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * For each string it checks title, description, target URL and then tag names, returning 1 at
     * the first hit anywhere.
     */
    private int anyMatch(AisearchSqlBean aiSql, SearchEngineWithExtras engine) {
        if (aiSql.getAnyMatch() == null || aiSql.getAnyMatch().size() <= 0) {
            return 2;
        }
        for (String addString : aiSql.getAnyMatch()) {
            if (!TextUtils.isEmpty(engine.engine.getTitle()) && engine.engine.getTitle().contains(addString)) {
                return 1;
            } else if (!TextUtils.isEmpty(engine.engine.getDescription()) && engine.engine.getDescription().contains(addString)) {
                return 1;
            } else if (!TextUtils.isEmpty(engine.engine.getTargetURL()) && engine.engine.getTargetURL().contains(addString)) {
                return 1;
            } else if (tagMatch(engine.tagList, addString)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Substring test over tag names that skips blank names; a null or empty tag list gives false.
     */
    private boolean tagMatch(List<Tag> tagList, String addString) {
        if (tagList != null && tagList.size() > 0) {
            for (Tag tag : tagList) {
                if (!TextUtils.isEmpty(tag.getName()) && tag.getName().contains(addString)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngineByArchiving() {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // A fixed query for archiving = 1 with no sort-index pass, emitted as the dao
                // returns it.
                emitter.onNext(database.searchEngineDao().getSearchEngineByArchiving(new SimpleSQLiteQuery("SELECT * FROM searchengine WHERE archiving = 1")));
            }
        });
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getRecentMarkSearchEngine() {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // Emits the dao list as is, ordered however the dao orders it.
                emitter.onNext(database.searchEngineDao().getRecentMarkSearchEngine());
            }
        });
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getSearchEngineBykey(String key, boolean showArchiveData) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // Key search with the archive choice, followed by the sort-index pass.
                List<SearchEngineWithExtras> searchEngine = database.searchEngineDao().getSearchEngineBykey(key, showArchiveData);
                updateEngineSortIndex(searchEngine);
                emitter.onNext(searchEngine);
            }
        });
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getAllSearchengine(boolean showArchiveData) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // The full card list for the archive choice, with the sort-index pass applied
                // before emitting.
                List<SearchEngineWithExtras> searchEngine = database.searchEngineDao().getAllSearchEngine(showArchiveData);
                updateEngineSortIndex(searchEngine);
                emitter.onNext(searchEngine);
            }
        });
    }

    @Override
    public Observable<List<SearchEngineWithExtras>> getTodaySearchengine(boolean showArchiveData) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // The start of today comes from TimeUtil and is passed to the dao, which decides
                // how it is compared.
                List<SearchEngineWithExtras> today = database.searchEngineDao().getTodaySearchEngine(showArchiveData, TimeUtil.getTodayStartTime());
                updateEngineSortIndex(today);
                emitter.onNext(today);
            }
        });
    }

    /**
     * A page of the list getAllSearchengine(boolean) gives; a null onlyStar leaves stars unfiltered.
     */
    @Override
    public Observable<List<SearchEngineWithExtras>> getAllSearchengine(boolean showArchiveData, Boolean onlyStar, int offset, int limit) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // Rows are paged in rowid order with bound LIMIT and OFFSET values. Example:
                // offset 40 and limit 20 return the 41st to 60th matching rows. With onlyStar
                // false the query keeps only cards whose starTarget is 0, whereas null keeps both
                // starred and unstarred cards.
                List<SearchEngineWithExtras> searchEngine = onlyStar == null
                        ? database.searchEngineDao().getSearchEngineBySql(new SimpleSQLiteQuery(
                        "SELECT * FROM searchengine WHERE archiving = ? ORDER BY rowid LIMIT ? OFFSET ?",
                        new Object[]{showArchiveData ? 1 : 0, limit, offset}))
                        : database.searchEngineDao().getSearchEngineBySql(new SimpleSQLiteQuery(
                        "SELECT * FROM searchengine WHERE archiving = ? AND starTarget = ? ORDER BY rowid LIMIT ? OFFSET ?",
                        new Object[]{showArchiveData ? 1 : 0, onlyStar ? 1 : 0, limit, offset}));
                updateEngineSortIndex(searchEngine);
                emitter.onNext(searchEngine);
            }
        });
    }

    /**
     * A page of the list getTodaySearchengine(boolean) gives.
     */
    @Override
    public Observable<List<SearchEngineWithExtras>> getTodaySearchengine(boolean showArchiveData, int offset, int limit) {
        return Observable.create(new ObservableOnSubscribe<List<SearchEngineWithExtras>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchEngineWithExtras>> emitter) throws Exception {
                // Keeps cards whose createTimeStamp is strictly after the start of today, paged in
                // rowid order like the all-cards page.
                List<SearchEngineWithExtras> today = database.searchEngineDao().getSearchEngineBySql(new SimpleSQLiteQuery(
                        "SELECT * FROM searchengine WHERE archiving = ? AND createTimeStamp > ? ORDER BY rowid LIMIT ? OFFSET ?",
                        new Object[]{showArchiveData ? 1 : 0, TimeUtil.getTodayStartTime(), limit, offset}));
                updateEngineSortIndex(today);
                emitter.onNext(today);
            }
        });
    }

    /**
     * Emits how many cards getNoTagData gives, as an Integer.
     */
    @Override
    public Observable<Integer> getNoTagSearchEngineCount(boolean showArchiveData) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Builds the whole no-tag list, including its sort-index pass, only to count it.
                emitter.onNext(getNoTagData(showArchiveData).size());
            }
        });
    }

    /**
     * Emits every folder (all: archived ones too) with the number of its cards.
     */
    @Override
    public Observable<List<GroupWithEngineCount>> getAllGroupWithEngineCount(boolean all) {
        return Observable.create(new ObservableOnSubscribe<List<GroupWithEngineCount>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupWithEngineCount>> emitter) throws Exception {
                // all chooses the query with archived folders included; otherwise the same
                // non-archive query as getArchiveGroupWithSearchEngine(false) is used.
                List<GroupWithSearchEngine> groups = all ?
                        database.groupDao().getAllGroupWithSearchEngine() :
                        database.groupDao().getGroupWithSearchEngine();
                List<GroupWithEngineCount> result = new ArrayList<>();
                for (GroupWithSearchEngine group : groups) {
                    // A folder whose engine list is null counts as 0. Example: a folder with 3
                    // loaded cards yields the pair (folder, 3).
                    result.add(new GroupWithEngineCount(group.group, group.engineList == null ? 0 : group.engineList.size()));
                }
                emitter.onNext(result);
            }
        });
    }
}
