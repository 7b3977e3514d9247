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
 * Reads search engines for one group, each paired with the tags and marks keyed by its
 * userSearchEngineID.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchEngineDao_Impl implements SearchEngineDao {
  private final RoomDatabase __db;

  /**
   * Loads the search engines of a group, together with their tags and marks.
   */
  @Override
  public List<SearchEngineWithExtras> getSearchEngine(String groupId) {
    // Binding groupId to null makes the condition "groupId = NULL", which matches no row in SQL,
    // so a null groupId always yields an empty list.
    final String sql = "SELECT * FROM searchengine WHERE groupId = ?";
    // The second argument is the number of "?" placeholders; the statement comes from a shared
    // pool and must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    if (groupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupId);
    }
    // Room rejects this blocking call when made inside a suspending transaction, instead of
    // letting it deadlock.
    __db.assertNotSuspendingTransaction();
    // The engine query and both relation lookups run in one transaction so tags and marks are read
    // from the same state as the engine rows.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each listed column must exist in the searchengine table, or this throws before any row
        // is read.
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
        // One map per relation, keyed by userSearchEngineID; each list is filled by the fetch
        // helpers and then attached to every row with that key.
        final ArrayMap<String, ArrayList<Tag>> _collectionTag = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMark = new ArrayMap<String, ArrayList<Mark>>();
        while(_cursor.moveToNext()) {
          // Rows with a null ID get no entry in either map; in the second pass they receive fresh
          // empty lists.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            // Duplicate IDs reuse the first list, so rows sharing an ID end up holding the same
            // list instance, not copies.
            ArrayList<Tag> _tmpTagCollection = _collectionTag.get(_tmpKey);
            if (_tmpTagCollection == null) {
              _tmpTagCollection = new ArrayList<Tag>();
              _collectionTag.put(_tmpKey, _tmpTagCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            ArrayList<Mark> _tmpMarkCollection = _collectionMark.get(_tmpKey_1);
            if (_tmpMarkCollection == null) {
              _tmpMarkCollection = new ArrayList<Mark>();
              _collectionMark.put(_tmpKey_1, _tmpMarkCollection);
            }
          }
        }
        // Rewind to before the first row so the second loop sees every row again; the relations
        // must be fetched before any result is built.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTag);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMark);
        // One result per cursor row, including rows whose ID is null.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SearchEngine _item;
          // The engine is left null only when every column of the row is null; the row still
          // produces a wrapper, with a null engine and empty lists.
          final boolean _isNull = _cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine);
          if (_isNull) {
            _item = null;
          } else {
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
            // Booleans are stored as integers; any nonzero value reads as true, so 2 and -1 both
            // give true.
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
            // The isRead column is written through setRead.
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
            // Timestamps and the int columns below are read without a null check, unlike the
            // string columns.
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
          }
          // The engine's own ID is reread here because the engine object may be null while the ID
          // column is not.
          ArrayList<Tag> _tmpTagCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTagCollection_1 = _collectionTag.get(_tmpKey_2);
          }
          // Always hand out a non-null list, so callers never need to null-check tagList.
          if (_tmpTagCollection_1 == null) {
            _tmpTagCollection_1 = new ArrayList<Tag>();
          }
          ArrayList<Mark> _tmpMarkCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkCollection_1 = _collectionMark.get(_tmpKey_3);
          }
          // Same rule for markList: it is empty, never null.
          if (_tmpMarkCollection_1 == null) {
            _tmpMarkCollection_1 = new ArrayList<Mark>();
          }
          final SearchEngineWithExtras _item_1;
          _item_1 = new SearchEngineWithExtras();
          _item_1.engine = _item;
          _item_1.tagList = _tmpTagCollection_1;
          _item_1.markList = _tmpMarkCollection_1;
          _result.add(_item_1);
        }
        // Reached only if every row was built without an exception; otherwise endTransaction rolls
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor before releasing the statement; neither may be used after this point.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs even when reading throws, so the transaction begun above is always ended.
      __db.endTransaction();
    }
  }
}
