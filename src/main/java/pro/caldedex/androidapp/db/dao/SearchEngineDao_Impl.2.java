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

// Search engine queries: rows map into SearchEngine POJOs; extended query attaches tag/mark values per engine
public final class SearchEngineDao_Impl implements SearchEngineDao {
  /**
   * Database handle that every query here runs against; it also owns the transaction used by the
   * relation query.
   */
  private final RoomDatabase __db;

  /**
   * Maps every row of searchengine into a SearchEngine with no filter and no relations. It returns
   * an empty list when the table is empty.
   */
  @Override
  public List<SearchEngine> getAllSearchEngine() {
    final String _sql = "SELECT * FROM searchengine";
    // The statement comes from Room's pool and has no bind arguments. It must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // No transaction is opened here: a single pass over one query needs no consistent view across
    // several reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once before the loop. A renamed or missing column throws here,
      // before any row is read.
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
      // Presized to the row count, so the list does not grow during the loop.
      final List<SearchEngine> _result = new ArrayList<SearchEngine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchEngine _item;
        _item = new SearchEngine();
        final String _tmpUserSearchEngineID;
        // Nullable text columns stay null in the entity rather than becoming an empty string.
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
        // No null check here. The column maps to a primitive boolean, so any non-zero integer
        // reads as true and a NULL cannot be kept.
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
        // Timestamps map to primitive long, so a NULL column cannot be told apart from a stored
        // value.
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
        // type and articleWordCount are primitive ints and are read without a null check, like the
        // booleans.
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
      // The cursor is closed before the statement goes back to the pool. Both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the engines whose archiving column matches the flag, each wrapped with its tag and
   * mark lists. It returns an empty list, never null, when no row matches.
   */
  @Override
  public List<SearchEngineWithExtras> getAllSearchEngine(boolean archiving) {
    final String _sql = "SELECT * FROM searchengine WHERE archiving = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind arguments are 1-based, matching the single placeholder in the query.
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 because booleans are stored as integers. The mapping reads any
    // non-zero value as true, but this filter only matches rows holding exactly 1 or 0.
    _tmp = archiving ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Checked before beginTransaction, so a wrong calling context fails without opening a
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Wraps the main query and both relation fetches in one transaction, so the engines, tags and
    // marks come from one consistent state.
    __db.beginTransaction();
    try {
      // Unlike the plain query, the third argument here is true, which lets Room copy the rows
      // into memory. The cursor is walked twice below.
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
        // One list per distinct userSearchEngineID. Rows that repeat an id share the same list
        // instance. For example, ids "a", "a", "b" give two keys, and both "a" items point at one
        // list.
        final ArrayMap<String, ArrayList<Tag>> _collectionTag = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMark = new ArrayMap<String, ArrayList<Mark>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          // A null id gets no map entry. That row later finds no list and receives fresh empty
          // lists.
          if (_tmpKey != null) {
            if (_collectionTag.get(_tmpKey) == null) {
              _collectionTag.put(_tmpKey, new ArrayList<Tag>());
            }
          }
          // Reads the id column again for the mark map. Each relation keeps its own key, so the
          // two maps get the same keys independently.
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          if (_tmpKey_1 != null) {
            if (_collectionMark.get(_tmpKey_1) == null) {
              _collectionMark.put(_tmpKey_1, new ArrayList<Mark>());
            }
          }
        }
        // Rewinds to before the first row, so the second moveToNext loop starts again at row one.
        // Without this, the first pass leaves the cursor after the last row and the result would
        // be empty.
        _cursor.moveToPosition(-1);
        // The maps hold the lists the second pass reads. These calls must run after every key is
        // collected and before the rows are mapped.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTag);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMark);
        // Presized from the same cursor's row count. The first pass does not change the number of
        // rows.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SearchEngine _tmpSearchEngine;
          final boolean _tmp_1;
          // The engine is built only if at least one column of the row is non-null. If every
          // column is NULL, the engine stays null, but the item is still added with its lists.
          _tmp_1 = !_cursor.isNull(_cursorIndexOfUserSearchEngineID) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfDescription) || !_cursor.isNull(_cursorIndexOfTargetURL) || !_cursor.isNull(_cursorIndexOfHomeURL) || !_cursor.isNull(_cursorIndexOfArchiveName) || !_cursor.isNull(_cursorIndexOfContent) || !_cursor.isNull(_cursorIndexOfArticleName) || !_cursor.isNull(_cursorIndexOfCover) || !_cursor.isNull(_cursorIndexOfArticleURL) || !_cursor.isNull(_cursorIndexOfLittleIcon) || !_cursor.isNull(_cursorIndexOfArchiving) || !_cursor.isNull(_cursorIndexOfStarTarget) || !_cursor.isNull(_cursorIndexOfHasMark) || !_cursor.isNull(_cursorIndexOfIsRead) || !_cursor.isNull(_cursorIndexOfGroupId) || !_cursor.isNull(_cursorIndexOfGroupName) || !_cursor.isNull(_cursorIndexOfCreateTime) || !_cursor.isNull(_cursorIndexOfCreateTimeStamp) || !_cursor.isNull(_cursorIndexOfUpdateTime) || !_cursor.isNull(_cursorIndexOfUpdateTimeStamp) || !_cursor.isNull(_cursorIndexOfStatus) || !_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfFinished) || !_cursor.isNull(_cursorIndexOfInBlackOrWhiteList) || !_cursor.isNull(_cursorIndexOfArticleWordCount) || !_cursor.isNull(_cursorIndexOfByline) || !_cursor.isNull(_cursorIndexOfResourceURL) || !_cursor.isNull(_cursorIndexOfArticleReadLine);
          if (_tmp_1) {
            _tmpSearchEngine = new SearchEngine();
            final String _tmpUserSearchEngineID;
            if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
              _tmpUserSearchEngineID = null;
            } else {
              _tmpUserSearchEngineID = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            }
            _tmpSearchEngine.setUserSearchEngineID(_tmpUserSearchEngineID);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpSearchEngine.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpSearchEngine.setDescription(_tmpDescription);
            final String _tmpTargetURL;
            if (_cursor.isNull(_cursorIndexOfTargetURL)) {
              _tmpTargetURL = null;
            } else {
              _tmpTargetURL = _cursor.getString(_cursorIndexOfTargetURL);
            }
            _tmpSearchEngine.setTargetURL(_tmpTargetURL);
            final String _tmpHomeURL;
            if (_cursor.isNull(_cursorIndexOfHomeURL)) {
              _tmpHomeURL = null;
            } else {
              _tmpHomeURL = _cursor.getString(_cursorIndexOfHomeURL);
            }
            _tmpSearchEngine.setHomeURL(_tmpHomeURL);
            final String _tmpArchiveName;
            if (_cursor.isNull(_cursorIndexOfArchiveName)) {
              _tmpArchiveName = null;
            } else {
              _tmpArchiveName = _cursor.getString(_cursorIndexOfArchiveName);
            }
            _tmpSearchEngine.setArchiveName(_tmpArchiveName);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _tmpSearchEngine.setContent(_tmpContent);
            final String _tmpArticleName;
            if (_cursor.isNull(_cursorIndexOfArticleName)) {
              _tmpArticleName = null;
            } else {
              _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
            }
            _tmpSearchEngine.setArticleName(_tmpArticleName);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _tmpSearchEngine.setCover(_tmpCover);
            final String _tmpArticleURL;
            if (_cursor.isNull(_cursorIndexOfArticleURL)) {
              _tmpArticleURL = null;
            } else {
              _tmpArticleURL = _cursor.getString(_cursorIndexOfArticleURL);
            }
            _tmpSearchEngine.setArticleURL(_tmpArticleURL);
            final String _tmpLittleIcon;
            if (_cursor.isNull(_cursorIndexOfLittleIcon)) {
              _tmpLittleIcon = null;
            } else {
              _tmpLittleIcon = _cursor.getString(_cursorIndexOfLittleIcon);
            }
            _tmpSearchEngine.setLittleIcon(_tmpLittleIcon);
            final boolean _tmpArchiving;
            _tmpArchiving = _cursor.getInt(_cursorIndexOfArchiving) != 0;
            _tmpSearchEngine.setArchiving(_tmpArchiving);
            final boolean _tmpStarTarget;
            _tmpStarTarget = _cursor.getInt(_cursorIndexOfStarTarget) != 0;
            _tmpSearchEngine.setStarTarget(_tmpStarTarget);
            final boolean _tmpHasMark;
            _tmpHasMark = _cursor.getInt(_cursorIndexOfHasMark) != 0;
            _tmpSearchEngine.setHasMark(_tmpHasMark);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _tmpSearchEngine.setRead(_tmpIsRead);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _tmpSearchEngine.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _tmpSearchEngine.setGroupName(_tmpGroupName);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpSearchEngine.setCreateTime(_tmpCreateTime);
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _tmpSearchEngine.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _tmpSearchEngine.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpSearchEngine.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpSearchEngine.setStatus(_tmpStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpSearchEngine.setType(_tmpType);
            final boolean _tmpFinished;
            _tmpFinished = _cursor.getInt(_cursorIndexOfFinished) != 0;
            _tmpSearchEngine.setFinished(_tmpFinished);
            final boolean _tmpInBlackOrWhiteList;
            _tmpInBlackOrWhiteList = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList) != 0;
            _tmpSearchEngine.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
            final int _tmpArticleWordCount;
            _tmpArticleWordCount = _cursor.getInt(_cursorIndexOfArticleWordCount);
            _tmpSearchEngine.setArticleWordCount(_tmpArticleWordCount);
            final String _tmpByline;
            if (_cursor.isNull(_cursorIndexOfByline)) {
              _tmpByline = null;
            } else {
              _tmpByline = _cursor.getString(_cursorIndexOfByline);
            }
            _tmpSearchEngine.setByline(_tmpByline);
            final String _tmpResourceURL;
            if (_cursor.isNull(_cursorIndexOfResourceURL)) {
              _tmpResourceURL = null;
            } else {
              _tmpResourceURL = _cursor.getString(_cursorIndexOfResourceURL);
            }
            _tmpSearchEngine.setResourceURL(_tmpResourceURL);
            final int _tmpArticleReadLine;
            _tmpArticleReadLine = _cursor.getInt(_cursorIndexOfArticleReadLine);
            _tmpSearchEngine.setArticleReadLine(_tmpArticleReadLine);
          } else {
            // A null engine is kept as null rather than skipped, so the output still has one item
            // per row.
            _tmpSearchEngine = null;
          }
          final ArrayList<Tag> _tmpTagList;
          // A null id skips the lookup. The null list is replaced with an empty one further down.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTagList = _collectionTag.get(_tmpKey_2);
          } else {
            _tmpTagList = null;
          }
          final ArrayList<Mark> _tmpMarkList;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkList = _collectionMark.get(_tmpKey_3);
          } else {
            _tmpMarkList = null;
          }
          // Fields are assigned directly. The engine may be null, but the lists are always set.
          final SearchEngineWithExtras _item = new SearchEngineWithExtras();
          _item.engine = _tmpSearchEngine;
          // tagList and markList are never null. A missing key gets a new empty list that is not
          // stored in the map.
          _item.tagList = _tmpTagList == null ? new ArrayList<Tag>() : _tmpTagList;
          _item.markList = _tmpMarkList == null ? new ArrayList<Mark>() : _tmpMarkList;
          _result.add(_item);
        }
        // Marked successful only after every row has been mapped. An exception before this line
        // skips it, and endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the statement to the pool even when the relation fetch or
        // the mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the cursor is closed and the statement released, so the transaction always
      // outlives the cursor it reads from.
      __db.endTransaction();
    }
  }

}
