/*
 * Stores and removes rows of the SearchEngineMarkCrossRef table, each linking a userSearchEngineID
 * to a markID, through a Room RoomDatabase. Each overriding method first asserts it is not inside
 * a suspending transaction. It then runs its statement between beginTransaction and endTransaction
 * and calls setTransactionSuccessful only after the statement returns, so an exception rolls the
 * work back. The three fixed delete queries use shared statements that are acquired per call and
 * released in finally. The list delete compiles a new statement on each call.
 */
package unnamed;

import com.caldedex.data.entity.SearchEngineMarkCrossRef;

import java.util.Collections;
import java.util.List;

public final class SearchEngineMarkCrossRefDao_Impl implements SearchEngineMarkCrossRefDao {
  /**
   * Database whose transaction calls wrap every write below and which every adapter and shared
   * statement is bound to.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchEngineMarkCrossRef> __insertionAdapterOfSearchEngineMarkCrossRef;

  public final EntityDeletionOrUpdateAdapter<SearchEngineMarkCrossRef> __deletionAdapterOfSearchEngineMarkCrossRef;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserSearchEngineID;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByMarkID;

  public SearchEngineMarkCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that hits a key or uniqueness conflict replaces the stored row
    // instead of making the insert fail.
    this.__insertionAdapterOfSearchEngineMarkCrossRef = new EntityInsertionAdapter<SearchEngineMarkCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchEngineMarkCrossRef` (`userSearchEngineID`,`markID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineMarkCrossRef value) {
        // A null field is bound as SQL NULL. Index 1 is the first placeholder (userSearchEngineID)
        // and index 2 is markID, matching the column order in the query.
        if (value.userSearchEngineID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userSearchEngineID);
        }
        if (value.markID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.markID);
        }
      }
    };
    // Deletion matches on both columns, so only the row pairing exactly this engine ID with this
    // mark ID is removed. A null field binds NULL, and under SQL rules `= NULL` matches no row.
    this.__deletionAdapterOfSearchEngineMarkCrossRef = new EntityDeletionOrUpdateAdapter<SearchEngineMarkCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchEngineMarkCrossRef` WHERE `userSearchEngineID` = ? AND `markID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineMarkCrossRef value) {
        if (value.userSearchEngineID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userSearchEngineID);
        }
        if (value.markID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.markID);
        }
      }
    };
    // Shared statements are compiled once and reused across calls, which is why every user pairs
    // acquire with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginemarkcrossref";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserSearchEngineID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginemarkcrossref WHERE userSearchEngineID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMarkID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchenginemarkcrossref WHERE markID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SearchEngineMarkCrossRef> objectList) {
    // Throws when called from within a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if one row throws, none of the rows are
      // committed.
      __insertionAdapterOfSearchEngineMarkCrossRef.insert(objectList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertAndReturnId(final SearchEngineMarkCrossRef obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned Long is the row id SQLite assigns to the inserted or replacing row.
      final Long _result = __insertionAdapterOfSearchEngineMarkCrossRef.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAndReturnIdsList(final List<SearchEngineMarkCrossRef> objectList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one id per element of objectList, in list order.
      final List<Long> _result = __insertionAdapterOfSearchEngineMarkCrossRef.insertAndReturnIdsList(objectList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in finally after
    // endTransaction, so it returns to the shared pool even when the delete throws.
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
  public void deleteByUserSearchEngineID(final String userSearchEngineID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserSearchEngineID.acquire();
    // SQLite parameter indexes start at 1.
    int _argIndex = 1;
    // A null argument binds NULL, and `userSearchEngineID = NULL` never matches, so nothing is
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
  public void deleteByMarkID(final String markID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMarkID.acquire();
    int _argIndex = 1;
    // As above, a null markID deletes no rows.
    if (markID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, markID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMarkID.release(_stmt);
    }
  }

  @Override
  public void deleteByMarkIDs(final List<String> markIDs) {
    __db.assertNotSuspendingTransaction();
    // The statement text is built per call, for example three ids give "DELETE FROM
    // searchenginemarkcrossref WHERE markID in (?,?,?)".
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM searchenginemarkcrossref WHERE markID in (");
    final int _inputSize = markIDs.size();
    // one "?" per id in the IN clause
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The SQL changes with the list size, so this statement is compiled fresh instead of being
    // taken from a shared slot.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Items bind in iteration order, so the k-th id fills the k-th placeholder. A null item binds
    // NULL, which `in` never matches.
    for (String _item : markIDs) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO declares no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
