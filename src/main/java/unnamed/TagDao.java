/*
 * Room data access for the tag table: full and keyword reads, join lookups, paging, and writes
 * that replace rows with a conflicting key.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.List;

@Dao
public interface TagDao {

    @Delete
    void delete(Tag tag);

    @Query("SELECT * FROM tag")
    List<Tag> getAllTag();

    /**
     * Each tag with the cards that carry it.
     */
    @Transaction
    @Query("SELECT * FROM tag")
    List<TagWithSearchEngine> getAllTagList();

    @Query("SELECT * FROM tag WHERE tagID = :id")
    Tag getTagById(String id);

    /**
     * Joins through SearchEngineTagCrossRef to return the tags linked to the given search engine
     * ID.
     */
    @Query("SELECT tag.* FROM tag INNER JOIN SearchEngineTagCrossRef ON tag.tagID = SearchEngineTagCrossRef.tagID WHERE SearchEngineTagCrossRef.userSearchEngineID = :searchId")
    List<Tag> getTagListBySearchId(String searchId);

    /**
     * Substring match, so keyword "ab" matches names "tab" and "able".
     */
    @Query("SELECT * FROM tag WHERE name LIKE '%' || :keyword || '%'")
    List<Tag> getTagByKey(String keyword);

    /**
     * REPLACE deletes any row with a conflicting key, then inserts the new one and returns its row
     * ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(Tag tag);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<Tag> tags);

    @Update
    int update(Tag tag);

    @Query("UPDATE tag SET expand = :expand WHERE tagID = :tagID")
    void updateExpand(String tagID, boolean expand);

    /**
     * Offset counts skipped rows: limit 20, offset 40 returns rows 41 to 60.
     */
    @Query("SELECT * FROM tag LIMIT :limit OFFSET :offset")
    List<Tag> getPage(int limit, int offset);

    @Query("DELETE FROM tag")
    void removeAll();

    @Delete
    void delete(List<Tag> list);
}
