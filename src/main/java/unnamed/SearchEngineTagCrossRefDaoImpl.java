/*
 * Stores, pages through and deletes rows that pair a user search engine ID with a tag ID and a
 * status string, in a SQLite table, through Room. The constructor builds one insert adapter, one
 * delete adapter and three reusable delete statements, all on the same database handle. Every
 * write method asserts it is not in a suspending transaction, then begins a transaction, runs its
 * statement and marks success. It ends the transaction in a finally block, so an exception rolls
 * the write back. getPage binds a limit and offset, copies cursor rows into new entity objects,
 * then closes the cursor and releases the query.
 */
package unnamed;

import android.database.Cursor;

import com.caldedex.data.entity.SearchEngineTagCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchEngineTagCrossRefDaoImpl implements SearchEngineTagCrossRefDao {
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so when an insert hits a key or uniqueness conflict, the existing row
   * is replaced rather than the insert failing.
   */
  public final EntityInsertionAdapter<SearchEngineTagCrossRef> __insertionAdapterOfSearchEngineTagCrossRef;

  public final EntityDeletionOrUpdateAdapter<SearchEngineTagCrossRef> __deletionAdapterOfSearchEngineTagCrossRef;

  /**
   * Each shared statement reuses one compiled statement, so every acquire must be paired with a
   * release, which the delete methods do in finally.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserSearchEngineID;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByTagID;

  public SearchEngineTagCrossRefDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEngineTagCrossRef = new EntityInsertionAdapter<SearchEngineTagCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchEngineTagCrossRef` (`userSearchEngineID`,`tagID`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineTagCrossRef value) {
        // Values bind by position 1 to 3, in the order of the column list. A null field is bound
        // as SQL NULL instead of being passed to bindString.
        if (value.userSearchEngineID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userSearchEngineID);
        }
        if (value.tagID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tagID);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
      }
    };
    this.__deletionAdapterOfSearchEngineTagCrossRef = new EntityDeletionOrUpdateAdapter<SearchEngineTagCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchEngineTagCrossRef` WHERE `userSearchEngineID` = ? AND `tagID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineTagCrossRef value) {
        // Only the two ID columns are bound, so a matching row is removed whatever its status. A
        // null ID binds NULL, and since `= NULL` is never true in SQL, that value matches no row.
        if (value.userSearchEngineID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userSearchEngineID);
        }
        if (value.tagID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tagID);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginetagcrossref";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserSearchEngineID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginetagcrossref WHERE userSearchEngineID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTagID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginetagcrossref WHERE tagID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(SearchEngineTagCrossRef searchEngineTagCrossRef) {
    __db.assertNotSuspendingTransaction();
    // A single insert still gets its own transaction, so it commits or rolls back on its own.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchEngineTagCrossRef.insert(searchEngineTagCrossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertAndReturnId(SearchEngineTagCrossRef searchEngineTagCrossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the rowid of the inserted row, which is boxed into the Long result.
      long _result = __insertionAdapterOfSearchEngineTagCrossRef.insertAndReturnId(searchEngineTagCrossRef);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SearchEngineTagCrossRef> searchEngineTagCrossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure partway rolls back every
      // element of the batch.
      __insertionAdapterOfSearchEngineTagCrossRef.insert(searchEngineTagCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAndReturnIdsList(List<SearchEngineTagCrossRef> searchEngineTagCrossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One ID comes back per element, in list order, and all of them commit together.
      List<Long> _result = __insertionAdapterOfSearchEngineTagCrossRef.insertAndReturnIdsList(searchEngineTagCrossRefs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released after
    // endTransaction, in finally, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByUserSearchEngineID(String userSearchEngineID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserSearchEngineID.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and the `= ?` comparison then matches no row, so nothing is
    // deleted.
    if (userSearchEngineID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userSearchEngineID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserSearchEngineID.release(_stmt);
    }
  }

  @Override
  public void deleteByTagID(String tagID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTagID.acquire();
    int _argIndex = 1;
    // Same null rule as deleteByUserSearchEngineID: a null tagID deletes nothing.
    if (tagID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tagID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTagID.release(_stmt);
    }
  }

  @Override
  public List<SearchEngineTagCrossRef> getPage(int limit, int offset) {
    // For example, limit 20 with offset 40 skips 40 rows and returns up to the next 20. With no
    // ORDER BY, row order is whatever SQLite yields.
    final String _sql = "SELECT * FROM searchenginetagcrossref limit ? offset ?";
    // The query object comes from a pool sized for two arguments and is returned in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, and a missing column throws instead
      // of reading the wrong index.
      final int _cursorIndexOfUserSearchEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "userSearchEngineID");
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the cursor count, so the list does not grow while rows are added.
      final List<SearchEngineTagCrossRef> _result = new ArrayList<SearchEngineTagCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchEngineTagCrossRef _item;
        _item = new SearchEngineTagCrossRef();
        if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
          _item.userSearchEngineID = null;
        } else {
          _item.userSearchEngineID = _cursor.getString(_cursorIndexOfUserSearchEngineID);
        }
        if (_cursor.isNull(_cursorIndexOfTagID)) {
          _item.tagID = null;
        } else {
          _item.tagID = _cursor.getString(_cursorIndexOfTagID);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column is a plain string, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
