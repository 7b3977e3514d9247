/*
 * Declares Room queries on the mark table. The list and search reads keep to marks whose source is
 * manual, web or android, with type 0 and state 0, newest createTime first. The deletes remove
 * rows outright rather than changing state.
 */
package pro.caldedex.androidapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.caldedex.data.bean.MarkBookmark;
import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;

import java.util.List;

@Dao
public interface MarkDao {


    @Transaction
    @Query("SELECT * FROM mark  where source in ('manual','web','android') and type=0 and state=0 ORDER BY createTime DESC")
    List<MarkWithSearchEngine> getAllMarkList();

    @Transaction
    @Query("SELECT * FROM mark  where source in ('manual','web','android') and type=0 and state=0  and id=:id LIMIT 1")
    MarkWithSearchEngine getMarkWithSearchEngineById(String id);

    /**
     * Room expands ids into one placeholder per element, so the list size sets the number of bound
     * parameters.
     */
    @Transaction
    @Query("SELECT * FROM mark  where source in ('manual','web','android') and type=0 and state=0   and id in(:ids) ORDER BY createTime DESC")
    List<MarkWithSearchEngine> queryMarkList(List<String> ids);

    @Query("SELECT id,note,content,sourceTitle,sourceUrl FROM mark where source in ('manual','web','android') and type=0 and state=0  ORDER BY createTime DESC")
    List<MarkBookmark> getAllMarkBookmark();

    @Transaction
    @Query("SELECT * FROM mark where source in ('manual','web','android') and type=0 and state=0  and note Like :note ORDER BY createTime DESC")
    List<MarkWithSearchEngine> getMarkByNote(String note);

    @Transaction
    @Query("SELECT * FROM mark where source in ('manual','web','android') and type=0 and state=0  and content Like :content ORDER BY createTime DESC")
    List<MarkWithSearchEngine> getMarkByText(String content);

    /**
     * There is no source filter here, so marks from any source linked to that userSearchEngineID
     * are returned.
     */
    @Query("SELECT * from mark where type=0 and state=0 and userSearchEngineID = :userSearchEngineID ORDER BY createTime DESC")
    List<Mark> getMarkListByEngineId(String userSearchEngineID);

    @Query("SELECT * from mark WHERE id = :id and state=0")
    Mark queryMarkById(String id);

    /**
     * A mark matches on its own note or content, or because another mark with the same
     * userSearchEngineID has a matching sourceTitle or note; the subquery does not check state,
     * type or source.
     */
    @Transaction
    @Query("SELECT * FROM mark where source in ('manual','web','android') and type=0 and state=0  and ((note Like :content or content Like :content) OR  userSearchEngineID in( SELECT DISTINCT  userSearchEngineID from mark  WHERE   sourceTitle Like :content or note Like :content  )) ORDER BY createTime DESC")
    List<MarkWithSearchEngine> getMarkByAny(String content);

    /**
     * Also pulls in marks whose userSearchEngineID equals the markId of any mark whose content
     * matches the pattern.
     */
    @Transaction
    @Query("SELECT * FROM mark  where source in ('manual','web','android') and type=0 and state=0  and (userSearchEngineID in (SELECT DISTINCT   markId from mark WHERE  content Like :content) OR  sourceTitle Like :content or content Like :content) ORDER BY createTime DESC")
    List<MarkWithSearchEngine> getMarkList(String content);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(Mark mark);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<Mark> marks);

    @Query("DELETE FROM mark")
    void removeAll();

    @Query("DELETE FROM mark WHERE id = :markId")
    void deleteById(String markId);

    @Delete
    void delete(Mark mark);

    /**
     * Deletes by the userSearchEngineID column, so every mark tied to that value is removed in one
     * statement.
     */
    @Query("DELETE FROM mark WHERE userSearchEngineID = :markId")
    void deleteByMarkId(String markId);

    @Query("DELETE FROM mark WHERE userSearchEngineID in (:markIds)")
    void deleteMarkList(List<String> markIds);

    /**
     * One page of every row, whatever its status, for the sync that copies a table page by page.
     */
    @Query("SELECT * FROM mark LIMIT :limit OFFSET :offset")
    List<Mark> getPage(int limit, int offset);

    /**
     * Matches each entity by primary key; entities with no matching row are skipped.
     */
    @Delete
    void delete(List<Mark> list);
}
