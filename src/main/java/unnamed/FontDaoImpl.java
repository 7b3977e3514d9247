/*
 * Stores and reads Font rows in a SQLite table through Room's RoomDatabase. Writes go through a
 * reusable insert adapter or a shared delete statement. Reads build a pooled query, bind the
 * argument, walk a Cursor and copy each row's five columns into a new Font. Each overridden DAO
 * method runs inside its own transaction on the shared db, and each pooled statement and cursor is
 * released in a finally block, so a thrown error does not leak it. The boolean extra flag is kept
 * in the table as the integer 1 or 0.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pro.caldedex.androidapp.db.Font;
import pro.caldedex.androidapp.db.FontDao;

public final class FontDaoImpl
  implements FontDao {
  /**
   * Database every method opens its transactions on; the adapter and the delete statement are
   * built against it too.
   */
  public final RoomDatabase db;
  
  /**
   * Compiled once in the constructor and reused for every insert; it binds a Font's five fields
   * into the placeholders of its query.
   */
  public final EntityInsertionAdapter<Font> insertionAdapter;
  
  /**
   * Single compiled DELETE reused across calls; acquire and release must stay paired, or later
   * callers cannot reuse it.
   */
  public final SharedSQLiteStatement deletionStatement;
  
  public FontDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Font>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary-key column is overwritten
        // instead of raising a constraint error. Placeholder order must match the bind indexes 1
        // to 5 below.
        return "INSERT OR REPLACE INTO `Font` (`displayName`,`key`,`filePath`,`createdTime`,`extra`) VALUES (?,?,?,?,?)";
      }
      
      @Override
      public void bind(SupportSQLiteStatement statement,
          Font entity) {
        // Nullable strings need bindNull, since binding a null String throws in the SQLite
        // statement API.
        if (entity.getDisplayName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDisplayName());
        }
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilePath());
        }
        // createdTime and extra are primitives, so they are always bound and never null.
        statement.bindLong(4, entity.getCreatedTime());
        final int _tmp;
        // Booleans go to SQLite as integers: true becomes 1 and false becomes 0. getExtras depends
        // on this, because it filters on extra = 1.
        _tmp = entity.getExtra() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.deletionStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Font WHERE `key` = ?";
        return _query;
      }
    };
  }
  
  /**
   * Reports that no type converters are needed, because every Font column maps straight to a
   * SQLite text or integer type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  
  @Override
  public void insert(final Font font) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Bind and execute happen inside the transaction, so a failure leaves
      // setTransactionSuccessful unreached and endTransaction rolls the insert back.
      this.insertionAdapter.insert(font);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteByKey(final String key) {
    this.db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be released in the finally below so the next
    // delete can take it again.
    final SupportSQLiteStatement _stmt = this.deletionStatement.acquire();
    // A null key binds SQL NULL, and `key` = NULL matches no row in SQL, so nothing is deleted.
    if (key == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, key);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released only after the transaction has ended, so the statement is not handed out again
      // while this delete is still open.
      this.deletionStatement.release(_stmt);
    }
  }

  @Override
  public void changeName(final String key, final String name) {
    // Wraps the interface's default changeName in one transaction, so every statement that default
    // runs commits or rolls back together.
    this.db.beginTransaction();
    try {
      FontDao.super.changeName(key, name);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Font getByKey(final String key) {
    final String _sql = "SELECT * FROM Font WHERE `key` = ?";
    // Borrows a pooled query object sized for one bind argument; release in the finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null key the comparison is never true in SQL, so the method returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
      try {
        // Columns are looked up by name, so the order of columns in SELECT * does not matter. A
        // missing column throws instead of reading the wrong field.
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
        final Font _result;
        // Only the first row is read. Without ORDER BY, SQLite decides which matching row comes
        // first. An empty cursor gives null rather than an exception.
        if(_cursor.moveToFirst()) {
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
          }
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          final long _tmpCreatedTime;
          _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
          final boolean _tmpExtra;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExtra);
          // Any nonzero integer reads back as true, for example a stored 2. Only 0 reads as false.
          _tmpExtra = _tmp != 0;
          _result = new Font(_tmpDisplayName,_tmpKey,_tmpFilePath,_tmpCreatedTime,_tmpExtra);
        } else {
          _result = null;
        }
        // Read-only, yet it still marks the transaction successful, so endTransaction commits
        // instead of treating the read as failed.
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the pooled query is released, and both run before
        // endTransaction in the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Font> getAll() {
    // Rows come back oldest first by createdTime. Rows with equal times have no defined order
    // among themselves.
    final String _sql = "SELECT * FROM Font ORDER BY createdTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
      try {
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
        // The list is presized to the row count. An empty table gives an empty list, never null.
        final List<Font> _result = new ArrayList<Font>(_cursor.getCount());
        // moveToNext starts before the first row, so the loop visits each row exactly once.
        while(_cursor.moveToNext()) {
          final Font _item;
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
          }
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          final long _tmpCreatedTime;
          _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
          final boolean _tmpExtra;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExtra);
          _tmpExtra = _tmp != 0;
          _item = new Font(_tmpDisplayName,_tmpKey,_tmpFilePath,_tmpCreatedTime,_tmpExtra);
          _result.add(_item);
        }
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Font> getExtras() {
    // Matches only rows whose extra column holds exactly 1, which is what insert writes for true.
    // Results are sorted by createdTime like getAll.
    final String _sql = "SELECT * FROM Font WHERE extra = 1 ORDER BY createdTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
      try {
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
        // An empty list is returned when no row has extra set.
        final List<Font> _result = new ArrayList<Font>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Font _item;
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
          }
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          final long _tmpCreatedTime;
          _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
          final boolean _tmpExtra;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExtra);
          _tmpExtra = _tmp != 0;
          _item = new Font(_tmpDisplayName,_tmpKey,_tmpFilePath,_tmpCreatedTime,_tmpExtra);
          _result.add(_item);
        }
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Font get(final String displayName) {
    // Matches on displayName rather than key, so a null name finds nothing and the method returns
    // null. Several rows can share a name, and then only the first is used.
    final String _sql = "SELECT * FROM Font WHERE displayName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (displayName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, displayName);
    }
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
      try {
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
        final Font _result;
        // Same row-to-Font mapping as getByKey. A change to the table's columns has to be made in
        // every copy of this block.
        if(_cursor.moveToFirst()) {
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
          }
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          final long _tmpCreatedTime;
          _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
          final boolean _tmpExtra;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExtra);
          _tmpExtra = _tmp != 0;
          _result = new Font(_tmpDisplayName,_tmpKey,_tmpFilePath,_tmpCreatedTime,_tmpExtra);
        } else {
          _result = null;
        }
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Font getByName(final String name) {
    // Runs the same query and mapping as get, so both methods return the same row for the same
    // name.
    final String _sql = "SELECT * FROM Font WHERE displayName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
      try {
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
        final Font _result;
        // Gives null when no displayName matches, and otherwise the first matching row only.
        if(_cursor.moveToFirst()) {
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
          }
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          final long _tmpCreatedTime;
          _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
          final boolean _tmpExtra;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExtra);
          _tmpExtra = _tmp != 0;
          _result = new Font(_tmpDisplayName,_tmpKey,_tmpFilePath,_tmpCreatedTime,_tmpExtra);
        } else {
          _result = null;
        }
        // Marked successful before returning, so the outer finally commits. An exception thrown
        // while mapping skips this line, and the transaction is rolled back instead.
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the cursor and query are released, and also when an exception propagates, so
      // the database never stays inside an open transaction.
      this.db.endTransaction();
    }
  }
}
