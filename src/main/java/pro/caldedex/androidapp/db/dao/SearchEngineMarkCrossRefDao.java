/*
 * Declares Room writes on searchenginemarkcrossref, which pairs a userSearchEngineID with a
 * markID. Rows are added with replace-on-conflict and removed singly, in lists, or by either side
 * of the pair.
 */
package pro.caldedex.androidapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caldedex.data.entity.SearchEngineMarkCrossRef;

import java.util.List;

@Dao
public interface SearchEngineMarkCrossRefDao {

    @Query("DELETE FROM searchenginemarkcrossref")
    void removeAll();
    /**
     * 插入通用数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(SearchEngineMarkCrossRef bean);

    @Delete
    void delete(SearchEngineMarkCrossRef bean);

    /**
     * Removes every link of one search engine, matched on userSearchEngineID.
     */
    @Query("DELETE FROM searchenginemarkcrossref WHERE userSearchEngineID = :id")
    void deleteById(String id);
    @Query("DELETE FROM searchenginemarkcrossref WHERE markID = :markId")
    void deleteByMarkId(String markId);
    /**
     * Removes the links of all listed marks in one statement.
     */
    @Query("DELETE FROM searchenginemarkcrossref WHERE markID in (:markIds)")
    void deleteMarkList(List<String> markIds);

    @Delete
    void delete(List<SearchEngineMarkCrossRef> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<SearchEngineMarkCrossRef> list);
}
