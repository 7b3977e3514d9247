package pro.caldedex.androidapp.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.ArrayList;

/**
 * Room implementation of the search engine data access methods. These lookups read search
 * engines, with their tags and marks, from the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchEngineDao_Impl implements SearchEngineDao {
  // The database every query in this class runs against. All three lookups block the calling
  // thread.
  private final RoomDatabase __db;

  // Loads one search engine together with its tags and marks, keyed by userSearchEngineID. Returns
  // null when no row matches; otherwise returns a SearchEngineWithExtras whose lists are never
  // null.
  @Override
  public SearchEngineWithExtras getSearchEngineWithExtrasById(String userSearchEngineID) {
    final String _sql = "SELECT * FROM searchengine WHERE userSearchEngineID = ?";
    // The statement is acquired with room for one bind argument. It must be released exactly once,
    // which the finally block does whether or not the query throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID binds SQL NULL, and "userSearchEngineID = NULL" never matches in SQL. A null
    // argument therefore yields no row and a null result, not an engine with a null ID.
    if (userSearchEngineID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userSearchEngineID);
    }
    // Fails fast if this blocking call is made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // Both relationship fetches and the main query run inside one transaction, so the tags and
    // marks belong to the same state of the database as the engine row. This method only reads, so
    // committing or rolling back changes no data.
    __db.beginTransaction();
    try {
      // Unlike getSearchEngineById, this query passes true for the copy flag because the cursor is
      // walked three times.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUserSearchEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "userSearchEngineID");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfTargetURL = CursorUtil.getColumnIndexOrThrow(_cursor, "targetURL");
        final int _cursorIndexOfHomeURL = CursorUtil.getColumnIndexOrThrow(_cursor, "homeURL");
        final int _cursorIndexOfArchiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveName");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfArticleName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleName");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfArticleURL = CursorUtil.getColumnIndexOrThrow(_cursor, "articleURL");
        final int _cursorIndexOfLittleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "littleIcon");
        final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
        final int _cursorIndexOfStarTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "starTarget");
        final int _cursorIndexOfHasMark = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMark");
        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
        final int _cursorIndexOfInBlackOrWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "inBlackOrWhiteList");
        final int _cursorIndexOfArticleWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "articleWordCount");
        final int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(_cursor, "byline");
        final int _cursorIndexOfResourceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceURL");
        final int _cursorIndexOfArticleReadLine = CursorUtil.getColumnIndexOrThrow(_cursor, "articleReadLine");
        // Maps from userSearchEngineID to the lists handed to the relationship fetches. They are
        // created empty and filled by the key passes below.
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        // First pass: collect one tag list per distinct non-null ID. A repeated ID reuses the list
        // already in the map, so each key appears once. For example, rows with IDs "a", "a" and
        // "b" give two keys.
        while (_cursor.moveToNext()) {
          // A row with a NULL ID has no key to group tags or marks under. It is skipped here and
          // later gets fresh empty lists.
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            continue;
          }
          // The ID is not null here because of the check above, so it can be used directly as a
          // map key.
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          ArrayList<Tag> _tmpTagListCollection = _collectionTagList.get(_tmpKey);
          if (_tmpTagListCollection == null) {
            _tmpTagListCollection = new ArrayList<Tag>();
            _collectionTagList.put(_tmpKey, _tmpTagListCollection);
          }
        }
        // The cursor is rewound to before the first row so the next moveToNext starts at row one
        // again. Without this the second pass would see no rows and the mark map would stay empty,
        // so every result would get an empty mark list.
        _cursor.moveToPosition(-1);
        // The map passed here holds every key found in the first pass. The lists read back from it
        // further down are the same list objects stored in this map.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        // Second pass: the same key collection for marks, into a separate map.
        while (_cursor.moveToNext()) {
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            continue;
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          ArrayList<Mark> _tmpMarkListCollection = _collectionMarkList.get(_tmpKey_1);
          if (_tmpMarkListCollection == null) {
            _tmpMarkListCollection = new ArrayList<Mark>();
            _collectionMarkList.put(_tmpKey_1, _tmpMarkListCollection);
          }
        }
        // The cursor is rewound again so that moveToFirst below reads the first row after both key
        // passes have run to the end.
        _cursor.moveToPosition(-1);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        final SearchEngineWithExtras _result;
        // Only the first matching row is mapped. Any later rows still added their keys to both
        // maps, but they do not appear in the result.
        if(_cursor.moveToFirst()) {
          final SearchEngine _tmpEngine;
          // The engine is left null only when every column of the row is NULL. One non-null
          // column, even a boolean or count, is enough to build a SearchEngine, with the NULL
          // columns mapped to null fields.
          if (! (_cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine))) {
            _tmpEngine = new SearchEngine();
            final String _tmpUserSearchEngineID;
            if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
              _tmpUserSearchEngineID = null;
            } else {
              _tmpUserSearchEngineID = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            }
            _tmpEngine.setUserSearchEngineID(_tmpUserSearchEngineID);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpEngine.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpEngine.setDescription(_tmpDescription);
            final String _tmpTargetURL;
            if (_cursor.isNull(_cursorIndexOfTargetURL)) {
              _tmpTargetURL = null;
            } else {
              _tmpTargetURL = _cursor.getString(_cursorIndexOfTargetURL);
            }
            _tmpEngine.setTargetURL(_tmpTargetURL);
            final String _tmpHomeURL;
            if (_cursor.isNull(_cursorIndexOfHomeURL)) {
              _tmpHomeURL = null;
            } else {
              _tmpHomeURL = _cursor.getString(_cursorIndexOfHomeURL);
            }
            _tmpEngine.setHomeURL(_tmpHomeURL);
            final String _tmpArchiveName;
            if (_cursor.isNull(_cursorIndexOfArchiveName)) {
              _tmpArchiveName = null;
            } else {
              _tmpArchiveName = _cursor.getString(_cursorIndexOfArchiveName);
            }
            _tmpEngine.setArchiveName(_tmpArchiveName);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _tmpEngine.setContent(_tmpContent);
            final String _tmpArticleName;
            if (_cursor.isNull(_cursorIndexOfArticleName)) {
              _tmpArticleName = null;
            } else {
              _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
            }
            _tmpEngine.setArticleName(_tmpArticleName);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _tmpEngine.setCover(_tmpCover);
            final String _tmpArticleURL;
            if (_cursor.isNull(_cursorIndexOfArticleURL)) {
              _tmpArticleURL = null;
            } else {
              _tmpArticleURL = _cursor.getString(_cursorIndexOfArticleURL);
            }
            _tmpEngine.setArticleURL(_tmpArticleURL);
            final String _tmpLittleIcon;
            if (_cursor.isNull(_cursorIndexOfLittleIcon)) {
              _tmpLittleIcon = null;
            } else {
              _tmpLittleIcon = _cursor.getString(_cursorIndexOfLittleIcon);
            }
            _tmpEngine.setLittleIcon(_tmpLittleIcon);
            // Boolean columns are stored as integers. Any non-zero value reads as true, so 1 gives
            // true and 0 gives false. These columns have no null branch, unlike the string
            // columns.
            final boolean _tmpArchiving;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfArchiving);
            _tmpArchiving = _tmp != 0;
            _tmpEngine.setArchiving(_tmpArchiving);
            final boolean _tmpStarTarget;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStarTarget);
            _tmpStarTarget = _tmp_1 != 0;
            _tmpEngine.setStarTarget(_tmpStarTarget);
            final boolean _tmpHasMark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasMark);
            _tmpHasMark = _tmp_2 != 0;
            _tmpEngine.setHasMark(_tmpHasMark);
            final boolean _tmpIsRead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_3 != 0;
            _tmpEngine.setRead(_tmpIsRead);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _tmpEngine.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _tmpEngine.setGroupName(_tmpGroupName);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpEngine.setCreateTime(_tmpCreateTime);
            // The timestamp is read as a long with no null branch, unlike createTime, which is
            // kept as a nullable string.
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _tmpEngine.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _tmpEngine.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpEngine.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpEngine.setStatus(_tmpStatus);
            // type and articleWordCount are plain ints with no null branch.
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpEngine.setType(_tmpType);
            final boolean _tmpFinished;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp_4 != 0;
            _tmpEngine.setFinished(_tmpFinished);
            final boolean _tmpInBlackOrWhiteList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList);
            _tmpInBlackOrWhiteList = _tmp_5 != 0;
            _tmpEngine.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
            final int _tmpArticleWordCount;
            _tmpArticleWordCount = _cursor.getInt(_cursorIndexOfArticleWordCount);
            _tmpEngine.setArticleWordCount(_tmpArticleWordCount);
            final String _tmpByline;
            if (_cursor.isNull(_cursorIndexOfByline)) {
              _tmpByline = null;
            } else {
              _tmpByline = _cursor.getString(_cursorIndexOfByline);
            }
            _tmpEngine.setByline(_tmpByline);
            final String _tmpResourceURL;
            if (_cursor.isNull(_cursorIndexOfResourceURL)) {
              _tmpResourceURL = null;
            } else {
              _tmpResourceURL = _cursor.getString(_cursorIndexOfResourceURL);
            }
            _tmpEngine.setResourceURL(_tmpResourceURL);
            final int _tmpArticleReadLine;
            _tmpArticleReadLine = _cursor.getInt(_cursorIndexOfArticleReadLine);
            _tmpEngine.setArticleReadLine(_tmpArticleReadLine);
          } else {
            _tmpEngine = null;
          }
          final ArrayList<Tag> _tmpTagListCollection_1;
          // Looks the tag list up again by the row's ID. A NULL ID, or a key missing from the map,
          // falls back to a new empty list, so tagList is never null when a row exists.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTagListCollection_1 = _collectionTagList.get(_tmpKey_2);
          } else {
            _tmpTagListCollection_1 = null;
          }
          final ArrayList<Tag> _tmpTagList;
          if(_tmpTagListCollection_1 != null) {
            _tmpTagList = _tmpTagListCollection_1;
          } else {
            _tmpTagList = new ArrayList<Tag>();
          }
          final ArrayList<Mark> _tmpMarkListCollection_1;
          // Same lookup for marks. markList is never null when a row exists.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkListCollection_1 = _collectionMarkList.get(_tmpKey_3);
          } else {
            _tmpMarkListCollection_1 = null;
          }
          final ArrayList<Mark> _tmpMarkList;
          if(_tmpMarkListCollection_1 != null) {
            _tmpMarkList = _tmpMarkListCollection_1;
          } else {
            _tmpMarkList = new ArrayList<Mark>();
          }
          // A result object is built whenever a row exists, even if engine is null. Callers get
          // null only when no row matched.
          _result = new SearchEngineWithExtras();
          _result.engine = _tmpEngine;
          _result.tagList = _tmpTagList;
          _result.markList = _tmpMarkList;
        } else {
          _result = null;
        }
        // Marked successful just before returning. If any step above throws, endTransaction below
        // ends it without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor before releasing the statement keeps the order used by every method
        // in this class.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally has closed the cursor and released the statement, so the
      // transaction always ends last, on both success and failure.
      __db.endTransaction();
    }
  }

  // Loads only the engine row, without tags or marks. Returns null when no row matches, which
  // includes a null argument. Only the first row is mapped.
  @Override
  public SearchEngine getSearchEngineById(String userSearchEngineID) {
    final String _sql = "SELECT * FROM searchengine WHERE userSearchEngineID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userSearchEngineID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userSearchEngineID);
    }
    __db.assertNotSuspendingTransaction();
    // A single read of one table, so no transaction is opened and the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserSearchEngineID = CursorUtil.getColumnIndexOrThrow(_cursor, "userSearchEngineID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTargetURL = CursorUtil.getColumnIndexOrThrow(_cursor, "targetURL");
      final int _cursorIndexOfHomeURL = CursorUtil.getColumnIndexOrThrow(_cursor, "homeURL");
      final int _cursorIndexOfArchiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfArticleName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleName");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfArticleURL = CursorUtil.getColumnIndexOrThrow(_cursor, "articleURL");
      final int _cursorIndexOfLittleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "littleIcon");
      final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "archiving");
      final int _cursorIndexOfStarTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "starTarget");
      final int _cursorIndexOfHasMark = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMark");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStamp");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfInBlackOrWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "inBlackOrWhiteList");
      final int _cursorIndexOfArticleWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "articleWordCount");
      final int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(_cursor, "byline");
      final int _cursorIndexOfResourceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceURL");
      final int _cursorIndexOfArticleReadLine = CursorUtil.getColumnIndexOrThrow(_cursor, "articleReadLine");
      final SearchEngine _result;
      // Every column is read from the first row. String columns keep NULL as null, and boolean and
      // number columns are read as ints and longs with no null branch.
      if(_cursor.moveToFirst()) {
        _result = new SearchEngine();
        final String _tmpUserSearchEngineID;
        if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
          _tmpUserSearchEngineID = null;
        } else {
          _tmpUserSearchEngineID = _cursor.getString(_cursorIndexOfUserSearchEngineID);
        }
        _result.setUserSearchEngineID(_tmpUserSearchEngineID);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpTargetURL;
        if (_cursor.isNull(_cursorIndexOfTargetURL)) {
          _tmpTargetURL = null;
        } else {
          _tmpTargetURL = _cursor.getString(_cursorIndexOfTargetURL);
        }
        _result.setTargetURL(_tmpTargetURL);
        final String _tmpHomeURL;
        if (_cursor.isNull(_cursorIndexOfHomeURL)) {
          _tmpHomeURL = null;
        } else {
          _tmpHomeURL = _cursor.getString(_cursorIndexOfHomeURL);
        }
        _result.setHomeURL(_tmpHomeURL);
        final String _tmpArchiveName;
        if (_cursor.isNull(_cursorIndexOfArchiveName)) {
          _tmpArchiveName = null;
        } else {
          _tmpArchiveName = _cursor.getString(_cursorIndexOfArchiveName);
        }
        _result.setArchiveName(_tmpArchiveName);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final String _tmpArticleName;
        if (_cursor.isNull(_cursorIndexOfArticleName)) {
          _tmpArticleName = null;
        } else {
          _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
        }
        _result.setArticleName(_tmpArticleName);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final String _tmpArticleURL;
        if (_cursor.isNull(_cursorIndexOfArticleURL)) {
          _tmpArticleURL = null;
        } else {
          _tmpArticleURL = _cursor.getString(_cursorIndexOfArticleURL);
        }
        _result.setArticleURL(_tmpArticleURL);
        final String _tmpLittleIcon;
        if (_cursor.isNull(_cursorIndexOfLittleIcon)) {
          _tmpLittleIcon = null;
        } else {
          _tmpLittleIcon = _cursor.getString(_cursorIndexOfLittleIcon);
        }
        _result.setLittleIcon(_tmpLittleIcon);
        final boolean _tmpArchiving;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArchiving);
        _tmpArchiving = _tmp != 0;
        _result.setArchiving(_tmpArchiving);
        final boolean _tmpStarTarget;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStarTarget);
        _tmpStarTarget = _tmp_1 != 0;
        _result.setStarTarget(_tmpStarTarget);
        final boolean _tmpHasMark;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasMark);
        _tmpHasMark = _tmp_2 != 0;
        _result.setHasMark(_tmpHasMark);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        _result.setRead(_tmpIsRead);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.setGroupName(_tmpGroupName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final long _tmpCreateTimeStamp;
        _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
        _result.setCreateTimeStamp(_tmpCreateTimeStamp);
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpFinished;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_4 != 0;
        _result.setFinished(_tmpFinished);
        final boolean _tmpInBlackOrWhiteList;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList);
        _tmpInBlackOrWhiteList = _tmp_5 != 0;
        _result.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
        final int _tmpArticleWordCount;
        _tmpArticleWordCount = _cursor.getInt(_cursorIndexOfArticleWordCount);
        _result.setArticleWordCount(_tmpArticleWordCount);
        final String _tmpByline;
        if (_cursor.isNull(_cursorIndexOfByline)) {
          _tmpByline = null;
        } else {
          _tmpByline = _cursor.getString(_cursorIndexOfByline);
        }
        _result.setByline(_tmpByline);
        final String _tmpResourceURL;
        if (_cursor.isNull(_cursorIndexOfResourceURL)) {
          _tmpResourceURL = null;
        } else {
          _tmpResourceURL = _cursor.getString(_cursorIndexOfResourceURL);
        }
        _result.setResourceURL(_tmpResourceURL);
        final int _tmpArticleReadLine;
        _tmpArticleReadLine = _cursor.getInt(_cursorIndexOfArticleReadLine);
        _result.setArticleReadLine(_tmpArticleReadLine);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest updateTimeStamp in the table, or 0 when the table is empty.
  @Override
  public long getSearchengineLastTime() {
    // Sorting in descending order with LIMIT 1 picks the largest value. SQLite sorts NULLs last in
    // descending order, so a NULL is picked only when every row holds NULL.
    final String _sql = "SELECT updateTimeStamp FROM searchengine ORDER BY updateTimeStamp DESC LIMIT 1";
    // No bind arguments, so the statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is safe because the query selects exactly one column.
        _result = _cursor.getLong(0);
      } else {
        // With no rows, 0 stands for "no update time yet", and it cannot be told apart from a
        // stored timestamp of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
