/*
 * Declares the Room queries on the summary table that SummaryDaoImpl carries out. Writes replace
 * or delete whole rows, and reads map rows to Summary.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.caldedex.data.entity.Summary;

import java.util.List;

/**
 * The AI summaries of the cards, one per card (engineId).
 */
@Dao
public interface SummaryDao {

    @Query("SELECT * FROM summary WHERE engineId = :engineId LIMIT 1")
    Summary getSummaryWithSearchEngineById(String engineId);

    /**
     * There is no ORDER BY, so a page follows no set order. A limit of 20 with offset 40 skips 40
     * rows and returns up to the next 20.
     */
    @Query("SELECT * FROM summary LIMIT :limit OFFSET :offset")
    List<Summary> getPage(int limit, int offset);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Summary> summaries);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(List<Summary> summaries);

    @Update
    void updateSummary(Summary summary);

    @Delete
    void delete(List<Summary> summaries);

    @Query("DELETE FROM summary WHERE engineId = :engineId")
    void deleteByEngineId(String engineId);

    @Query("DELETE FROM summary")
    void deleteAll();
}
