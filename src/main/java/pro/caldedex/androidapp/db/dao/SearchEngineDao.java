/*
 * Declares Room queries on the searchengine table and its joins to groupbean and
 * SearchEngineTagCrossRef. Most reads keep rows with state 0 and often filter by the archived
 * flag. They return SearchEngineWithExtras under @Transaction, so the related reads Room makes run
 * together with the main query. updateSearchEngineForDelete only sets state to 1, which hides rows
 * from those reads, while delete, deleteByGroupId and removeAll remove rows. The RawQuery methods
 * take SQL built by the caller.
 */
package pro.caldedex.androidapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.caldedex.data.bean.SearchBookmark;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.SearchEngine;

import java.util.List;

@Dao
public interface SearchEngineDao {

    @Transaction
    @Query("SELECT * FROM searchengine WHERE state=0 and archived=:archived ORDER BY sort DESC")
    List<SearchEngineWithExtras> getAllSearchEngine(boolean archived);

    /**
     * The WHERE tests on both tables keep only engines whose group exists with status 0.
     */
    @Transaction
    @Query("SELECT searchengine.* FROM groupbean LEFT JOIN searchengine ON groupbean.id=searchengine.groupId WHERE searchengine.groupId=:groupId and searchengine.state=0 and searchengine.archived=:archived and groupbean.status=0 ORDER BY searchengine.sort DESC")
    List<SearchEngineWithExtras> getSearchEngine(String groupId,boolean archived);

    /**
     * This one-argument overload looks one level down. It returns engines in the child groups of
     * groupId, only starred or eventStar ones that are not archived, newest updateTime first.
     */
    @Transaction
    @Query("SELECT searchengine.* FROM groupbean JOIN searchengine ON groupbean.id = searchengine.groupId WHERE groupbean.parentId= :groupId and searchengine.state=0 and groupbean.status=0 and (searchengine.starred=1 or searchengine.eventStar=1) and  searchengine.archived=0  ORDER BY searchengine.updateTime DESC")
    List<SearchEngineWithExtras> getSearchEngine(String groupId);

    /**
     * Caps the result at the 20 rows with the highest rowId, leaving out eventStar rows and
     * archived rows.
     */
    @Transaction
    @Query("SELECT searchengine.* FROM groupbean LEFT JOIN searchengine ON groupbean.id=searchengine.groupId WHERE searchengine.archived=0 and searchengine.state=0 and groupbean.status=0 and searchengine.eventStar=0  ORDER BY searchengine.rowId DESC limit 20")
    List<SearchEngineWithExtras> getRecentMarkSearchEngine();

    @Transaction
    @Query("SELECT searchengine.* FROM groupbean LEFT JOIN searchengine ON groupbean.id=searchengine.groupId WHERE searchengine.state=0 and searchengine.starred=:starred and groupbean.status=0 and searchengine.archived=:archived ORDER BY rowId DESC limit 20")
    List<SearchEngineWithExtras> getStarSearchEngine(boolean starred,boolean archived);
    @Transaction
    @Query("SELECT searchengine.* FROM groupbean LEFT JOIN searchengine ON groupbean.id=searchengine.groupId WHERE searchengine.state=0  and groupbean.status=0 and searchengine.archived=:archived   ORDER BY rowId DESC LIMIT 20")
    List<SearchEngineWithExtras> getTodaySearchEngine(boolean archived,long time);

    /**
     * AND binds tighter than OR, so a row matches in one of two cases. In the first, it has state
     * 0, sits in one of the ids or in a child group of one, and its group is live. In the second,
     * its eventId is in ids and it is starred. ids is reused for all three IN lists.
     */
    @Transaction
    @Query("SELECT searchengine.* FROM groupbean LEFT JOIN searchengine ON groupbean.id=searchengine.groupId WHERE searchengine.state=0 and ((searchengine.groupId IN(:ids)  OR groupbean.parentId IN(:ids)) and groupbean.status=0) or (searchengine.eventId IN(:ids) and searchengine.starred = 1) ORDER BY rowId DESC limit 20")
    List<SearchEngineWithExtras> getHomeDataById(List<String> ids);

    @Transaction
    @Query("SELECT * FROM searchengine where state=0  ORDER BY sort DESC")
    List<SearchEngine> getAllSearchEngine();

    /**
     * Matches on groupId, not id. When several engines share the group, Room returns the first
     * row, and it returns null when none match.
     */
    @Transaction
    @Query("SELECT * FROM searchengine where state=0  and groupId = :groupId")
    SearchEngine getSearchEngineById(String groupId);

    /**
     * There is no state filter, so an engine already marked deleted is still returned.
     */
    @Transaction
    @Query("SELECT * FROM searchengine WHERE id=:id")
    SearchEngineWithExtras getSearchEngineWithExtrasById(String id);

    /**
     * title and desc use LIKE while url is compared with =, so a pattern holding % matches url
     * only literally.
     */
    @Transaction
    @Query("SELECT * FROM searchengine WHERE state=0 and (title Like :title OR desc Like :title OR url =:title) ORDER BY sort DESC")
    List<SearchEngine> getSearchEngineByTitle(String title);

    @Transaction
    @Query("SELECT * FROM searchengine WHERE state=0 and desc Like :key")
    List<SearchEngine> getSearchEngineByDesc(String key);

    @Transaction
    @Query("SELECT * FROM searchengine WHERE state=0 and   url Like :site ORDER BY sort DESC")
    List<SearchEngineWithExtras> getSearchEngineBySite(String site);

