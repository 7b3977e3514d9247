/*
 * Maps rows of the tag table to and from Tag objects for Room, and builds each tag's list of
 * linked search engines. The constructor builds the write statements once. Single-row writes go
 * through adapters that insert-or-replace, delete by tagID or update-or-abort by tagID. Two shared
 * statements set the expand flag and empty the table. Reads acquire a RoomSQLiteQuery, bind it
 * with __bindString and hand it to __queryTags, which turns each row into a Tag and then releases
 * the query. getAllTagList reads every tag inside a transaction, gathers their ids in a map, fills
 * the map's lists with batched IN queries, and pairs each tag with its list. Each TagDao method
 * first asserts it is not inside a suspending transaction, so callers must use blocking code.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of TagDao over the tag table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDaoImpl implements TagDao {
  // The database every statement, cursor and transaction here runs on.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a tag whose tagID already exists replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  // Matches rows on tagID alone, so only the key of the Tag passed in matters.
  private final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  // Rewrites all ten columns of the row found by tagID; OR ABORT makes a constraint violation fail
  // the statement with an exception.
  private final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  // A shared statement is acquired for one call and released afterwards, so a compiled statement
  // can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpand;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public TagDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 10 used in bind below; changing one
        // means changing the other.
        return "INSERT OR REPLACE INTO `tag` (`tagID`,`name`,`createTime`,`updateTime`,`createTimeStamp`,`updateTimeStamp`,`status`,`parentId`,`expand`,`rank`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Tag entity) {
        // Each nullable string is bound as NULL explicitly, because Android's bindString rejects a
        // null value.
        if (entity.getTagID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getTagID());
        }
        if (entity.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getCreateTime() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getCreateTime());
        }
        if (entity.getUpdateTime() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getUpdateTime());
        }
        // The timestamps are primitive longs, so they are bound without a null check.
        stmt.bindLong(5, entity.getCreateTimeStamp());
        stmt.bindLong(6, entity.getUpdateTimeStamp());
        if (entity.getStatus() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getStatus());
        }
        if (entity.getParentId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.getParentId());
        }
        // The boolean is stored as 1 or 0; the cursor converter reads any nonzero value back as
        // true.
        stmt.bindLong(9, entity.isExpand() ? 1 : 0);
        stmt.bindLong(10, entity.getRank());
      }
    };
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tag` WHERE `tagID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Tag entity) {
        if (entity.getTagID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getTagID());
        }
      }
    };
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // tagID is both set and used as the WHERE key, with the same value, so an update never
        // changes a row's key; a tag with no matching row changes nothing.
        return "UPDATE OR ABORT `tag` SET `tagID` = ?,`name` = ?,`createTime` = ?,`updateTime` = ?,`createTimeStamp` = ?,`updateTimeStamp` = ?,`status` = ?,`parentId` = ?,`expand` = ?,`rank` = ? WHERE `tagID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Tag entity) {
        if (entity.getTagID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getTagID());
        }
        if (entity.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getCreateTime() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getCreateTime());
        }
        if (entity.getUpdateTime() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getUpdateTime());
        }
        stmt.bindLong(5, entity.getCreateTimeStamp());
        stmt.bindLong(6, entity.getUpdateTimeStamp());
        if (entity.getStatus() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getStatus());
        }
        if (entity.getParentId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.getParentId());
        }
        stmt.bindLong(9, entity.isExpand() ? 1 : 0);
        stmt.bindLong(10, entity.getRank());
        // Index 11 is the WHERE key, bound to the same value as index 1.
        if (entity.getTagID() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.getTagID());
        }
      }
    };
    this.__preparedStmtOfUpdateExpand = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only the expand column, leaving the rest of the row and its timestamps
        // untouched.
        return "UPDATE tag SET expand = ? WHERE tagID = ?";
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every row of the tag table is removed.
        return "DELETE FROM tag";
      }
    };
  }

  // Returns the rowid of the written row; with REPLACE, a clash on tagID deletes the old row
  // first, and the id returned is the new row's.
  @Override
  public Long insert(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if the adapter call returned, and endTransaction in
    // finally then commits; if the call threw, endTransaction rolls back instead, so no partial
    // write is left.
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfTag.insertAndReturnId(tag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All tags are written in one transaction, and the ids come back in the list's order. A failure
  // partway through rolls back the tags already written.
  @Override
  public List<Long> insert(final List<Tag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTag.insertAndReturnIdsList(tags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Gives no row count; a tag whose tagID has no row deletes nothing and raises no error.
  @Override
  public void delete(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count is 1 when a row with this tagID existed and 0 otherwise, for example when the tag
  // was deleted first.
  @Override
  public int update(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTag.handle(tag);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // A null tagID binds NULL, and tagID = NULL never matches in SQL, so the call then changes no
  // row.
  @Override
  public void updateExpand(final String tagID, final boolean expand) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens; the statement must reach release in the outer
    // finally, or the shared statement stays checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpand.acquire();
    _stmt.bindLong(1, expand ? 1 : 0);
    if (tagID == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, tagID);
    }
    // The outer finally releases the statement even when the update or the commit throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateExpand.release(_stmt);
    }
  }

  // Clears the table with one statement in one transaction, so readers see either all rows or
  // none.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Returns every tag in SQLite's scan order, since the query has no ORDER BY; an empty table
  // gives an empty list, not null.
  @Override
  public List<Tag> getAllTag() {
    return __queryTags(RoomSQLiteQuery.acquire("SELECT * FROM tag", 0));
  }

  // Returns the first matching row, or null when there is none; a null id binds NULL, matches
  // nothing and so also returns null.
  @Override
  public Tag getTagById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tag WHERE tagID = ?", 1);
    __bindString(_statement, 1, id);
    final List<Tag> _list = __queryTags(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Joins through SearchEngineTagCrossRef, returning tags linked to the given userSearchEngineID;
  // an unlinked or null id gives an empty list.
  @Override
  public List<Tag> getTagListBySearchId(final String searchId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT tag.* FROM tag INNER JOIN SearchEngineTagCrossRef ON tag.tagID = SearchEngineTagCrossRef.tagID WHERE SearchEngineTagCrossRef.userSearchEngineID = ?", 1);
    __bindString(_statement, 1, searchId);
    return __queryTags(_statement);
  }

  @Override
  public List<Tag> getTagByKey(final String keyword) {
    // Builds a substring pattern: keyword "go" becomes '%go%' and matches "Google" and "algo". The
    // keyword is not escaped, so a % or _ in it acts as a wildcard. An empty keyword matches every
    // non-null name, and a null keyword makes the pattern NULL, which matches nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tag WHERE name LIKE '%' || ? || '%'", 1);
    __bindString(_statement, 1, keyword);
    return __queryTags(_statement);
  }

  // With limit 20 and offset 40, the rows from the 41st to the 60th come back. With no ORDER BY,
  // pages follow SQLite's scan order. A negative limit means no limit in SQLite.
  @Override
  public List<Tag> getPage(final int limit, final int offset) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tag LIMIT ? OFFSET ?", 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    return __queryTags(_statement);
  }

  // Reads tags and their engines inside one transaction, so the engine queries see the same data
  // as the tag query.
  @Override
  public List<TagWithSearchEngine> getAllTagList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tag", 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Keys are tagIDs. Each value is the very list later placed in that tag's
        // TagWithSearchEngine, so filling the map fills the results.
        final ArrayMap<String, ArrayList<SearchEngine>> _collectionEngineList = new ArrayMap<String, ArrayList<SearchEngine>>();
        final List<Tag> _tags = new ArrayList<Tag>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Tag _tag = __entityCursorConverter_comCaldedexDataEntityTag(_cursor);
          _tags.add(_tag);
          // Null ids get no entry. The containsKey check keeps the first list when an id is seen
          // twice.
          if (_tag.getTagID() != null && !_collectionEngineList.containsKey(_tag.getTagID())) {
            _collectionEngineList.put(_tag.getTagID(), new ArrayList<SearchEngine>());
          }
        }
        // Fills every list in the map in place with this tag set's engines.
        __fetchRelationshipsearchengineAscomCaldedexDataEntitySearchEngine(_collectionEngineList);
        final List<TagWithSearchEngine> _result = new ArrayList<TagWithSearchEngine>(_tags.size());
        for (Tag _tag : _tags) {
          final TagWithSearchEngine _item = new TagWithSearchEngine();
          _item.tag = _tag;
          // A tag with a null id, or no list, gets a fresh empty list, so engineList is never
          // null.
          ArrayList<SearchEngine> _engines = _tag.getTagID() == null ? null : _collectionEngineList.get(_tag.getTagID());
          _item.engineList = _engines == null ? new ArrayList<SearchEngine>() : _engines;
          _result.add(_item);
        }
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

  // No TypeConverters are needed, since every column maps to a string, long, int or boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Used by every read query so a null argument becomes SQL NULL instead of reaching bindString.
  private static void __bindString(final RoomSQLiteQuery _statement, final int _index, final String _value) {
    if (_value == null) {
      _statement.bindNull(_index);
    } else {
      _statement.bindString(_index, _value);
    }
  }

  // Takes ownership of a bound statement: the cursor is closed and the statement released in
  // finally, whether or not conversion throws. Callers must not reuse the statement afterwards.
  private List<Tag> __queryTags(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCaldedexDataEntityTag(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Appends, for each tagID key, the search engines linked to it through SearchEngineTagCrossRef;
  // an empty map returns at once without a query.
  private void __fetchRelationshipsearchengineAscomCaldedexDataEntitySearchEngine(final ArrayMap<String, ArrayList<SearchEngine>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A map larger than the bind limit (999 in Room) is split. For 2100 keys, the loop sends
    // batches of 999 and 999, and the leftover 102 go through the check after the loop. The batch
    // maps hold the same list objects, so each recursive call fills the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SearchEngine>> _tmpInnerMap = new ArrayMap<String, ArrayList<SearchEngine>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        // A full batch is queried at once and a fresh map is started, so no batch exceeds the
        // limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsearchengineAscomCaldedexDataEntitySearchEngine(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SearchEngine>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; without this, the last keys would keep empty lists.
      if (_tmpIndex > 0) {
        __fetchRelationshipsearchengineAscomCaldedexDataEntitySearchEngine(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each row is one link, with the engine's columns plus the linking tagID under the alias
    // _junction_tagID. An engine linked to two tags in the set appears twice and is added to both
    // lists as separate objects.
    _stringBuilder.append("SELECT `searchengine`.*,_junction.`tagID` AS `_junction_tagID` FROM `SearchEngineTagCrossRef` AS _junction INNER JOIN `searchengine` ON (_junction.`userSearchEngineID` = `searchengine`.`userSearchEngineID`) WHERE _junction.`tagID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one placeholder per key, for example "?,?,?" for three tagIDs.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // SQLite bind indexes start at 1 and follow the key set's iteration order.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      __bindString(_stmt, _argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_junction_tagID");
      // Without the alias column no row can be assigned to a tag, so the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // A link row with a null tagID cannot match a key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        // Rows for a tagID missing from the map are dropped.
        final ArrayList<SearchEngine> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          _tmpRelation.add(__entityCursorConverter_comCaldedexDataEntitySearchEngine(_cursor));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Looks up each column by name, so it works for both SELECT * and SELECT tag.* results. A column
  // that is absent (-1) leaves that field at the value new Tag() gives it.
  private Tag __entityCursorConverter_comCaldedexDataEntityTag(Cursor _cursor) {
    final Tag _entity = new Tag();
    final int _cursorIndexOfTagID = CursorUtil.getColumnIndex(_cursor, "tagID");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
    final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndex(_cursor, "createTimeStamp");
    final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndex(_cursor, "updateTimeStamp");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
    final int _cursorIndexOfExpand = CursorUtil.getColumnIndex(_cursor, "expand");
    final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
    if (_cursorIndexOfTagID != -1) {
        _entity.setTagID(_cursor.isNull(_cursorIndexOfTagID) ? null : _cursor.getString(_cursorIndexOfTagID));
    }
    if (_cursorIndexOfName != -1) {
        _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfCreateTime != -1) {
        _entity.setCreateTime(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime));
    }
    if (_cursorIndexOfUpdateTime != -1) {
        _entity.setUpdateTime(_cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getString(_cursorIndexOfUpdateTime));
    }
    if (_cursorIndexOfCreateTimeStamp != -1) {
        // Timestamps are read with getLong, with no null check.
        _entity.setCreateTimeStamp(_cursor.getLong(_cursorIndexOfCreateTimeStamp));
    }
    if (_cursorIndexOfUpdateTimeStamp != -1) {
        _entity.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
    }
    if (_cursorIndexOfStatus != -1) {
        _entity.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfParentId != -1) {
        _entity.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
    }
    if (_cursorIndexOfExpand != -1) {
        // Any nonzero stored value reads as true, matching the 1 or 0 that the adapters bind.
        _entity.setExpand(_cursor.getInt(_cursorIndexOfExpand) != 0);
    }
    if (_cursorIndexOfRank != -1) {
        _entity.setRank(_cursor.getInt(_cursorIndexOfRank));
    }
    return _entity;
  }

  // Builds a SearchEngine from a row of the relationship query; the extra _junction_tagID column
  // is not read here. Missing columns leave the fields at their defaults.
  private SearchEngine __entityCursorConverter_comCaldedexDataEntitySearchEngine(Cursor _cursor) {
    final SearchEngine _entity = new SearchEngine();
    final int _cursorIndexOfUserSearchEngineID = CursorUtil.getColumnIndex(_cursor, "userSearchEngineID");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
    final int _cursorIndexOfTitleTranslation = CursorUtil.getColumnIndex(_cursor, "titleTranslation");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
    final int _cursorIndexOfTargetURL = CursorUtil.getColumnIndex(_cursor, "targetURL");
    final int _cursorIndexOfHomeURL = CursorUtil.getColumnIndex(_cursor, "homeURL");
    final int _cursorIndexOfArchiveName = CursorUtil.getColumnIndex(_cursor, "archiveName");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
    final int _cursorIndexOfArticleName = CursorUtil.getColumnIndex(_cursor, "articleName");
    final int _cursorIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
    final int _cursorIndexOfArticleURL = CursorUtil.getColumnIndex(_cursor, "articleURL");
    final int _cursorIndexOfLittleIcon = CursorUtil.getColumnIndex(_cursor, "littleIcon");
    final int _cursorIndexOfArchiving = CursorUtil.getColumnIndex(_cursor, "archiving");
    final int _cursorIndexOfStarTarget = CursorUtil.getColumnIndex(_cursor, "starTarget");
    final int _cursorIndexOfHasMark = CursorUtil.getColumnIndex(_cursor, "hasMark");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "isRead");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
    final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndex(_cursor, "createTimeStamp");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
    final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndex(_cursor, "updateTimeStamp");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    final int _cursorIndexOfFinished = CursorUtil.getColumnIndex(_cursor, "finished");
    final int _cursorIndexOfInBlackOrWhiteList = CursorUtil.getColumnIndex(_cursor, "inBlackOrWhiteList");
    final int _cursorIndexOfArticleWordCount = CursorUtil.getColumnIndex(_cursor, "articleWordCount");
    final int _cursorIndexOfByline = CursorUtil.getColumnIndex(_cursor, "byline");
    final int _cursorIndexOfResourceURL = CursorUtil.getColumnIndex(_cursor, "resourceURL");
    final int _cursorIndexOfArticleReadLine = CursorUtil.getColumnIndex(_cursor, "articleReadLine");
    final int _cursorIndexOfArticleTotalLine = CursorUtil.getColumnIndex(_cursor, "articleTotalLine");
    if (_cursorIndexOfUserSearchEngineID != -1) {
        _entity.setUserSearchEngineID(_cursor.isNull(_cursorIndexOfUserSearchEngineID) ? null : _cursor.getString(_cursorIndexOfUserSearchEngineID));
    }
    if (_cursorIndexOfTitle != -1) {
        _entity.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
    }
    if (_cursorIndexOfTitleTranslation != -1) {
        _entity.setTitleTranslation(_cursor.isNull(_cursorIndexOfTitleTranslation) ? null : _cursor.getString(_cursorIndexOfTitleTranslation));
    }
    if (_cursorIndexOfDescription != -1) {
        _entity.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
    }
    if (_cursorIndexOfTargetURL != -1) {
        _entity.setTargetURL(_cursor.isNull(_cursorIndexOfTargetURL) ? null : _cursor.getString(_cursorIndexOfTargetURL));
    }
    if (_cursorIndexOfHomeURL != -1) {
        _entity.setHomeURL(_cursor.isNull(_cursorIndexOfHomeURL) ? null : _cursor.getString(_cursorIndexOfHomeURL));
    }
    if (_cursorIndexOfArchiveName != -1) {
        _entity.setArchiveName(_cursor.isNull(_cursorIndexOfArchiveName) ? null : _cursor.getString(_cursorIndexOfArchiveName));
    }
    if (_cursorIndexOfContent != -1) {
        _entity.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
    }
    if (_cursorIndexOfArticleName != -1) {
        _entity.setArticleName(_cursor.isNull(_cursorIndexOfArticleName) ? null : _cursor.getString(_cursorIndexOfArticleName));
    }
    if (_cursorIndexOfCover != -1) {
        _entity.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
    }
    if (_cursorIndexOfArticleURL != -1) {
        _entity.setArticleURL(_cursor.isNull(_cursorIndexOfArticleURL) ? null : _cursor.getString(_cursorIndexOfArticleURL));
    }
    if (_cursorIndexOfLittleIcon != -1) {
        _entity.setLittleIcon(_cursor.isNull(_cursorIndexOfLittleIcon) ? null : _cursor.getString(_cursorIndexOfLittleIcon));
    }
    if (_cursorIndexOfArchiving != -1) {
        // The flag columns are stored as integers and read as booleans, where any nonzero value is
        // true.
        _entity.setArchiving(_cursor.getInt(_cursorIndexOfArchiving) != 0);
    }
    if (_cursorIndexOfStarTarget != -1) {
        _entity.setStarTarget(_cursor.getInt(_cursorIndexOfStarTarget) != 0);
    }
    if (_cursorIndexOfHasMark != -1) {
        _entity.setHasMark(_cursor.getInt(_cursorIndexOfHasMark) != 0);
    }
    if (_cursorIndexOfIsRead != -1) {
        // The isRead column is stored through setRead.
        _entity.setRead(_cursor.getInt(_cursorIndexOfIsRead) != 0);
    }
    if (_cursorIndexOfGroupId != -1) {
        _entity.setGroupId(_cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId));
    }
    if (_cursorIndexOfGroupName != -1) {
        _entity.setGroupName(_cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName));
    }
    if (_cursorIndexOfCreateTime != -1) {
        _entity.setCreateTime(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime));
    }
    if (_cursorIndexOfCreateTimeStamp != -1) {
        _entity.setCreateTimeStamp(_cursor.getLong(_cursorIndexOfCreateTimeStamp));
    }
    if (_cursorIndexOfUpdateTime != -1) {
        _entity.setUpdateTime(_cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getString(_cursorIndexOfUpdateTime));
    }
    if (_cursorIndexOfUpdateTimeStamp != -1) {
        _entity.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
    }
    if (_cursorIndexOfStatus != -1) {
        _entity.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfType != -1) {
        // type and the article counts are plain ints read without a null check.
        _entity.setType(_cursor.getInt(_cursorIndexOfType));
    }
    if (_cursorIndexOfFinished != -1) {
        _entity.setFinished(_cursor.getInt(_cursorIndexOfFinished) != 0);
    }
    if (_cursorIndexOfInBlackOrWhiteList != -1) {
        _entity.setInBlackOrWhiteList(_cursor.getInt(_cursorIndexOfInBlackOrWhiteList) != 0);
    }
    if (_cursorIndexOfArticleWordCount != -1) {
        _entity.setArticleWordCount(_cursor.getInt(_cursorIndexOfArticleWordCount));
    }
    if (_cursorIndexOfByline != -1) {
        _entity.setByline(_cursor.isNull(_cursorIndexOfByline) ? null : _cursor.getString(_cursorIndexOfByline));
    }
    if (_cursorIndexOfResourceURL != -1) {
        _entity.setResourceURL(_cursor.isNull(_cursorIndexOfResourceURL) ? null : _cursor.getString(_cursorIndexOfResourceURL));
    }
    if (_cursorIndexOfArticleReadLine != -1) {
        _entity.setArticleReadLine(_cursor.getInt(_cursorIndexOfArticleReadLine));
    }
    if (_cursorIndexOfArticleTotalLine != -1) {
        _entity.setArticleTotalLine(_cursor.getInt(_cursorIndexOfArticleTotalLine));
    }
    return _entity;
  }

  // Deletes every tag in the list, matched by tagID, in one transaction; a failure on any of them
  // rolls back the deletes already done.
  @Override
  public void delete(final List<Tag> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTag.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
