package unnamed;

import android.database.Cursor;

import com.caldedex.data.entity.CustomUrlAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the customurlaction table: every write and the read run inside their own
 * transaction on __db.
 */
public final class CustomUrlActionDaoImpl implements CustomUrlActionDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CustomUrlAction> __insertionAdapterOfCustomUrlAction;

  public final DeleteOrUpdateTagAdapter<CustomUrlAction> __deletionAdapterOfCustomUrlAction;

  public final DeleteOrUpdateTagAdapter<CustomUrlAction> __updateAdapterOfCustomUrlAction;

  public final SharedSqliteStatement __preparedStmtOfDeleteAll;

  public CustomUrlActionDaoImpl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfCustomUrlAction = new EntityInsertionAdapter<CustomUrlAction>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting an id that already exists replaces the old row instead of
        // throwing.
        return "INSERT OR REPLACE INTO `customurlaction` (`id`,`name`,`coverContent`,`coverType`,`coverAdaptive`,`url`,`type`,`rank`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final ReaderEventState statement,
          final CustomUrlAction entity) {
        // Null strings are bound as SQL NULL, because writeString is only given non-null values
        // here.
        if (entity.getId() == null) {
          statement.writeNull(1);
        } else {
          statement.writeString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.writeNull(2);
        } else {
          statement.writeString(2, entity.getName());
        }
        if (entity.getCoverContent() == null) {
          statement.writeNull(3);
        } else {
          statement.writeString(3, entity.getCoverContent());
        }
        statement.writeLong(4, entity.getCoverType());
        // Booleans are stored as 1/0. The reader treats any nonzero value as true.
        final int _tmp = entity.isCoverAdaptive() ? 1 : 0;
        statement.writeLong(5, _tmp);
        if (entity.getUrl() == null) {
          statement.writeNull(6);
        } else {
          statement.writeString(6, entity.getUrl());
        }
        statement.writeLong(7, entity.getType());
        statement.writeLong(8, entity.getRank());
      }
    };
    this.__deletionAdapterOfCustomUrlAction = new DeleteOrUpdateTagAdapter<CustomUrlAction>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `customurlaction` WHERE `id` = ?";
      }

      @Override
      public void bind(final ReaderEventState statement,
          final CustomUrlAction entity) {
        // A null id binds NULL, and `id = NULL` never matches in SQL, so deleting an entity
        // without an id removes nothing.
        if (entity.getId() == null) {
          statement.writeNull(1);
        } else {
          statement.writeString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCustomUrlAction = new DeleteOrUpdateTagAdapter<CustomUrlAction>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new values collide with another row's unique constraint, that other
        // row is deleted rather than the update failing.
        return "UPDATE OR REPLACE `customurlaction` SET `id` = ?,`name` = ?,`coverContent` = ?,`coverType` = ?,`coverAdaptive` = ?,`url` = ?,`type` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final ReaderEventState statement,
          final CustomUrlAction entity) {
        if (entity.getId() == null) {
          statement.writeNull(1);
        } else {
          statement.writeString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.writeNull(2);
        } else {
          statement.writeString(2, entity.getName());
        }
        if (entity.getCoverContent() == null) {
          statement.writeNull(3);
        } else {
          statement.writeString(3, entity.getCoverContent());
        }
        statement.writeLong(4, entity.getCoverType());
        final int _tmp = entity.isCoverAdaptive() ? 1 : 0;
        statement.writeLong(5, _tmp);
        if (entity.getUrl() == null) {
          statement.writeNull(6);
        } else {
          statement.writeString(6, entity.getUrl());
        }
        statement.writeLong(7, entity.getType());
        statement.writeLong(8, entity.getRank());
        // Placeholder 9 is the WHERE key. It gets the same id as placeholder 1, so an update never
        // changes a row's key.
        if (entity.getId() == null) {
          statement.writeNull(9);
        } else {
          statement.writeString(9, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSqliteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customurlaction";
        return _query;
      }
    };
  }

  // This DAO needs no type converters.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Long insertAndReturnId(final CustomUrlAction customUrlAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    try {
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
      __deletionAdapterOfCustomUrlAction.handle(customUrlAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List insertAndReturnIdsList(final List customUrlActionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one failing row undoes all of them.
      final List _result = __insertionAdapterOfCustomUrlAction.insertAndReturnIdsList(customUrlActionList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the finally block
    // after endTransaction, so it returns to the pool even when the delete throws.
    final ReaderEventState _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.getCount();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List getAllUrlAction() {
    // Rows come back in ascending rank. Rows with equal rank have no defined order among
    // themselves.
    final String _sql = "SELECT * FROM customurlaction Order by `rank`";
    final SqlStatement _statement = SqlStatement.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = QueryUtils.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up once, before the loop. A missing column fails here instead
        // of silently reading wrong data.
        final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtils.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCoverContent = CursorUtils.getColumnIndexOrThrow(_cursor, "coverContent");
        final int _cursorIndexOfCoverType = CursorUtils.getColumnIndexOrThrow(_cursor, "coverType");
        final int _cursorIndexOfCoverAdaptive = CursorUtils.getColumnIndexOrThrow(_cursor, "coverAdaptive");
        final int _cursorIndexOfUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfType = CursorUtils.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfRank = CursorUtils.getColumnIndexOrThrow(_cursor, "rank");
        // Capacity is presized to the row count, so adding the rows never grows the list.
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
        // Marked successful only after every row has been read. An exception while reading leaves
        // it unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and statement are released even when mapping a row throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
