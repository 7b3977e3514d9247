/*
 * Stores CustomUrlAction records in the customurlaction table of a Room database and reads them
 * back. The constructor builds the insert, delete and update adapters and the delete-all statement
 * once, and every call on this instance reuses them. Each adapter binds the entity's fields by
 * position into its SQL. Each public method runs its work inside its own transaction on the shared
 * database, committing only when the work finishes without an exception. getAllUrlAction turns
 * every row, sorted by rank, into a new entity built through its setters.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldedex.data.entity.CustomUrlAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CustomUrlActionDaoImpl implements CustomUrlActionDao {
  /**
   * The database that every adapter, statement and query here runs against; each method begins and
   * ends its transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Because the SQL is INSERT OR REPLACE, inserting an entity whose id already exists replaces
   * that row instead of failing on the conflict.
   */
  public final EntityInsertionAdapter<CustomUrlAction> __insertionAdapterOfCustomUrlAction;

  /**
   * Deletes by id alone; the other fields of the passed entity are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<CustomUrlAction> __deletionAdapterOfCustomUrlAction;

  /**
   * Binds the eight new values to parameters 1 to 8, and binds the id again to parameter 9 for the
   * WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<CustomUrlAction> __updateAdapterOfCustomUrlAction;

  /**
   * Parameterless DELETE whose compiled statement is reused across removeAll calls through acquire
   * and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomUrlActionDaoImpl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfCustomUrlAction = new EntityInsertionAdapter<CustomUrlAction>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customurlaction` (`id`,`name`,`coverContent`,`coverType`,`coverAdaptive`,`url`,`type`,`rank`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CustomUrlAction entity) {
        // Each nullable string column (id, name, coverContent, url) goes through bindNull when the
        // value is null, since bindString does not take null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCoverContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoverContent());
        }
        statement.bindLong(4, entity.getCoverType());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isCoverAdaptive() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        statement.bindLong(7, entity.getType());
        // Positions must match the column order in createQuery: 1 id, 2 name, 3 coverContent, 4
        // coverType, 5 coverAdaptive, 6 url, 7 type, 8 rank.
        statement.bindLong(8, entity.getRank());
      }
    };
    this.__deletionAdapterOfCustomUrlAction = new EntityDeletionOrUpdateAdapter<CustomUrlAction>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `customurlaction` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CustomUrlAction entity) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes no
        // row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCustomUrlAction = new EntityDeletionOrUpdateAdapter<CustomUrlAction>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `customurlaction` SET `id` = ?,`name` = ?,`coverContent` = ?,`coverType` = ?,`coverAdaptive` = ?,`url` = ?,`type` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CustomUrlAction entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCoverContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoverContent());
        }
        statement.bindLong(4, entity.getCoverType());
        final int _tmp = entity.isCoverAdaptive() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        statement.bindLong(7, entity.getType());
        statement.bindLong(8, entity.getRank());
        // Parameter 9 selects the row to change; position 1 sets the id to that same value, so the
        // row keeps its key.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customurlaction";
        return _query;
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Long insert(final CustomUrlAction customUrlAction) {
    // Refuses to run while a suspending transaction is active, then wraps the insert in a
    // transaction. setTransactionSuccessful before the return lets endTransaction in finally
    // commit it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfCustomUrlAction.insertAndReturnId(customUrlAction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomUrlAction customUrlAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded, so deleting an absent id completes
      // silently.
      __deletionAdapterOfCustomUrlAction.handle(customUrlAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<CustomUrlAction> customUrlActionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the input's order. The whole batch shares one transaction, so an
      // exception on any element rolls back every insert in the list. An empty list returns an
      // empty list.
      final List _result = __insertionAdapterOfCustomUrlAction.insertAndReturnIdsList(customUrlActionList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, inside
    // finally, so it returns for reuse even when the delete throws.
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
  public List<CustomUrlAction> getAllUrlAction() {
    // Rows come back in ascending rank; rows with equal rank have no guaranteed order among
    // themselves.
    final String _sql = "SELECT * FROM customurlaction Order by `rank`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reading inside a transaction means all rows come from one consistent state of the table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once by name before the loop; a missing column throws
        // here rather than during row mapping.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
        final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
        final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
        // Sized to the row count up front; an empty table gives an empty list, not null.
        final List<CustomUrlAction> _result = new ArrayList<CustomUrlAction>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CustomUrlAction _item;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCoverContent;
          if (_cursor.isNull(_cursorIndexOfCoverContent)) {
            _tmpCoverContent = null;
          } else {
            _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
          }
          final String _tmpCoverContent_1 = _tmpCoverContent;
          final int _tmpCoverType;
          _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
          final boolean _tmpCoverAdaptive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
          // Any nonzero stored value maps to true, so 1 gives true and 0 gives false, the inverse
          // of the binding in the adapters.
          _tmpCoverAdaptive = _tmp != 0;
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpUrl_1 = _tmpUrl;
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          // The entity is built with its no-argument constructor and filled through setters, one
          // per column.
          _item = new CustomUrlAction();
          _item.setId(_tmpId);
          _item.setName(_tmpName);
          _item.setCoverContent(_tmpCoverContent_1);
          _item.setCoverType(_tmpCoverType);
          _item.setCoverAdaptive(_tmpCoverAdaptive);
          _item.setUrl(_tmpUrl_1);
          _item.setType(_tmpType);
          final int _tmpRank;
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
          _item.setRank(_tmpRank);
          _result.add(_item);
        }
        // Success is marked only after every row is mapped. The inner finally then closes the
        // cursor and releases the query before the outer finally ends and commits the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
