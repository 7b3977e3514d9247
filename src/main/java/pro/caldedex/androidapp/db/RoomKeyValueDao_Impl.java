/*
 * Reads, writes and deletes KeyValue rows by key on the RoomDatabase passed to the constructor.
 * put goes through an insertion adapter whose INSERT OR REPLACE overwrites any row with the same
 * key. delete reuses one shared DELETE statement, and getKeyValue runs a pooled query and maps at
 * most one row. Each write runs in its own transaction, and each method first asserts that it is
 * not inside a suspending transaction.
 */
package pro.caldedex.androidapp.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of RoomKeyValueDao over the KeyValue table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomKeyValueDao_Impl implements RoomKeyValueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyValue> __insertionAdapterOfKeyValue;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RoomKeyValueDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds key to the first ? and value to the second. Because key is the primary key,
    // put("a","1") then put("a","2") leaves one row holding "2".
    this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<KeyValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `KeyValue` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final KeyValue entity) {
        stmt.bindString(1, entity.getKey());
        stmt.bindString(2, entity.getValue());
      }
    };
    // One compiled statement is shared by all delete calls; acquire hands it out and release must
    // give it back.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM KeyValue WHERE `key` = ?";
      }
    };
  }

  @Override
  public void put(final KeyValue keyValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyValue.insert(keyValue);
      // Without this mark, endTransaction rolls the insert back, as it also does when insert
      // throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, key);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is released even when the delete throws, so the next call can acquire it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public KeyValue getKeyValue(final String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM KeyValue WHERE `key` = ?", 1);
    _statement.bindString(1, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return new KeyValue(_cursor.getString(_cursor.getColumnIndexOrThrow("key")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("value")));
      }
      // A key with no row gives null, not an exception.
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
