/*
 * Builds the write-side statements for the `aisearches` table of a Room database, each tied to the
 * database handed to the constructor. The insert and update adapters copy all 19 columns of an
 * Aisearch onto statement placeholders in one fixed order. The delete and update adapters find the
 * row by its `idStr`. Two shared statements hold raw queries: one clears the whole table and one
 * deletes a single row by id.
 */
package unnamed;
import com.caldedex.data.entity.Aisearch;

public final class AisearchDaoImpl implements AisearchDao {
  /**
   * Only creates and stores the adapters here. No SQL runs until one of them is used, and each
   * statement is compiled from createQuery when it is first needed.
   */
  public AisearchDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAisearch = new EntityInsertionAdapter<Aisearch>(__db) {
      @Override
      public String createQuery() {
        // The column order here decides every bind index below. Moving a column means renumbering
        // both bind methods. `index` is quoted with backticks because INDEX is an SQL keyword.
        // With OR REPLACE, an existing row that conflicts on a unique constraint is deleted and
        // the new row is written in its place.
        return "INSERT OR REPLACE INTO `aisearches` (`idStr`,`name`,`coverContent`,`coverType`,`coverAdaptive`,`keywords`,`index`,`filterCondition`,`showStarTarget`,`userId`,`updateTime`,`updateTimeStamp`,`status`,`filters`,`showUnread`,`createTimeIntervalType`,`showMark`,`articleState`,`keywordList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aisearch value) {
        // Placeholders count from 1, so bind index n fills the n-th column listed in the query.
        // Nullable text fields bind SQL NULL rather than a string.
        if (value.getIdStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdStr());
        }
        // `name` is read as a field directly, while the other values come through getters.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.getCoverContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverContent());
        }
        // Numeric getters are bound with bindLong, so every integer-valued field is stored as an
        // SQLite INTEGER.
        stmt.bindLong(4, value.getCoverType());
        final int _tmp;
        // SQLite has no boolean type, so coverAdaptive is stored as 1 for true and 0 for false.
        // For example, a cover marked adaptive reads back as 1 in column 5.
        _tmp = value.isCoverAdaptive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getKeywords() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeywords());
        }
        stmt.bindLong(7, value.getIndex());
        stmt.bindLong(8, value.getFilterCondition());
        stmt.bindLong(9, value.getShowStarTarget());
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
        stmt.bindLong(12, value.getUpdateTimeStamp());
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getFilters() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFilters());
        }
        stmt.bindLong(15, value.getShowUnread());
        stmt.bindLong(16, value.getCreateTimeIntervalType());
        stmt.bindLong(17, value.getShowMark());
        stmt.bindLong(18, value.getArticleState());
        // The keyword list is turned into a single string by Converters before binding. If the
        // converter returns null, column 19 gets SQL NULL.
        final String _tmp_1 = Converters.keywordListToString(value.getKeywordList());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfAisearch = new EntityDeletionOrUpdateAdapter<Aisearch>(__db) {
      @Override
      public String createQuery() {
        // Only position 1 is bound. A null idStr compares as `idStr = NULL`, which matches no row,
        // so nothing is deleted.
        return "DELETE FROM `aisearches` WHERE `idStr` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aisearch value) {
        if (value.getIdStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdStr());
        }
      }
    };
    this.__updateAdapterOfAisearch = new EntityDeletionOrUpdateAdapter<Aisearch>(__db) {
      @Override
      public String createQuery() {
        // There are 20 placeholders: the first 19 are the new values and the last is the key in
        // the WHERE clause. OR REPLACE lets the update overwrite another row that would otherwise
        // break a unique constraint.
        return "UPDATE OR REPLACE `aisearches` SET `idStr` = ?,`name` = ?,`coverContent` = ?,`coverType` = ?,`coverAdaptive` = ?,`keywords` = ?,`index` = ?,`filterCondition` = ?,`showStarTarget` = ?,`userId` = ?,`updateTime` = ?,`updateTimeStamp` = ?,`status` = ?,`filters` = ?,`showUnread` = ?,`createTimeIntervalType` = ?,`showMark` = ?,`articleState` = ?,`keywordList` = ? WHERE `idStr` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aisearch value) {
        if (value.getIdStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdStr());
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.getCoverContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverContent());
        }
        stmt.bindLong(4, value.getCoverType());
        final int _tmp;
        _tmp = value.isCoverAdaptive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getKeywords() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeywords());
        }
        stmt.bindLong(7, value.getIndex());
        stmt.bindLong(8, value.getFilterCondition());
        stmt.bindLong(9, value.getShowStarTarget());
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
        stmt.bindLong(12, value.getUpdateTimeStamp());
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getFilters() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFilters());
        }
        stmt.bindLong(15, value.getShowUnread());
        stmt.bindLong(16, value.getCreateTimeIntervalType());
        stmt.bindLong(17, value.getShowMark());
        stmt.bindLong(18, value.getArticleState());
        final String _tmp_1 = Converters.keywordListToString(value.getKeywordList());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        // WHERE clause key
        if (value.getIdStr() == null) {
          // The same idStr is bound again here as position 20. The row is therefore found by its
          // current id and keeps that id. A null idStr matches no row, so nothing is updated.
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdStr());
        }
      }
    };
    // SharedSQLiteStatement reuses one compiled statement across calls rather than preparing it
    // again each time. This one takes no parameters and removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM aisearches";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The caller must bind the id to position 1 before running this statement.
        final String _query = "DELETE FROM aisearches where idStr = ?";
        return _query;
      }
    };
  }
}
