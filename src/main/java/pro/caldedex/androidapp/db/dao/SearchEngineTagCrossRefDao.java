package pro.caldedex.androidapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caldedex.data.entity.SearchEngineTagCrossRef;

/**
 * Link table pairing a userSearchEngineID with a tagID. The pair is the key, so REPLACE stores
 * each pair once.
 */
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
     * Removes the tag from every engine that carries it.
     */
    @Query("DELETE FROM searchenginetagcrossref WHERE tagID = :tagId")
    void deleteByTagId(String tagId);
}