    @Transaction
    @Query("SELECT * FROM searchengine WHERE state=0 and archived=:archived and (title Like :key OR desc Like :key OR url Like :key OR keywords Like :key) ORDER BY sort DESC")
    List<SearchEngineWithExtras> getSearchEngineBykey(String key,boolean archived);

    @Transaction
    @Query("SELECT * FROM searchengine WHERE state=0 and   url Like :url ORDER BY sort DESC")
    List<SearchEngine> getSearchEngineByUrl(String url);

    @Transaction
    @Query("SELECT * FROM searchengine WHERE state=0 and    url Like :url ORDER BY sort DESC")
    List<SearchEngineWithExtras> getSearchEngineByTargetUrl(String url);

    /**
     * Engines are picked through the cross-reference table: every engine linked to tagid, then
     * filtered by state and archived.
     */
    @Transaction
    @Query("SELECT * FROM searchengine WHERE state=0 and archived=:archived and id IN (SELECT userSearchEngineID FROM SearchEngineTagCrossRef WHERE tagID=:tagid) ORDER BY sort DESC")
    List<SearchEngineWithExtras> getSearchEngineByTag(String tagid,boolean archived);


    @Transaction
    @Query("SELECT * FROM searchengine where title Like :key OR desc Like :key ORDER BY rowId DESC")
    List<SearchEngineWithExtras> getSearchEngineByTitleDesc(String key);

    @Transaction
    @Query("SELECT * FROM searchengine WHERE state=0 ORDER BY sort DESC")
    List<SearchEngineWithExtras> getAllSearchEngineWithTags();

    /**
     * An engine linked to several of the given tags appears once, since the outer query selects
     * from searchengine by id membership.
     */
    @Transaction
    @Query("SELECT searchengine.* FROM searchengine WHERE state=0 and archived=:archived and id IN (SELECT DISTINCT userSearchEngineID FROM SearchEngineTagCrossRef WHERE tagID IN (:tagIDs))  ORDER BY rowId DESC")
    List<SearchEngineWithExtras> getSearchEngineByTags(List<String> tagIDs,boolean archived);

    @Transaction
    @Query("SELECT id,title,groupId FROM searchengine where state=0   ORDER BY sort DESC")
    List<SearchBookmark> getAllSearcheEngineBookmark();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(SearchEngine searchEngine);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<SearchEngine> searchEngines);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(SearchEngine searchEngine);

    @Delete
    void delete(SearchEngine searchEngine);

    /**
     * The SupportSQLiteQuery must select searchengine columns that Room can map onto
     * SearchEngineWithExtras; observedEntities tells Room which table the raw SQL reads.
     */
    @RawQuery(observedEntities = {SearchEngine.class})
    List<SearchEngineWithExtras> getSearchEngineBySql(SupportSQLiteQuery query);

    @RawQuery(observedEntities = {SearchEngine.class})
    List<SearchEngineWithExtras> getSearchEngineByArchiving(SupportSQLiteQuery query);

    @Query("DELETE FROM searchengine")
    void removeAll();

    /*
     * 根据groupId删除该分组下的记录
     * */
    @Query("DELETE FROM searchengine WHERE groupId = :groupId")
    void deleteByGroupId(String groupId);


    /**
     * Counts only live rows, those with state 0.
     */
    @Query("SELECT COUNT(1) FROM searchengine WHERE state = 0")
    int getEngineNum();


    // 获取更新时间最新的一行数据
    @Query("SELECT updateTime FROM searchengine ORDER BY updateTime DESC LIMIT 1")
    long getSearchengineLastTime();

    /**
     * Returns the number of rows changed; ids not in the table are ignored.
     */
    @Query("UPDATE searchengine SET starred = :stared WHERE id IN (:ids)")
    int updateSearchEngineForStar(List<String> ids,Boolean stared);
    // 修改recoverGroupId，groupId 为toGroupId，starred 为false
    @Query("UPDATE searchengine SET recoverGroupId = :fromGroupId, groupId = :toGroupId, starred = 0 WHERE id IN (:ids)")
    int updateSearchEngineForMove(List<String> ids,String fromGroupId,String toGroupId);

    /**
     * Soft delete: rows stay in the table with state 1, so getPage and
     * getSearchEngineWithExtrasById still return them.
     */
    @Query("UPDATE searchengine SET state = 1 WHERE id IN (:ids)")
    int updateSearchEngineForDelete(List<String> ids);
    @Query("UPDATE searchengine SET archived = :archived WHERE id IN (:ids)")
    void updateSearchEngineForArchive(List<String> ids,Boolean archived);

    @Query("UPDATE searchengine SET readLine = :line WHERE id = :id")
    void saveReadLine(String id,int line);

    @Query("UPDATE searchengine SET archived = :archived WHERE id = :id")
    void archiveSearchEngine(String id,boolean archived);


    /**
     * Moves every engine in fromGroupId, whatever its state or archived flag, and unlike
     * updateSearchEngineForMove leaves recoverGroupId untouched.
     */
    @Query("UPDATE searchengine SET groupId = :toGroupId WHERE groupId = :fromGroupId")
    void moveByGroupId(String fromGroupId,String toGroupId);

    /**
     * One page of every row, whatever its status, for the sync that copies a table page by page.
     */
    @Query("SELECT * FROM searchengine LIMIT :limit OFFSET :offset")
    List<SearchEngine> getPage(int limit, int offset);

    @Delete
    void delete(List<SearchEngine> list);
}
