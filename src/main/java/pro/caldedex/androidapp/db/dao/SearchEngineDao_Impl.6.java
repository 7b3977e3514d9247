package pro.caldedex.androidapp.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.caldedex.data.entity.SearchEngine;

import java.util.ArrayList;
import java.util.List;

/*
 * DAO implementation for the search engine table, with queries that search engines
 * by description and by home URL.
 */
public final class SearchEngineDao_Impl implements SearchEngineDao {
  private final RoomDatabase __db;

  /**
   * Returns at most eight engines whose description contains desc anywhere, newest update first.
   * With SQLite's LIKE, the match ignores case for ASCII letters only, and any '%' or '_' in desc
   * is not escaped, so it acts as a wildcard. A null desc makes the whole pattern NULL, which
   * matches no row, so the result is an empty list. An empty desc gives the pattern '%%', which
   * matches every row whose description is not NULL. Rows with a NULL description never match.
   */
  @Override
  public List<SearchEngine> getSearchEngineByDesc(final String desc) {
    // LIMIT 8 is applied after ORDER BY, so the eight most recently updated matches are kept. Rows
    // with equal updateTimeStamp come back in no fixed order.
    final String _sql = "SELECT * FROM searchengine where description like '%'||?||'%' ORDER BY updateTimeStamp DESC LIMIT 8";
    // The statement comes from a shared pool and must be handed back through release() in the
    // finally block. The second argument is the number of ? placeholders in _sql, and it must
    // change if the query gains or loses one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite binds parameters starting at 1, not 0.
    int _argIndex = 1;
    if (desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desc);
    }
    // A blocking query must not run inside a suspending transaction. Room throws here instead of
    // risking a deadlock on the transaction's thread.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means the query cannot be
    // cancelled. Rows are read straight from the live cursor, which is why it is closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * ties these lookups to the table's current columns. Renaming or dropping any of
      // these columns makes getColumnIndexOrThrow throw IllegalArgumentException before any row is
      // read.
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
      // The row count is used only as the starting capacity. Because of LIMIT 8 it never exceeds
      // eight.
      final List<SearchEngine> _result = new ArrayList<SearchEngine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchEngine _item;
        _item = new SearchEngine();
        final String _tmpUserSearchEngineID;
        // Text columns are checked with isNull so that a SQL NULL reaches the entity as a Java
        // null rather than being read through getString.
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
        // Flag columns are stored as integers. Any nonzero value reads as true, and there is no
        // null check, so these columns are expected to always hold a value.
        final boolean _tmpArchiving;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArchiving);
        _tmpArchiving = _tmp != 0;
        _item.setArchiving(_tmpArchiving);
        final boolean _tmpStarTarget;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStarTarget);
        _tmpStarTarget = _tmp_1 != 0;
        _item.setStarTarget(_tmpStarTarget);
        final boolean _tmpHasMark;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasMark);
        _tmpHasMark = _tmp_2 != 0;
        _item.setHasMark(_tmpHasMark);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        // The isRead column is written through setRead, not a setter named after the column.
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
        // Timestamps are read as long without a null check. updateTimeStamp is the value both
        // queries sort on.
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
        // type is kept as a raw int. Its values are not checked here.
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpFinished;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_4 != 0;
        _item.setFinished(_tmpFinished);
        final boolean _tmpInBlackOrWhiteList;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList);
        _tmpInBlackOrWhiteList = _tmp_5 != 0;
        _item.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
        // The word count and read line are plain ints with no null check, like the flag columns.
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
        // Each row becomes a new entity, so callers never share instances between calls.
        _result.add(_item);
      }
      // The list is never null. When nothing matches, it is empty.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both normal return and
      // exception. A thrown getColumnIndexOrThrow still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same rules as getSearchEngineByDesc, but the substring is matched against homeURL. A null url
   * returns an empty list, an empty url matches every row with a non-null homeURL, and '%' or '_'
   * inside url act as wildcards. Only the eight most recently updated matches are returned.
   */
  @Override
  public List<SearchEngine> getSearchEngineByUrl(final String url) {
    // Matching on part of homeURL means a short fragment can match many engines. Only the newest
    // eight survive the LIMIT.
    final String _sql = "SELECT * FROM searchengine where homeURL like '%'||?||'%' ORDER BY updateTimeStamp DESC LIMIT 8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // Like the description query, this throws if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This column mapping repeats the one in getSearchEngineByDesc field for field. A column
      // added to or renamed in SearchEngine must be changed in both methods, or one query will
      // throw or leave a field unset.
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
      final List<SearchEngine> _result = new ArrayList<SearchEngine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // Same integer-to-boolean rule as the description query: nonzero is true.
        final boolean _tmpArchiving;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArchiving);
        _tmpArchiving = _tmp != 0;
        _item.setArchiving(_tmpArchiving);
        final boolean _tmpStarTarget;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStarTarget);
        _tmpStarTarget = _tmp_1 != 0;
        _item.setStarTarget(_tmpStarTarget);
        final boolean _tmpHasMark;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasMark);
        _tmpHasMark = _tmp_2 != 0;
        _item.setHasMark(_tmpHasMark);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_4 != 0;
        _item.setFinished(_tmpFinished);
        final boolean _tmpInBlackOrWhiteList;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList);
        _tmpInBlackOrWhiteList = _tmp_5 != 0;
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
      // As in the description query, the result is empty rather than null when nothing matches.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
