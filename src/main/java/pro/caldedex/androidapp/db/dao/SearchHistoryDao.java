/*
 * Declares Room access to searchhistory. It covers live entries (state 0) listed newest id first,
 * lookup by exact content, replace-on-conflict inserts, and deletes by entity, id, content or all.
 */
package pro.caldedex.androidapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caldedex.data.entity.SearchHistory;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    @Query("SELECT * FROM searchhistory WHERE state = 0 ORDER BY id DESC")
    List<SearchHistory> getAllSearchHistory();

    /**
     * Matches content exactly; Room returns the first matching row, or null when none match.
     */
    @Query("SELECT * FROM searchhistory where state = 0 and content =:content ")
    SearchHistory getSearchHistory(String content);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(SearchHistory group);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<SearchHistory> serarchhistorys);

    @Delete
    void delete(SearchHistory searchHistory);

    @Query("DELETE FROM searchhistory")
    void removeAll();

    @Query("DELETE FROM searchhistory WHERE id = :id")
    void deleteById(long id);

    /**
     * Deletes every row with that content, whatever its state.
     */
    @Query("DELETE FROM searchhistory WHERE content = :content")
    void deleteByContent(String content);
}
