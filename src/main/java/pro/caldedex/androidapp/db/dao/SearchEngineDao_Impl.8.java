package pro.caldedex.androidapp.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchEngineDao_Impl implements SearchEngineDao {
  private final RoomDatabase __db;

  // Returns the engines linked to any of the given tag IDs, together with their tags and marks.
  // The result is an empty list when no row matches.
  @Override
  public List<SearchEngineWithExtras> getSearchEngineByTags(List<String> tagID, boolean archiving) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The archiving condition sits inside the subquery's parentheses, so it is part of the
    // subquery's WHERE clause rather than a separate filter on searchengine.
    _stringBuilder.append("SELECT * FROM searchengine WHERE userSearchEngineID in (SELECT userSearchEngineID FROM SearchEngineTagCrossRef WHERE tagID in (");
    final int _inputSize = tagID.size();
    // Writes one comma-separated placeholder per tag, e.g. three tags give "?,?,?". With an empty
    // list the clause becomes "in ()", which SQLite accepts and which matches nothing, so the
    // result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and archiving = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Tags take indices 1 through _inputSize and the archiving flag takes the last one. With three
    // tags, _argCount is 4 and archiving is bound at 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : tagID) {
      // A null tag is bound as SQL NULL. NULL never equals anything in an IN list, so such an
      // entry matches no row but still uses up its index.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _statement.bindLong(_argCount, archiving ? 1 : 0);
    // Room checks here that the call is not made inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The main query and both relation fetches run in one transaction so the tags and marks read
    // match the engine rows read.
    __db.beginTransaction();
    try {
      // No cancellation signal is passed, so the query cannot be cancelled.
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
        // Keyed by engine ID, which lets each relation be loaded once for all rows instead of once
        // per row.
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        // First pass: register every engine ID as a key with an empty list before any relation is
        // loaded. Rows sharing an ID share one list, and rows with a NULL ID get no key.
        while (_cursor.moveToNext()) {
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
        // Rewinds to before the first row so the second pass sees every row again. Without it the
        // second loop would start past the end and return nothing.
        _cursor.moveToPosition(-1);
        // These calls fill the lists already stored in the maps in place. They must run after the
        // first pass has collected all keys and before the second pass reads the lists.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        // Sized to the row count, since every row yields exactly one item, including rows whose
        // engine is null.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SearchEngineWithExtras _item_1;
          final SearchEngine _tmpEngine;
          // The engine is left null only when every column of the row is NULL. Such a row still
          // produces an item, with empty tag and mark lists.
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
            // Integer columns read as booleans: any nonzero value is true, and a NULL column reads
            // as 0 and so as false.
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
            // The isRead column is stored through setRead.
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
            // A NULL timestamp reads as 0 here, since primitive longs cannot hold null. The same
            // applies to type, word count and read line.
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
          }  else  {
            _tmpEngine = null;
          }
          final ArrayList<Tag> _tmpTagListCollection_1;
          // A NULL ID was never given a key in the first pass, so it gets no lookup. The list
          // below falls back to a new empty one, so tagList is never null.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTagListCollection_1 = _collectionTagList.get(_tmpKey_2);
          } else {
            _tmpTagListCollection_1 = null;
          }
          ArrayList<Tag> _tmpTagList = _tmpTagListCollection_1;
          if (_tmpTagList == null) {
            _tmpTagList = new ArrayList<Tag>();
          }
          final ArrayList<Mark> _tmpMarkListCollection_1;
          // Same lookup for marks. markList is never null either.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkListCollection_1 = _collectionMarkList.get(_tmpKey_3);
          } else {
            _tmpMarkListCollection_1 = null;
          }
          ArrayList<Mark> _tmpMarkList = _tmpMarkListCollection_1;
          if (_tmpMarkList == null) {
            _tmpMarkList = new ArrayList<Mark>();
          }
          _item_1 = new SearchEngineWithExtras();
          _item_1.engine = _tmpEngine;
          _item_1.tagList = _tmpTagList;
          _item_1.markList = _tmpMarkList;
          _result.add(_item_1);
        }
        // Marked successful only after every row is built. If an exception is thrown first, the
        // transaction ends without being marked successful.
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
}
