/*
 * Stores and reads Aisearch records in the SQLite table aisearches through Room, mapping nineteen
 * columns to entity getters on the way in and to setters on the way out. Writes go through three
 * binding adapters (insert-or-replace, delete by idStr, update by idStr) and two reusable
 * statements for emptying the table or deleting one id, and each write runs in a transaction
 * opened and closed here. Reads take a pooled query, bind any arguments, walk the cursor and build
 * objects, then close the cursor and release the query in a finally block. keywordList is the one
 * field that passes through KeywrodConverter, kept as a String in the table. Each DAO operation
 * blocks the calling thread and first checks that it is not inside a suspending transaction.
 */
package pro.caldedex.androidapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldedex.data.bean.AisearcheBookmark;
import com.caldedex.data.entity.Aisearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pro.caldedex.androidapp.db.converter.KeywrodConverter;

/**
 * Implements AisearchDao against one RoomDatabase. All adapter and statement fields are built once
 * in the constructor and reused by every later call on the same instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AisearchDao_Impl implements AisearchDao {
  // Database every statement runs against, and the object whose beginTransaction and
  // endTransaction calls bracket each write below.
  private final RoomDatabase __db;

  // Binds all nineteen entity fields into the INSERT OR REPLACE statement; both insert overloads
  // use it.
  private final EntityInsertionAdapter<Aisearch> __insertionAdapterOfAisearch;

  // Binds only idStr, so the single and list delete methods match rows on idStr alone and ignore
  // every other field of the entity passed in.
  private final EntityDeletionOrUpdateAdapter<Aisearch> __deletionAdapterOfAisearch;

  // Binds the nineteen new values and then idStr again for the WHERE clause; only update uses it.
  private final EntityDeletionOrUpdateAdapter<Aisearch> __updateAdapterOfAisearch;

  // One compiled statement that empties the table, acquired and released around each removeAll
  // call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // One compiled statement that deletes by idStr; its single argument is bound again on every
  // deleteById call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only creates the adapters and shared statements; the SQL each returns from createQuery runs
  // when a DAO method uses it.
  public AisearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAisearch = new EntityInsertionAdapter<Aisearch>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with an existing one on a primary or
        // unique key makes SQLite delete the old row and insert this one, so re-inserting an
        // entity with a known key overwrites it instead of failing. The nineteen placeholders line
        // up one-to-one with the column list, and bind must fill them in that same order.
        return "INSERT OR REPLACE INTO `aisearches` (`idStr`,`name`,`coverContent`,`coverType`,`coverAdaptive`,`keywords`,`index`,`filterCondition`,`showStarTarget`,`userId`,`updateTime`,`updateTimeStamp`,`status`,`filters`,`showUnread`,`createTimeIntervalType`,`showMark`,`articleState`,`keywordList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aisearch value) {
        // Reference-typed fields go through bindNull when absent, so a missing value is stored as
        // SQL NULL; the primitive fields further down always have a value and are bound directly.
        if (value.getIdStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdStr());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCoverContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverContent());
        }
        stmt.bindLong(4, value.getCoverType());
        final int _tmp;
        // SQLite has no boolean type, so coverAdaptive is stored as 1 for true and 0 for false;
        // the readers turn any nonzero value back into true.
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
        final String _tmp_1;
        // keywordList is the only field that goes through a converter:
        // KeywrodConverter.dateToTimestamp turns it into the String kept in the keywordList
        // column, and a null result is stored as NULL.
        _tmp_1 = KeywrodConverter.dateToTimestamp(value.getKeywordList());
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
        // Matches on idStr only. An entity with a null idStr binds NULL, and `idStr = NULL` is
        // never true in SQL, so such an entity deletes nothing.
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
        // With UPDATE OR REPLACE, new values that clash with another row on a unique constraint
        // make SQLite remove that other row instead of failing. Placeholders 1 to 19 take the new
        // values and placeholder 20 is the key in the WHERE clause.
        return "UPDATE OR REPLACE `aisearches` SET `idStr` = ?,`name` = ?,`coverContent` = ?,`coverType` = ?,`coverAdaptive` = ?,`keywords` = ?,`index` = ?,`filterCondition` = ?,`showStarTarget` = ?,`userId` = ?,`updateTime` = ?,`updateTimeStamp` = ?,`status` = ?,`filters` = ?,`showUnread` = ?,`createTimeIntervalType` = ?,`showMark` = ?,`articleState` = ?,`keywordList` = ? WHERE `idStr` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aisearch value) {
        if (value.getIdStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdStr());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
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
        final String _tmp_1;
        _tmp_1 = KeywrodConverter.dateToTimestamp(value.getKeywordList());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        // Position 20 is the WHERE key and reads the same getIdStr as position 1, so this update
        // rewrites the row in place and cannot move it to a new idStr. A null idStr matches no row
        // and the update counts zero.
        if (value.getIdStr() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdStr());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is deleted.
        final String _query = "DELETE FROM aisearches";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM aisearches where idStr = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction and returns one row id per entity, in list order. If
  // any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so none
  // of the list is kept.
  @Override
  public List<Long> insert(List<Aisearch> list) {
    // Blocking calls must not run inside a suspending Room transaction; this check throws in that
    // case before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAisearch.insertAndReturnIdsList(list);
      // Marking success before endTransaction is what makes endTransaction commit. An exception
      // between beginTransaction and this line leaves the transaction unmarked, and the finally
      // block then rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the list form for one entity; the returned Long is the SQLite row id of the inserted
  // row, boxed from the primitive result.
  @Override
  public Long insert(Aisearch aisearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAisearch.insertAndReturnId(aisearch);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows whose idStr equals the entity's idStr. The count returned by handle is not
  // passed on, so the caller cannot tell whether any row existed.
  @Override
  public void delete(Aisearch aisearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAisearch.handle(aisearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the UPDATE changed, which is the count of rows whose idStr matched.
  // It is 0 for an entity never inserted or one with a null idStr.
  @Override
  public int update(Aisearch aisearch) {
    // Starts at zero and takes the count from handle; with one entity it is just that count.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAisearch.handle(aisearch);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction. The statement is acquired before the transaction
  // begins and released after it ends, and the finally block runs both steps even when the delete
  // throws.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Every acquire needs a release. A statement that is still held makes the next acquire
      // compile a fresh one instead of reusing it.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Deletes every row whose idStr equals id, binding the argument before the transaction opens. A
  // null id binds NULL, which `idStr = ?` never matches, so nothing is deleted.
  @Override
  public void deleteById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Reads every row as a full Aisearch, sorted ascending by the index column. An empty table gives
  // an empty list, not null.
  @Override
  public List<Aisearch> getAllAisearch() {
    // `index` is backquoted because INDEX is an SQL keyword; the bare word would not parse as a
    // column name.
    final String _sql = "SELECT * FROM aisearches order by `index`";
    // The second argument is the number of placeholders, none here. The query object comes from a
    // shared pool and goes back there in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied first; null means there is no
    // cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws when a column is missing, so the result must carry all
      // nineteen columns before any row can be read.
      final int _cursorIndexOfIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "idStr");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfFilterCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "filterCondition");
      final int _cursorIndexOfShowStarTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "showStarTarget");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfShowUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "showUnread");
      final int _cursorIndexOfCreateTimeIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeIntervalType");
      final int _cursorIndexOfShowMark = CursorUtil.getColumnIndexOrThrow(_cursor, "showMark");
      final int _cursorIndexOfArticleState = CursorUtil.getColumnIndexOrThrow(_cursor, "articleState");
      final int _cursorIndexOfKeywordList = CursorUtil.getColumnIndexOrThrow(_cursor, "keywordList");
      // The list is sized to the row count up front. moveToNext starts before the first row, so
      // the loop visits each row once and does not run at all on an empty cursor.
      final List<Aisearch> _result = new ArrayList<Aisearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Aisearch _item;
        _item = new Aisearch();
        final String _tmpIdStr;
        // Text columns check isNull first so SQL NULL becomes Java null; the integer columns below
        // are read with getInt or getLong without such a check.
        if (_cursor.isNull(_cursorIndexOfIdStr)) {
          _tmpIdStr = null;
        } else {
          _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
        }
        _item.setIdStr(_tmpIdStr);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCoverContent;
        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
          _tmpCoverContent = null;
        } else {
          _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
        }
        _item.setCoverContent(_tmpCoverContent);
        final int _tmpCoverType;
        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
        _item.setCoverType(_tmpCoverType);
        final boolean _tmpCoverAdaptive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
        // Reverses the 1/0 mapping used on write: 0 gives false, and 1 or any other value gives
        // true.
        _tmpCoverAdaptive = _tmp != 0;
        _item.setCoverAdaptive(_tmpCoverAdaptive);
        final String _tmpKeywords;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmpKeywords = null;
        } else {
          _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        }
        _item.setKeywords(_tmpKeywords);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpFilterCondition;
        _tmpFilterCondition = _cursor.getInt(_cursorIndexOfFilterCondition);
        _item.setFilterCondition(_tmpFilterCondition);
        final int _tmpShowStarTarget;
        _tmpShowStarTarget = _cursor.getInt(_cursorIndexOfShowStarTarget);
        _item.setShowStarTarget(_tmpShowStarTarget);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpFilters;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmpFilters = null;
        } else {
          _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
        }
        _item.setFilters(_tmpFilters);
        final int _tmpShowUnread;
        _tmpShowUnread = _cursor.getInt(_cursorIndexOfShowUnread);
        _item.setShowUnread(_tmpShowUnread);
        final int _tmpCreateTimeIntervalType;
        _tmpCreateTimeIntervalType = _cursor.getInt(_cursorIndexOfCreateTimeIntervalType);
        _item.setCreateTimeIntervalType(_tmpCreateTimeIntervalType);
        final int _tmpShowMark;
        _tmpShowMark = _cursor.getInt(_cursorIndexOfShowMark);
        _item.setShowMark(_tmpShowMark);
        final int _tmpArticleState;
        _tmpArticleState = _cursor.getInt(_cursorIndexOfArticleState);
        _item.setArticleState(_tmpArticleState);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKeywordList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfKeywordList);
        }
        // The stored String, or null for a NULL column, goes through
        // KeywrodConverter.fromTagString, and its result is set as the entity's keywordList.
        _item.setKeywordList(KeywrodConverter.fromTagString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws; the query
      // object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only idStr and updateTime of each row into AisearcheBookmark objects. There is no ORDER
  // BY, so the rows come in whatever order SQLite returns them.
  @Override
  public List<AisearcheBookmark> getAllAisearcheBookmark() {
    final String _sql = "SELECT idStr,updateTime FROM aisearches";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AisearcheBookmark> _result = new ArrayList<AisearcheBookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AisearcheBookmark _item;
        _item = new AisearcheBookmark();
        final String _tmpIdStr;
        // Columns are read by position, 0 for idStr and 1 for updateTime, following the SELECT
        // list; reordering that list without changing these indexes would swap the two fields.
        if (_cursor.isNull(0)) {
          _tmpIdStr = null;
        } else {
          _tmpIdStr = _cursor.getString(0);
        }
        _item.setIdStr(_tmpIdStr);
        final String _tmpUpdateTime;
        if (_cursor.isNull(1)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(1);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose idStr equals id, or null when none matches. A null id binds NULL,
  // and `idStr = NULL` is never true, so that case also returns null.
  @Override
  public Aisearch getAisearchById(String id) {
    final String _sql = "SELECT * FROM aisearches where idStr = ?";
    // One placeholder, bound at index 1 below; RoomSQLiteQuery placeholders count from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup and per-row mapping as getAllAisearch. A change to the entity's columns
      // has to be repeated in each reader here and in both bind methods.
      final int _cursorIndexOfIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "idStr");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfFilterCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "filterCondition");
      final int _cursorIndexOfShowStarTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "showStarTarget");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfShowUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "showUnread");
      final int _cursorIndexOfCreateTimeIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeIntervalType");
      final int _cursorIndexOfShowMark = CursorUtil.getColumnIndexOrThrow(_cursor, "showMark");
      final int _cursorIndexOfArticleState = CursorUtil.getColumnIndexOrThrow(_cursor, "articleState");
      final int _cursorIndexOfKeywordList = CursorUtil.getColumnIndexOrThrow(_cursor, "keywordList");
      final Aisearch _result;
      // Only the first row is mapped; if several rows share the id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Aisearch();
        final String _tmpIdStr;
        if (_cursor.isNull(_cursorIndexOfIdStr)) {
          _tmpIdStr = null;
        } else {
          _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
        }
        _result.setIdStr(_tmpIdStr);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpCoverContent;
        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
          _tmpCoverContent = null;
        } else {
          _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
        }
        _result.setCoverContent(_tmpCoverContent);
        final int _tmpCoverType;
        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
        _result.setCoverType(_tmpCoverType);
        final boolean _tmpCoverAdaptive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
        _tmpCoverAdaptive = _tmp != 0;
        _result.setCoverAdaptive(_tmpCoverAdaptive);
        final String _tmpKeywords;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmpKeywords = null;
        } else {
          _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        }
        _result.setKeywords(_tmpKeywords);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final int _tmpFilterCondition;
        _tmpFilterCondition = _cursor.getInt(_cursorIndexOfFilterCondition);
        _result.setFilterCondition(_tmpFilterCondition);
        final int _tmpShowStarTarget;
        _tmpShowStarTarget = _cursor.getInt(_cursorIndexOfShowStarTarget);
        _result.setShowStarTarget(_tmpShowStarTarget);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _result.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpFilters;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmpFilters = null;
        } else {
          _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
        }
        _result.setFilters(_tmpFilters);
        final int _tmpShowUnread;
        _tmpShowUnread = _cursor.getInt(_cursorIndexOfShowUnread);
        _result.setShowUnread(_tmpShowUnread);
        final int _tmpCreateTimeIntervalType;
        _tmpCreateTimeIntervalType = _cursor.getInt(_cursorIndexOfCreateTimeIntervalType);
        _result.setCreateTimeIntervalType(_tmpCreateTimeIntervalType);
        final int _tmpShowMark;
        _tmpShowMark = _cursor.getInt(_cursorIndexOfShowMark);
        _result.setShowMark(_tmpShowMark);
        final int _tmpArticleState;
        _tmpArticleState = _cursor.getInt(_cursorIndexOfArticleState);
        _result.setArticleState(_tmpArticleState);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKeywordList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfKeywordList);
        }
        _result.setKeywordList(KeywrodConverter.fromTagString(_tmp_1));
      } else {
        // No matching row gives null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds up to eight rows whose name contains the given text anywhere, newest updateTimeStamp
  // first. For name "ab" the pattern becomes %ab%, which matches names such as "xaby" and "ab";
  // SQLite's LIKE ignores case for ASCII letters by default, and any % or _ in the input act as
  // wildcards.
  @Override
  public List<Aisearch> getAisearchByKey(String name) {
    // The pattern is built in SQL from the bound text. A null name makes the concatenation NULL,
    // LIKE NULL matches nothing, and the result is an empty list. An empty string gives %%, which
    // matches every non-null name, so the eight most recently updated rows come back.
    final String _sql = "SELECT * FROM aisearches where name like '%'||?||'%' ORDER BY updateTimeStamp DESC LIMIT 8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup and per-row mapping as getAllAisearch, with at most eight rows because
      // of the LIMIT.
      final int _cursorIndexOfIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "idStr");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfFilterCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "filterCondition");
      final int _cursorIndexOfShowStarTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "showStarTarget");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfShowUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "showUnread");
      final int _cursorIndexOfCreateTimeIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeIntervalType");
      final int _cursorIndexOfShowMark = CursorUtil.getColumnIndexOrThrow(_cursor, "showMark");
      final int _cursorIndexOfArticleState = CursorUtil.getColumnIndexOrThrow(_cursor, "articleState");
      final int _cursorIndexOfKeywordList = CursorUtil.getColumnIndexOrThrow(_cursor, "keywordList");
      final List<Aisearch> _result = new ArrayList<Aisearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Aisearch _item;
        _item = new Aisearch();
        final String _tmpIdStr;
        if (_cursor.isNull(_cursorIndexOfIdStr)) {
          _tmpIdStr = null;
        } else {
          _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
        }
        _item.setIdStr(_tmpIdStr);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCoverContent;
        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
          _tmpCoverContent = null;
        } else {
          _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
        }
        _item.setCoverContent(_tmpCoverContent);
        final int _tmpCoverType;
        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
        _item.setCoverType(_tmpCoverType);
        final boolean _tmpCoverAdaptive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
        _tmpCoverAdaptive = _tmp != 0;
        _item.setCoverAdaptive(_tmpCoverAdaptive);
        final String _tmpKeywords;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmpKeywords = null;
        } else {
          _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        }
        _item.setKeywords(_tmpKeywords);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpFilterCondition;
        _tmpFilterCondition = _cursor.getInt(_cursorIndexOfFilterCondition);
        _item.setFilterCondition(_tmpFilterCondition);
        final int _tmpShowStarTarget;
        _tmpShowStarTarget = _cursor.getInt(_cursorIndexOfShowStarTarget);
        _item.setShowStarTarget(_tmpShowStarTarget);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpFilters;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmpFilters = null;
        } else {
          _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
        }
        _item.setFilters(_tmpFilters);
        final int _tmpShowUnread;
        _tmpShowUnread = _cursor.getInt(_cursorIndexOfShowUnread);
        _item.setShowUnread(_tmpShowUnread);
        final int _tmpCreateTimeIntervalType;
        _tmpCreateTimeIntervalType = _cursor.getInt(_cursorIndexOfCreateTimeIntervalType);
        _item.setCreateTimeIntervalType(_tmpCreateTimeIntervalType);
        final int _tmpShowMark;
        _tmpShowMark = _cursor.getInt(_cursorIndexOfShowMark);
        _item.setShowMark(_tmpShowMark);
        final int _tmpArticleState;
        _tmpArticleState = _cursor.getInt(_cursorIndexOfArticleState);
        _item.setArticleState(_tmpArticleState);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKeywordList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfKeywordList);
        }
        _item.setKeywordList(KeywrodConverter.fromTagString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest updateTimeStamp in the table, or 0 when the table is empty, so a caller
  // cannot tell an empty table from a stored 0.
  @Override
  public long getAisearchLastTime() {
    // Sorting descending with LIMIT 1 yields the single largest timestamp; SQLite sorts NULL
    // lowest, so NULL timestamps come last here.
    final String _sql = "SELECT updateTimeStamp FROM aisearches ORDER BY updateTimeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // The result has one column, so it is read at index 0.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this DAO needs the database to supply. The list is empty
  // because KeywrodConverter is called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns at most limit rows after skipping offset rows; for example, limit 20 and offset 40
  // gives rows 41 to 60 of the result. There is no ORDER BY, so which rows fall on which page is
  // up to SQLite, and in SQLite a negative limit means no limit.
  @Override
  public List<Aisearch> getPage(final int limit, final int offset) {
    final String _sql = "SELECT * FROM aisearches LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both ints are bound as longs, limit at position 1 and offset at position 2, matching LIMIT ?
    // then OFFSET ?. Swapping the binds would swap their meanings.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup and per-row mapping as getAllAisearch, applied only to the rows in the
      // requested window.
      final int _cursorIndexOfIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "idStr");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfFilterCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "filterCondition");
      final int _cursorIndexOfShowStarTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "showStarTarget");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfShowUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "showUnread");
      final int _cursorIndexOfCreateTimeIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeIntervalType");
      final int _cursorIndexOfShowMark = CursorUtil.getColumnIndexOrThrow(_cursor, "showMark");
      final int _cursorIndexOfArticleState = CursorUtil.getColumnIndexOrThrow(_cursor, "articleState");
      final int _cursorIndexOfKeywordList = CursorUtil.getColumnIndexOrThrow(_cursor, "keywordList");
      final List<Aisearch> _result = new ArrayList<Aisearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Aisearch _item;
        _item = new Aisearch();
        final String _tmpIdStr;
        if (_cursor.isNull(_cursorIndexOfIdStr)) {
          _tmpIdStr = null;
        } else {
          _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
        }
        _item.setIdStr(_tmpIdStr);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCoverContent;
        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
          _tmpCoverContent = null;
        } else {
          _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
        }
        _item.setCoverContent(_tmpCoverContent);
        final int _tmpCoverType;
        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
        _item.setCoverType(_tmpCoverType);
        final boolean _tmpCoverAdaptive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
        _tmpCoverAdaptive = _tmp != 0;
        _item.setCoverAdaptive(_tmpCoverAdaptive);
        final String _tmpKeywords;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmpKeywords = null;
        } else {
          _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        }
        _item.setKeywords(_tmpKeywords);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpFilterCondition;
        _tmpFilterCondition = _cursor.getInt(_cursorIndexOfFilterCondition);
        _item.setFilterCondition(_tmpFilterCondition);
        final int _tmpShowStarTarget;
        _tmpShowStarTarget = _cursor.getInt(_cursorIndexOfShowStarTarget);
        _item.setShowStarTarget(_tmpShowStarTarget);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpFilters;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmpFilters = null;
        } else {
          _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
        }
        _item.setFilters(_tmpFilters);
        final int _tmpShowUnread;
        _tmpShowUnread = _cursor.getInt(_cursorIndexOfShowUnread);
        _item.setShowUnread(_tmpShowUnread);
        final int _tmpCreateTimeIntervalType;
        _tmpCreateTimeIntervalType = _cursor.getInt(_cursorIndexOfCreateTimeIntervalType);
        _item.setCreateTimeIntervalType(_tmpCreateTimeIntervalType);
        final int _tmpShowMark;
        _tmpShowMark = _cursor.getInt(_cursorIndexOfShowMark);
        _item.setShowMark(_tmpShowMark);
        final int _tmpArticleState;
        _tmpArticleState = _cursor.getInt(_cursorIndexOfArticleState);
        _item.setArticleState(_tmpArticleState);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKeywordList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfKeywordList);
        }
        _item.setKeywordList(KeywrodConverter.fromTagString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes each entity's rows by idStr inside one transaction. If any delete throws, the
  // transaction rolls back and no rows from the list are removed. An empty list opens and commits
  // a transaction that changes nothing.
  @Override
  public void delete(final List<Aisearch> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAisearch.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
