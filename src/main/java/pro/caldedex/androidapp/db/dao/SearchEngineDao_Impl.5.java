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
import java.util.List;

/**
 * Room-backed implementation of SearchEngineDao. Every query goes through __db, and each method
 * acquires a pooled statement and releases it in a finally block.
 */
public final class SearchEngineDao_Impl implements SearchEngineDao {
  private final RoomDatabase __db;

  @Override
  public List<SearchEngineWithExtras> getStarSearchEngine(boolean starTarget, boolean archiving) {
    final String _sql = "SELECT * FROM searchengine WHERE starTarget = ? and archiving = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Booleans are bound as 1 or 0, which matches how the row mapping reads them back with
    // getInt(...) != 0.
    _statement.bindLong(_argIndex, starTarget ? 1 : 0);
    _argIndex = 2;
    _statement.bindLong(_argIndex, archiving ? 1 : 0);
    // Fails fast when a blocking query is made while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    // The rows, tags and marks are read in one transaction so they come from a single consistent
    // state of the database; if the tag or mark reads ran outside it, a write in between could
    // leave them out of step with the rows.
    __db.beginTransaction();
    try {
      // Passes true, unlike the single-pass query in getSearchEngineByTitle, because this cursor
      // is walked twice: once to collect keys and once to build items.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indices are resolved once before the loops; getColumnIndexOrThrow throws if the
        // table lacks the column, so a schema missing any of these names fails here and not
        // partway through mapping.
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
        // Keyed by userSearchEngineID. A duplicate ID reuses the list already in the map, so rows
        // sharing an ID end up sharing one tag list and one mark list.
        final ArrayMap<String, ArrayList<Tag>> _collectionTag = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMark = new ArrayMap<String, ArrayList<Mark>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          // Rows with a null ID put no key in the map, so no tags or marks are gathered for them.
          if (_tmpKey != null) {
            ArrayList<Tag> _tmpTagCollection = _collectionTag.get(_tmpKey);
            if (_tmpTagCollection == null) {
              _tmpTagCollection = new ArrayList<Tag>();
              _collectionTag.put(_tmpKey, _tmpTagCollection);
            }
          }
          // The ID is read again for the mark map; it is the same column and row as the tag key
          // above.
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          if (_tmpKey_1 != null) {
            ArrayList<Mark> _tmpMarkCollection = _collectionMark.get(_tmpKey_1);
            if (_tmpMarkCollection == null) {
              _tmpMarkCollection = new ArrayList<Mark>();
              _collectionMark.put(_tmpKey_1, _tmpMarkCollection);
            }
          }
        }
        // The first pass leaves the cursor after the last row, so it is moved back before the
        // first row for the second pass to start at row 0.
        _cursor.moveToPosition(-1);
        // These lists are the same objects the second loop hands to each item, so anything added
        // to them through the maps shows up in the result; these two calls must therefore come
        // after the key pass and before the item pass.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTag);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMark);
        // Sized from the row count, since every row produces exactly one item, even when its
        // engine is null.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SearchEngineWithExtras _item;
          final SearchEngine _tmpEngine;
          // The engine is left null only when every column of the row is null; if even one column
          // holds a value, a SearchEngine is built, and its boolean and int fields are read with
          // getInt without a null check.
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine)) {
            _tmpEngine = null;
          } else {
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
            final boolean _tmpArchiving;
            // Any non-zero value counts as true, so a stored 2 reads as true the same way 1 does.
            _tmpArchiving = _cursor.getInt(_cursorIndexOfArchiving) != 0;
            _tmpEngine.setArchiving(_tmpArchiving);
            final boolean _tmpStarTarget;
            _tmpStarTarget = _cursor.getInt(_cursorIndexOfStarTarget) != 0;
            _tmpEngine.setStarTarget(_tmpStarTarget);
            final boolean _tmpHasMark;
            _tmpHasMark = _cursor.getInt(_cursorIndexOfHasMark) != 0;
            _tmpEngine.setHasMark(_tmpHasMark);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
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
            final long _tmpCreateTimeStamp;
            // Timestamps are read as long, so values beyond the int range survive; the text
            // createTime and updateTime columns are stored separately and may be null on their
            // own.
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
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpEngine.setType(_tmpType);
            final boolean _tmpFinished;
            _tmpFinished = _cursor.getInt(_cursorIndexOfFinished) != 0;
            _tmpEngine.setFinished(_tmpFinished);
            final boolean _tmpInBlackOrWhiteList;
            _tmpInBlackOrWhiteList = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList) != 0;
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
          }
          // Falls back to a new empty list when the ID is null or has no map entry, so tagList and
          // markList are never null on a returned item.
          ArrayList<Tag> _tmpTagList = null;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          if(_tmpKey_2 != null) {
            _tmpTagList = _collectionTag.get(_tmpKey_2);
          }
          if (_tmpTagList == null) {
            _tmpTagList = new ArrayList<Tag>();
          }
          ArrayList<Mark> _tmpMarkList = null;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          if(_tmpKey_3 != null) {
            _tmpMarkList = _collectionMark.get(_tmpKey_3);
          }
          if (_tmpMarkList == null) {
            _tmpMarkList = new ArrayList<Mark>();
          }
          // Each item always carries both lists; only engine may be null.
          _item = new SearchEngineWithExtras();
          _item.engine = _tmpEngine;
          _item.tagList = _tmpTagList;
          _item.markList = _tmpMarkList;
          _result.add(_item);
        }
        // Set only after every row is mapped; if anything above throws, this is skipped and
        // endTransaction below ends the transaction without marking it successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends; neither is
        // touched after this point.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // In the outer finally so the transaction is ended even when the query itself throws, before
      // any cursor exists.
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchEngine> getSearchEngineByTitle(String title) {
    // A substring match: for title "news" the pattern becomes '%news%'. A null title makes the
    // concatenation NULL, and LIKE NULL matches nothing, so the result is empty; an empty title
    // gives '%%', which matches every row whose title is not null. Any % or _ inside title act as
    // wildcards. SQLite's LIKE ignores case only for ASCII letters. At most 8 rows come back,
    // newest updateTimeStamp first.
    final String _sql = "SELECT * FROM searchengine where title like '%'||?||'%' ORDER BY updateTimeStamp DESC LIMIT 8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title is bound as SQL NULL and not as a string, which is why the pattern above yields
    // no rows for it.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    // Passes false and uses no transaction: this method reads one table in a single pass and
    // fetches no related rows.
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
      // Unlike getStarSearchEngine, every row here yields a non-null SearchEngine, even one whose
      // columns are all null.
      final List<SearchEngine> _result = new ArrayList<SearchEngine>(_cursor.getCount());
      // An empty match leaves the loop unrun and returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final SearchEngine _item;
        _item = new SearchEngine();
        final String _tmpUserSearchEngineID;
        if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
          _tmpUserSearchEngineID = null;
        } else {
          _tmpUserSearchEngineID = _cursor.getString(_cursorIndexOfUserSearchEngineID);
        }
        _item.setUserSearchEngineID(_tmpUserSearchEngineID);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpTargetURL;
        if (_cursor.isNull(_cursorIndexOfTargetURL)) {
          _tmpTargetURL = null;
        } else {
          _tmpTargetURL = _cursor.getString(_cursorIndexOfTargetURL);
        }
        _item.setTargetURL(_tmpTargetURL);
        final String _tmpHomeURL;
        if (_cursor.isNull(_cursorIndexOfHomeURL)) {
          _tmpHomeURL = null;
        } else {
          _tmpHomeURL = _cursor.getString(_cursorIndexOfHomeURL);
        }
        _item.setHomeURL(_tmpHomeURL);
        final String _tmpArchiveName;
        if (_cursor.isNull(_cursorIndexOfArchiveName)) {
          _tmpArchiveName = null;
        } else {
          _tmpArchiveName = _cursor.getString(_cursorIndexOfArchiveName);
        }
        _item.setArchiveName(_tmpArchiveName);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpArticleName;
        if (_cursor.isNull(_cursorIndexOfArticleName)) {
          _tmpArticleName = null;
        } else {
          _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
        }
        _item.setArticleName(_tmpArticleName);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final String _tmpArticleURL;
        if (_cursor.isNull(_cursorIndexOfArticleURL)) {
          _tmpArticleURL = null;
        } else {
          _tmpArticleURL = _cursor.getString(_cursorIndexOfArticleURL);
        }
        _item.setArticleURL(_tmpArticleURL);
        final String _tmpLittleIcon;
        if (_cursor.isNull(_cursorIndexOfLittleIcon)) {
          _tmpLittleIcon = null;
        } else {
          _tmpLittleIcon = _cursor.getString(_cursorIndexOfLittleIcon);
        }
        _item.setLittleIcon(_tmpLittleIcon);
        final boolean _tmpArchiving;
        _tmpArchiving = _cursor.getInt(_cursorIndexOfArchiving) != 0;
        _item.setArchiving(_tmpArchiving);
        final boolean _tmpStarTarget;
        _tmpStarTarget = _cursor.getInt(_cursorIndexOfStarTarget) != 0;
        _item.setStarTarget(_tmpStarTarget);
        final boolean _tmpHasMark;
        _tmpHasMark = _cursor.getInt(_cursorIndexOfHasMark) != 0;
        _item.setHasMark(_tmpHasMark);
        final boolean _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        _item.setRead(_tmpIsRead);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item.setGroupName(_tmpGroupName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpCreateTimeStamp;
        _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
        _item.setCreateTimeStamp(_tmpCreateTimeStamp);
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished) != 0;
        _item.setFinished(_tmpFinished);
        final boolean _tmpInBlackOrWhiteList;
        _tmpInBlackOrWhiteList = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList) != 0;
        _item.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
        final int _tmpArticleWordCount;
        _tmpArticleWordCount = _cursor.getInt(_cursorIndexOfArticleWordCount);
        _item.setArticleWordCount(_tmpArticleWordCount);
        final String _tmpByline;
        if (_cursor.isNull(_cursorIndexOfByline)) {
          _tmpByline = null;
        } else {
          _tmpByline = _cursor.getString(_cursorIndexOfByline);
        }
        _item.setByline(_tmpByline);
        final String _tmpResourceURL;
        if (_cursor.isNull(_cursorIndexOfResourceURL)) {
          _tmpResourceURL = null;
        } else {
          _tmpResourceURL = _cursor.getString(_cursorIndexOfResourceURL);
        }
        _item.setResourceURL(_tmpResourceURL);
        final int _tmpArticleReadLine;
        _tmpArticleReadLine = _cursor.getInt(_cursorIndexOfArticleReadLine);
        _item.setArticleReadLine(_tmpArticleReadLine);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
