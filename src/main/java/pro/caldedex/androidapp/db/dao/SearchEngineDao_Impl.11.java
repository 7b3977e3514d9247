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
 * DAO implementation that loads search engines together with their tags and marks.
 * The query maps each cursor row to a search engine and collects its related lists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchEngineDao_Impl implements SearchEngineDao {
  private final RoomDatabase __db;

  // Loads every search engine, each with its tag and mark lists. It returns an empty list when the
  // table is empty.
  @Override
  public List<SearchEngineWithExtras> getAllSearchEngineWithTags() {
    final String _sql = "SELECT * FROM searchengine";
    // The query has no placeholders, so it is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is checked before the transaction is opened, so a call from inside a suspending
    // transaction fails here.
    __db.assertNotSuspendingTransaction();
    // The query and the tag and mark lookups run in one transaction, so all three read the same
    // state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if the table lacks any of these columns. The
        // searchengine table must keep every name listed here.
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
        // Both maps are keyed by userSearchEngineID. The first pass creates an empty list for each
        // distinct non-null id, so the keys tell the relationship fetch which engines to load.
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        while (_cursor.moveToNext()) {
          // Rows whose id is NULL get no map entry. Rows that repeat an id reuse the list made for
          // the first one, so those engines share one list instance.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            ArrayList<Tag> _tmpTagListCollection = _collectionTagList.get(_tmpKey);
            if (_tmpTagListCollection == null) {
              _tmpTagListCollection = new ArrayList<Tag>();
              _collectionTagList.put(_tmpKey, _tmpTagListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            ArrayList<Mark> _tmpMarkListCollection = _collectionMarkList.get(_tmpKey_1);
            if (_tmpMarkListCollection == null) {
              _tmpMarkListCollection = new ArrayList<Mark>();
              _collectionMarkList.put(_tmpKey_1, _tmpMarkListCollection);
            }
          }
        }
        // The first pass leaves the cursor after the last row. Rewinding to -1 lets the second
        // loop start again at the first row; without it no results would be built.
        _cursor.moveToPosition(-1);
        // These calls receive the maps whose keys were gathered above. The second pass reads each
        // engine's lists back from the same maps.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        // There is exactly one result item per cursor row, including rows whose engine is null, so
        // the row count is the final size.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SearchEngineWithExtras _item;
          final SearchEngine _tmpSearchEngine;
          // The engine is left null only when every column of the row is NULL. Any non-null column
          // produces a SearchEngine, with nulls in the string fields that are absent.
          if (! (_cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine))) {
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
            final int _tmp;
            // Boolean columns are stored as integers, and any non-zero value reads as true. There
            // is no null check, so a NULL reads as 0 and becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfArchiving);
            _tmpArchiving = _tmp != 0;
            _tmpSearchEngine.setArchiving(_tmpArchiving);
            final boolean _tmpStarTarget;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStarTarget);
            _tmpStarTarget = _tmp_1 != 0;
            _tmpSearchEngine.setStarTarget(_tmpStarTarget);
            final boolean _tmpHasMark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasMark);
            _tmpHasMark = _tmp_2 != 0;
            _tmpSearchEngine.setHasMark(_tmpHasMark);
            final boolean _tmpIsRead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_3 != 0;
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
            // Timestamps and the other numeric columns are not null-checked, so a NULL arrives as
            // 0 rather than as a missing value.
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp_4 != 0;
            _tmpSearchEngine.setFinished(_tmpFinished);
            final boolean _tmpInBlackOrWhiteList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList);
            _tmpInBlackOrWhiteList = _tmp_5 != 0;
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
          } else  {
            _tmpSearchEngine = null;
          }
          final ArrayList<Tag> _tmpTagListItem;
          // A row with a NULL id has no map entry, so its lookup is skipped and it falls through
          // to a new empty list below.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTagListItem = _collectionTagList.get(_tmpKey_2);
          } else {
            _tmpTagListItem = null;
          }
          ArrayList<Tag> tmpTagList = null;
          // This fallback keeps tagList non-null for every item, even when the engine itself is
          // null.
          if (_tmpTagListItem == null) {
            tmpTagList = new ArrayList<Tag>();
          } else {
            tmpTagList = _tmpTagListItem;
          }
          final ArrayList<Mark> _tmpMarkListItem;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkListItem = _collectionMarkList.get(_tmpKey_3);
          } else {
            _tmpMarkListItem = null;
          }
          ArrayList<Mark> tmpMarkList = null;
          // The same rule holds for markList: it is never null, even for rows that have no id.
          if (_tmpMarkListItem == null) {
            tmpMarkList = new ArrayList<Mark>();
          } else {
            tmpMarkList = _tmpMarkListItem;
          }
          // Callers must allow engine to be null, but they can rely on both lists being present.
          _item = new SearchEngineWithExtras();
          _item.engine = _tmpSearchEngine;
          _item.tagList = tmpTagList;
          _item.markList = tmpMarkList;
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped. An exception
        // skips this line, and endTransaction then ends it without commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released even if mapping throws. The statement
        // came from RoomSQLiteQuery.acquire and is handed back here.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs after the cursor is closed, so the transaction always ends, on success or
      // failure.
      __db.endTransaction();
    }
  }
}
