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
 * Room-backed implementation of SearchEngineDao that maps searchengine rows, together with their
 * tags and marks, into SearchEngineWithExtras objects.
 */
public final class SearchEngineDao_Impl implements SearchEngineDao {
  private final RoomDatabase __db;

  @Override
  public List<SearchEngineWithExtras> getRecentMarkSearchEngine() {
    // The inner select keeps one row per engineId from mark, and the join keeps only engines whose
    // userSearchEngineID appears there. The limit caps the joined result at 10 rows.
    final String _sql = "select searchengine.* from searchengine, (select engineId from (select * from mark)  group by engineId order by updatetimestamp desc ) b where searchengine.userSearchEngineID = b.engineId limit 10";
    // No bind arguments, so the statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One transaction covers the engine query and both relation fetches, so all of them read the
    // same database state.
    __db.beginTransaction();
    try {
      // The null argument means the query takes no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is missing from the result, so all 29 searchengine
        // columns must exist in the schema.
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
        // These maps are keyed by userSearchEngineID. Each engine id gets its own list, and rows
        // with the same id share that list.
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        // The first pass only registers keys. Rows whose id is NULL get no map entry.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (!(_cursor.isNull(_cursorIndexOfUserSearchEngineID))) {
            _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            ArrayList<Tag> _tmpTagListCollection = _collectionTagList.get(_tmpKey);
            if (_tmpTagListCollection == null) {
              _tmpTagListCollection = new ArrayList<Tag>();
              _collectionTagList.put(_tmpKey, _tmpTagListCollection);
            }
          }
          final String _tmpKey_1;
          if (!(_cursor.isNull(_cursorIndexOfUserSearchEngineID))) {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            ArrayList<Mark> _tmpMarkListCollection = _collectionMarkList.get(_tmpKey_1);
            if (_tmpMarkListCollection == null) {
              _tmpMarkListCollection = new ArrayList<Mark>();
              _collectionMarkList.put(_tmpKey_1, _tmpMarkListCollection);
            }
          }
        }
        // Rewinds to before the first row. Without this, the second loop's moveToNext would fail
        // at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // Both maps must be filled with keys before these fetches run, and the fetches must finish
        // before the second pass reads the lists.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        // Presized to the row count, since the second pass adds exactly one item per row.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SearchEngineWithExtras _item;
          final SearchEngine _tmpEngine;
          // The engine is left null only when every column in the row is NULL. A single non-null
          // column is enough to build it.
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
            final boolean _tmpArchiving;
            // Booleans are stored as integers, and any nonzero value reads as true. Primitive
            // columns like this one are read without a null check.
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
            final long _tmpCreateTimeStamp;
            // The timestamps are primitive longs, so unlike the string columns they are read
            // without a null check.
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
            // Type, word count and read line are also primitive ints, read without a null check.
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
          } else  {
            _tmpEngine = null;
          }
          final ArrayList<Tag> _tmpTagListCollection_1;
          final String _tmpKey_2;
          // The key is read again because the first pass stored only the lists, not the row's id.
          if (!(_cursor.isNull(_cursorIndexOfUserSearchEngineID))) {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTagListCollection_1 = _collectionTagList.get(_tmpKey_2);
          } else {
            _tmpTagListCollection_1 = null;
          }
          // A NULL id, or an id with no map entry, gets a fresh empty list, so tagList is never
          // null.
          final ArrayList<Tag> _tmpTagList = _tmpTagListCollection_1 == null ? new ArrayList<Tag>() : _tmpTagListCollection_1;
          final ArrayList<Mark> _tmpMarkListCollection_1;
          final String _tmpKey_3;
          if (!(_cursor.isNull(_cursorIndexOfUserSearchEngineID))) {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkListCollection_1 = _collectionMarkList.get(_tmpKey_3);
          } else {
            _tmpMarkListCollection_1 = null;
          }
          // Same rule for marks: markList is never null, even for a row whose id is NULL.
          final ArrayList<Mark> _tmpMarkList = _tmpMarkListCollection_1 == null ? new ArrayList<Mark>() : _tmpMarkListCollection_1;
          _item = new SearchEngineWithExtras();
          _item.engine = _tmpEngine;
          _item.tagList = _tmpTagList;
          _item.markList = _tmpMarkList;
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped. An exception
        // before this point skips it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement is returned to the pool before the transaction
        // ends, on both the normal and the exception path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction even when the query or the mapping throws.
      __db.endTransaction();
    }
  }
}
