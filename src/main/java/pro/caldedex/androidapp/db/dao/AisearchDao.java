/*
 * Declares the Room reads and writes on the userAisearch table, and Room supplies the
 * implementation from the annotations. The list and search reads show only rows with state 0,
 * ordered by records descending. Inserts and updates replace any row with the same primary key,
 * and getPage reads rows without the state filter.
 */
package pro.caldedex.androidapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.caldedex.data.bean.AisearcheBookmark;
import com.caldedex.data.entity.Aisearch;

import java.util.List;

@Dao
public interface AisearchDao {

    @Query("SELECT * FROM userAisearch where state=0 ORDER BY records DESC")
    List<Aisearch> getAllAisearch();

    /**
     * The same key is tested against note, keywords and records with LIKE, so the caller adds any
     * % wildcards; SQLite's LIKE also ignores ASCII case.
     */
    @Query("SELECT * FROM userAisearch WHERE (note Like:key or keywords Like:key or records Like:key) and state = 0 ORDER BY records DESC")
    List<Aisearch> getAisearchByKey(String key);

    @Query("SELECT id,keywords,note FROM userAisearch where state=0  ORDER BY records DESC")
    List<AisearcheBookmark> getAllAisearcheBookmark();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(Aisearch searchbean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<Aisearch> aisearch);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(Aisearch connect);

    @Delete
    void delete(Aisearch connect);

    /*
    * 根据id获取收藏记录
    * */
    @Query("SELECT * FROM userAisearch WHERE id=:id")
    Aisearch getAisearchById(String id);

    /**
     * Removes every row, including those with a non-zero state.
     */
    @Query("DELETE FROM userAisearch")
    void removeAll();

    /*
    * 根据id删除记录
    * */
    @Query("DELETE FROM userAisearch WHERE id=:id")
    void deleteById(String id);

    @Query("SELECT updateTime FROM userAisearch ORDER BY updateTime DESC LIMIT 1")
    long getAisearchLastTime();

    /**
     * One page of every row, whatever its status, for the sync that copies a table page by page.
     */
    @Query("SELECT * FROM aisearches LIMIT :limit OFFSET :offset")
    List<Aisearch> getPage(int limit, int offset);

    @Delete
    void delete(List<Aisearch> list);
}
