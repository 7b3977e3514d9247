/*
 * Stores and reads search history rows in the database passed in. Each write opens its own
 * transaction, which commits only when no step throws and otherwise rolls back. Inserts and
 * updates bind an entity's five fields in column order. Each delete reuses one compiled statement.
 * Reads map every cursor row to a new SearchHistory by column name. Each DAO method first calls
 * assertNotSuspendingTransaction, so none belongs inside a suspending Room transaction.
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

import com.caldedex.data.entity.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SearchHistoryDao over the searchhistory table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  private final RoomDatabase __db;

  // Binds an entity into the INSERT OR REPLACE statement and hands back the row id SQLite gives
  // the inserted row.
  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __updateAdapterOfSearchHistory;

  // Compiled once and reused by every delete(keyword, type) call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entry whose hisId is still 0 is inserted
        // with a NULL key instead of 0. OR REPLACE overwrites any row the new one clashes with.
        return "INSERT OR REPLACE INTO `searchhistory` (`hisId`,`content`,`createTime`,`extra`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final SearchHistory entity) {
        // Parameters follow the column list: hisId, content, createTime, extra, type. The two
        // nullable strings get SQL NULL when unset.
        stmt.bindLong(1, entity.getHisId());
        if (entity.getContent() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getContent());
        }
        stmt.bindLong(3, entity.getCreateTime());
        if (entity.getExtra() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getExtra());
        }
        stmt.bindLong(5, entity.getType());
      }
    };
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause matches on hisId, which is bound last, so the id is also rewritten to
        // its own value. OR ABORT undoes the statement if a constraint fails.
        return "UPDATE OR ABORT `searchhistory` SET `hisId` = ?,`content` = ?,`createTime` = ?,`extra` = ?,`type` = ? WHERE `hisId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final SearchHistory entity) {
        stmt.bindLong(1, entity.getHisId());
        if (entity.getContent() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getContent());
        }
        stmt.bindLong(3, entity.getCreateTime());
        if (entity.getExtra() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getExtra());
        }
        stmt.bindLong(5, entity.getType());
        // The sixth parameter picks the row, so an entity whose hisId matches no row changes
        // nothing.
        stmt.bindLong(6, entity.getHisId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows with both the same content and the same type are removed, so the same words
        // saved under another type remain.
        return "DELETE FROM searchhistory WHERE content = ? AND type = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM searchhistory";
      }
    };
  }

  // Runs in its own transaction and returns the row id SQLite assigned to the inserted or
  // replacing row.
  @Override
  public Long insert(final SearchHistory searchHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfSearchHistory.insertAndReturnId(searchHistory);
      // Marks the transaction for commit. When the insert throws, this is skipped and
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchHistory searchHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchHistory.handle(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Parameters are bound before the transaction opens. A null keyword compares as content = NULL,
  // which is never true, so nothing is deleted.
  @Override
  public void delete(final String keyword, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (keyword == null) {
        _stmt.bindNull(1);
    } else {
        _stmt.bindString(1, keyword);
    }
    _stmt.bindLong(2, type);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back for reuse even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empties the table in one statement, with the same reuse and rollback rules as delete.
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

  @Override
  public List<SearchHistory> getAll() {
    // Rows come back highest hisId first, so ids 3, 7 and 5 return as 7, 5, 3. The pooled query is
    // acquired with no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searchhistory ORDER BY hisId DESC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCaldedexDataEntitySearchHistory(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor closes, even when mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public SearchHistory findByKeyword(final String keyword) {
    final List<SearchHistory> _list = __findByKeyword(keyword);
    // Because of LIMIT 1 the helper returns at most one row, and no row maps to null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private List<SearchHistory> __findByKeyword(final String keyword) {
    // With no ORDER BY, when the same content is stored under several types, any one of those rows
    // may come back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searchhistory WHERE content = ? LIMIT 1", 1);
    if (keyword == null) {
        _statement.bindNull(1);
    } else {
        _statement.bindString(1, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCaldedexDataEntitySearchHistory(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches content and type together. It returns null when no such row exists or the keyword is
  // null.
  @Override
  public SearchHistory findByKeywordAndType(final String keyword, final int type) {
    final List<SearchHistory> _list = __findByKeywordAndType(keyword, type);
    return _list.isEmpty() ? null : _list.get(0);
  }

  private List<SearchHistory> __findByKeywordAndType(final String keyword, final int type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searchhistory WHERE content = ? AND type = ? LIMIT 1", 2);
    if (keyword == null) {
        _statement.bindNull(1);
    } else {
        _statement.bindString(1, keyword);
    }
    _statement.bindLong(2, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCaldedexDataEntitySearchHistory(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every SearchHistory column is a plain string or number.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to a new SearchHistory by column name. A column missing from the
  // cursor leaves that field at the entity's default instead of failing.
  private SearchHistory __entityCursorConverter_comCaldedexDataEntitySearchHistory(@NonNull final Cursor _cursor) {
    final SearchHistory _entity = new SearchHistory();
    final int _cursorIndexOfHisId = CursorUtil.getColumnIndex(_cursor, "hisId");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
    final int _cursorIndexOfExtra = CursorUtil.getColumnIndex(_cursor, "extra");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    if (_cursorIndexOfHisId != -1) {
        _entity.setHisId(_cursor.getInt(_cursorIndexOfHisId));
    }
    if (_cursorIndexOfContent != -1) {
        // The two text columns keep NULL as null rather than turning it into a string.
        _entity.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
    }
    if (_cursorIndexOfCreateTime != -1) {
        _entity.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
    }
    if (_cursorIndexOfExtra != -1) {
        _entity.setExtra(_cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra));
    }
    if (_cursorIndexOfType != -1) {
        _entity.setType(_cursor.getInt(_cursorIndexOfType));
    }
    return _entity;
  }
}
