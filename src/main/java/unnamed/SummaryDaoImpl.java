/*
 * Stores and reads AI summaries in the summary table of the database passed in. Writes bind a
 * Summary's eleven fields in column order, turning the qas list into a string with
 * SummaryQAConverter and isRead into 1 or 0. Each write runs inside its own transaction, which
 * commits only when no step throws. Deletes by engine id, or of every row, reuse one compiled
 * statement each. Reads map each cursor row back through the same converter into a new Summary.
 * Each DAO method first checks that no suspending Room transaction is open.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldedex.data.entity.Summary;
import com.caldedex.data.entity.SummaryQAConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SummaryDao over the summary table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SummaryDaoImpl implements SummaryDao {
  private final RoomDatabase __db;

  // A single INSERT OR REPLACE statement serves both insertAll and insertOrReplace.
  private final EntityInsertionAdapter<Summary> __insertionAdapterOfSummary;

  // Deletes by summaryId, the column the update statement also matches on.
  private final EntityDeletionOrUpdateAdapter<Summary> __deletionAdapterOfSummary;

  private final EntityDeletionOrUpdateAdapter<Summary> __updateAdapterOfSummary;

  // Reused for each deleteByEngineId call, acquired and released around every use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEngineId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the qas list into a column string on write and back into a list on read. It is shared by
  // the insert and update binding and by the cursor mapping.
  private final SummaryQAConverter __summaryQAConverter = new SummaryQAConverter();

  public SummaryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummary = new EntityInsertionAdapter<Summary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE removes any row whose key or unique column clashes with the new one before
        // inserting, so a clashing row is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `summary` (`summaryId`,`summary`,`qas`,`genStatus`,`isRead`,`status`,`engineId`,`createTime`,`updateTime`,`createTimeStamp`,`updateTimeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Summary entity) {
        // Parameters are numbered from 1 in the order of the column list above. A null id is bound
        // as SQL NULL.
        if (entity.getSummaryId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getSummaryId());
        }
        if (entity.getSummary() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getSummary());
        }
        // The converter's string, not the list, goes into the qas column. A null result stores
        // NULL.
        final String _tmpQas = __summaryQAConverter.fromQAList(entity.getQas());
        if (_tmpQas == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmpQas);
        }
        if (entity.getGenStatus() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, entity.getGenStatus());
        }
        // SQLite has no boolean type, so isRead is stored as 1 or 0 and read back as true when
        // nonzero.
        stmt.bindLong(5, entity.isRead() ? 1 : 0);
        if (entity.getStatus() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getStatus());
        }
        if (entity.getEngineId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getEngineId());
        }
        if (entity.getCreateTime() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.getCreateTime());
        }
        if (entity.getUpdateTime() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.getUpdateTime());
        }
        // Both timestamps are bound as numbers with no null branch.
        stmt.bindLong(10, entity.getCreateTimeStamp());
        stmt.bindLong(11, entity.getUpdateTimeStamp());
      }
    };
    this.__deletionAdapterOfSummary = new EntityDeletionOrUpdateAdapter<Summary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A summary whose summaryId is null matches no row, since = NULL is never true in SQL.
        return "DELETE FROM `summary` WHERE `summaryId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Summary entity) {
        if (entity.getSummaryId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getSummaryId());
        }
      }
    };
    this.__updateAdapterOfSummary = new EntityDeletionOrUpdateAdapter<Summary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes if a constraint is broken.
        // The twelfth parameter is the row's current key, so a summary whose id matches no row
        // changes nothing.
        return "UPDATE OR ABORT `summary` SET `summaryId` = ?,`summary` = ?,`qas` = ?,`genStatus` = ?,`isRead` = ?,`status` = ?,`engineId` = ?,`createTime` = ?,`updateTime` = ?,`createTimeStamp` = ?,`updateTimeStamp` = ? WHERE `summaryId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Summary entity) {
        if (entity.getSummaryId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getSummaryId());
        }
        if (entity.getSummary() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getSummary());
        }
        final String _tmpQas = __summaryQAConverter.fromQAList(entity.getQas());
        if (_tmpQas == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmpQas);
        }
        if (entity.getGenStatus() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, entity.getGenStatus());
        }
        stmt.bindLong(5, entity.isRead() ? 1 : 0);
        if (entity.getStatus() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getStatus());
        }
        if (entity.getEngineId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getEngineId());
        }
        if (entity.getCreateTime() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.getCreateTime());
        }
        if (entity.getUpdateTime() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.getUpdateTime());
        }
        stmt.bindLong(10, entity.getCreateTimeStamp());
        stmt.bindLong(11, entity.getUpdateTimeStamp());
        // The key is bound twice, once as the new value in SET and once to find the row, so the id
        // itself stays as it was.
        if (entity.getSummaryId() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, entity.getSummaryId());
        }
      }
    };
    this.__preparedStmtOfDeleteByEngineId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every summary tied to one card. A null engineId deletes nothing.
        return "DELETE FROM summary WHERE engineId = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM summary";
      }
    };
  }

  // All rows go in within one transaction, so a row that throws rolls back the whole list. An
  // empty list writes nothing.
  @Override
  public void insertAll(final List<Summary> summaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummary.insert(summaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same REPLACE statement as insertAll.
  @Override
  public void insertOrReplace(final List<Summary> summaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummary.insert(summaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A summary with no matching summaryId is left unwritten, without an error.
  @Override
  public void updateSummary(final Summary summary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSummary.handle(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each summary is deleted by its summaryId within one transaction. Ids that are not present are
  // skipped.
  @Override
  public void delete(final List<Summary> summaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSummary.handleMultiple(summaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByEngineId(final String engineId) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is reused between calls and handed back in the outer finally, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEngineId.acquire();
    if (engineId == null) {
        _stmt.bindNull(1);
    } else {
        _stmt.bindString(1, engineId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByEngineId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the summary for the card, or null when none is stored. With LIMIT 1 the list holds at
  // most one row.
  @Override
  public Summary getSummaryWithSearchEngineById(final String engineId) {
    final List<Summary> _list = __query(engineId);
    return _list.isEmpty() ? null : _list.get(0);
  }

  private List<Summary> __query(final String engineId) {
    // The query object comes from Room's pool, sized for one parameter, and goes back through
    // release() once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM summary WHERE engineId = ? LIMIT 1", 1);
    if (engineId == null) {
        _statement.bindNull(1);
    } else {
        _statement.bindString(1, engineId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read as it is rather than copied, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCaldedexDataEntitySummary(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A negative limit means no limit in SQLite, so getPage(-1, 0) returns every row.
  @Override
  public List<Summary> getPage(final int limit, final int offset) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM summary LIMIT ? OFFSET ?", 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCaldedexDataEntitySummary(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Lists no converter classes. The QA converter is created by this class in its own field.
    return Collections.emptyList();
  }

  // Column indexes are looked up by name for every row, and each lookup throws if that column is
  // absent from the cursor.
  private Summary __entityCursorConverter_comCaldedexDataEntitySummary(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryId");
    final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
    final int _cursorIndexOfQas = CursorUtil.getColumnIndexOrThrow(_cursor, "qas");
    final int _cursorIndexOfGenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "genStatus");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfEngineId = CursorUtil.getColumnIndexOrThrow(_cursor, "engineId");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
    final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
    // qas goes to the converter only when the column is not NULL, so a NULL column gives a null
    // list.
    final String _tmpQas = _cursor.isNull(_cursorIndexOfQas) ? null : _cursor.getString(_cursorIndexOfQas);
    // Arguments follow the order of Summary's constructor. summary, genStatus, status and both
    // time strings keep NULL as null, and isRead becomes true when nonzero.
    return new Summary(_cursor.getString(_cursorIndexOfSummaryId), _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary), _tmpQas == null ? null : __summaryQAConverter.fromString(_tmpQas), _cursor.isNull(_cursorIndexOfGenStatus) ? null : _cursor.getInt(_cursorIndexOfGenStatus), _cursor.getInt(_cursorIndexOfIsRead) != 0, _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus), _cursor.getString(_cursorIndexOfEngineId), _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime), _cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getString(_cursorIndexOfUpdateTime), _cursor.getLong(_cursorIndexOfCreateTimeStamp), _cursor.getLong(_cursorIndexOfUpdateTimeStamp));
  }
}
