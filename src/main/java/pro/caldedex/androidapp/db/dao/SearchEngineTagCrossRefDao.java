/*
 * Declares Room access to SearchEngineTagCrossRef, the table linking search engines to tags with a
 * status column. It offers replace-on-conflict inserts, deletes by entity, by engine, by tag or
 * all, and a page read.
 */
package pro.caldedex.androidapp.db.dao;

import java.util.List;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caldedex.data.entity.SearchEngineTagCrossRef;

@Dao
public interface SearchEngineTagCrossRefDao {
    /**
     * 插入通用数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(SearchEngineTagCrossRef tag);

    @Delete
    void delete(SearchEngineTagCrossRef tag);

    @Query("DELETE FROM searchenginetagcrossref")
    void removeAll();

    @Query("DELETE FROM searchenginetagcrossref WHERE userSearchEngineID = :id")
    void deleteById(String id);

    /**
     * Removes all links to one tag at once, whichever engines hold them.
     */
    @Query("DELETE FROM searchenginetagcrossref WHERE tagID = :tagId")
    void deleteByTagId(String tagId);

    /**
     * Matches each entity on userSearchEngineID and tagID; status plays no part.
     */
    @Delete
    void delete(List<SearchEngineTagCrossRef> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<SearchEngineTagCrossRef> list);

    /**
     * One page of every row, whatever its status, for the sync that copies a table page by page.
     */
    @Query("SELECT * FROM SearchEngineTagCrossRef LIMIT :limit OFFSET :offset")
    List<SearchEngineTagCrossRef> getPage(int limit, int offset);
}
