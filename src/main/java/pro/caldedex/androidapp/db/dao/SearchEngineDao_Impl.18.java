package pro.caldedex.androidapp.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows from a caller-supplied query into SearchEngineWithExtras objects on the RoomDatabase
 * held in __db, attaching the tags and marks for each row.
 */
public final class SearchEngineDao_Impl implements SearchEngineDao {
  private final RoomDatabase __db;

  @Override
  public List<SearchEngineWithExtras> getSearchEngineByArchiving(SupportSQLiteQuery querys) {
    __db.assertNotSuspendingTransaction();
    // The main query and both relation lookups run inside one transaction, so they see the same
    // data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, querys, true, null);
      try {
        // The query comes from the caller, so any column may be absent. getColumnIndex returns -1
        // in that case, and every field read below is skipped when its index is -1.
        final int _cursorIndexOfUserSearchEngineID = CursorUtil.getColumnIndex(_cursor, "userSearchEngineID");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
        final int _cursorIndexOfTargetURL = CursorUtil.getColumnIndex(_cursor, "targetURL");
        final int _cursorIndexOfHomeURL = CursorUtil.getColumnIndex(_cursor, "homeURL");
        final int _cursorIndexOfArchiveName = CursorUtil.getColumnIndex(_cursor, "archiveName");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
        final int _cursorIndexOfArticleName = CursorUtil.getColumnIndex(_cursor, "articleName");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
        final int _cursorIndexOfArticleURL = CursorUtil.getColumnIndex(_cursor, "articleURL");
        final int _cursorIndexOfLittleIcon = CursorUtil.getColumnIndex(_cursor, "littleIcon");
        final int _cursorIndexOfIsArchiving = CursorUtil.getColumnIndex(_cursor, "archiving");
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
        // Both maps are keyed by userSearchEngineID. They start with empty lists and are filled by
        // the relation fetches below.
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<>();
        // In the first pass, a row with a null id adds no key. Rows that share an id share a
        // single entry.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _key = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            if(_collectionTagList.get(_key) == null) {
              _collectionTagList.put(_key, new ArrayList<Tag>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _key_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            if(_collectionMarkList.get(_key_1) == null) {
              _collectionMarkList.put(_key_1, new ArrayList<Mark>());
            }
          }
        }
        // This rewinds to before the first row. Without it, the second loop's moveToNext would
        // return false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // These fetches must run after the first pass has collected every key and before the
        // second pass reads the lists.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        // The list is sized to the row count, because each row yields exactly one result entry.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SearchEngine _item;
          final boolean _tmp_4;
          // The engine is left null only when every mapped column is either absent or NULL. For
          // example, a row whose columns are all NULL still produces a result entry, with a null
          // engine and empty tag and mark lists.
          _tmp_4 = (_cursorIndexOfUserSearchEngineID == -1 || _cursor.isNull(_cursorIndexOfUserSearchEngineID)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTargetURL == -1 || _cursor.isNull(_cursorIndexOfTargetURL)) && (_cursorIndexOfHomeURL == -1 || _cursor.isNull(_cursorIndexOfHomeURL)) && (_cursorIndexOfArchiveName == -1 || _cursor.isNull(_cursorIndexOfArchiveName)) && (_cursorIndexOfContent == -1 || _cursor.isNull(_cursorIndexOfContent)) && (_cursorIndexOfArticleName == -1 || _cursor.isNull(_cursorIndexOfArticleName)) && (_cursorIndexOfCover == -1 || _cursor.isNull(_cursorIndexOfCover)) && (_cursorIndexOfArticleURL == -1 || _cursor.isNull(_cursorIndexOfArticleURL)) && (_cursorIndexOfLittleIcon == -1 || _cursor.isNull(_cursorIndexOfLittleIcon)) && (_cursorIndexOfIsArchiving == -1 || _cursor.isNull(_cursorIndexOfIsArchiving)) && (_cursorIndexOfStarTarget == -1 || _cursor.isNull(_cursorIndexOfStarTarget)) && (_cursorIndexOfHasMark == -1 || _cursor.isNull(_cursorIndexOfHasMark)) && (_cursorIndexOfIsRead == -1 || _cursor.isNull(_cursorIndexOfIsRead)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfCreateTime == -1 || _cursor.isNull(_cursorIndexOfCreateTime)) && (_cursorIndexOfCreateTimeStamp == -1 || _cursor.isNull(_cursorIndexOfCreateTimeStamp)) && (_cursorIndexOfUpdateTime == -1 || _cursor.isNull(_cursorIndexOfUpdateTime)) && (_cursorIndexOfUpdateTimeStamp == -1 || _cursor.isNull(_cursorIndexOfUpdateTimeStamp)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) && (_cursorIndexOfFinished == -1 || _cursor.isNull(_cursorIndexOfFinished)) && (_cursorIndexOfInBlackOrWhiteList == -1 || _cursor.isNull(_cursorIndexOfInBlackOrWhiteList)) && (_cursorIndexOfArticleWordCount == -1 || _cursor.isNull(_cursorIndexOfArticleWordCount)) && (_cursorIndexOfByline == -1 || _cursor.isNull(_cursorIndexOfByline)) && (_cursorIndexOfResourceURL == -1 || _cursor.isNull(_cursorIndexOfResourceURL)) && (_cursorIndexOfArticleReadLine == -1 || _cursor.isNull(_cursorIndexOfArticleReadLine));
          if (_tmp_4) {
            _item = null;
          } else {
            _item = new SearchEngine();
            if (_cursorIndexOfUserSearchEngineID != -1) {
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
              }
              _item.setUserSearchEngineID(_tmp_5);
            }
            if (_cursorIndexOfTitle != -1) {
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmp_6);
            }
            if (_cursorIndexOfDescription != -1) {
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmp_7);
            }
            if (_cursorIndexOfTargetURL != -1) {
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfTargetURL)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfTargetURL);
              }
              _item.setTargetURL(_tmp_8);
            }
            if (_cursorIndexOfHomeURL != -1) {
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfHomeURL)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfHomeURL);
              }
              _item.setHomeURL(_tmp_9);
            }
            if (_cursorIndexOfArchiveName != -1) {
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfArchiveName)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfArchiveName);
              }
              _item.setArchiveName(_tmp_10);
            }
            if (_cursorIndexOfContent != -1) {
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfContent);
              }
              _item.setContent(_tmp_11);
            }
            if (_cursorIndexOfArticleName != -1) {
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArticleName)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfArticleName);
              }
              _item.setArticleName(_tmp_12);
            }
            if (_cursorIndexOfCover != -1) {
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfCover)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfCover);
              }
              _item.setCover(_tmp_13);
            }
            if (_cursorIndexOfArticleURL != -1) {
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfArticleURL)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfArticleURL);
              }
              _item.setArticleURL(_tmp_14);
            }
            if (_cursorIndexOfLittleIcon != -1) {
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfLittleIcon)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfLittleIcon);
              }
              _item.setLittleIcon(_tmp_15);
            }
            // Booleans are stored as integers, and any nonzero value reads as true. There is no
            // NULL check here, so a NULL goes straight to getInt. On Android's SQLite cursor that
            // returns 0, which gives false.
            if (_cursorIndexOfIsArchiving != -1) {
              final boolean _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsArchiving) != 0;
              _item.setArchiving(_tmp_16);
            }
            if (_cursorIndexOfStarTarget != -1) {
              final boolean _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfStarTarget) != 0;
              _item.setStarTarget(_tmp_17);
            }
            if (_cursorIndexOfHasMark != -1) {
              final boolean _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfHasMark) != 0;
              _item.setHasMark(_tmp_18);
            }
            if (_cursorIndexOfIsRead != -1) {
              final boolean _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsRead) != 0;
              _item.setRead(_tmp_19);
            }
            if (_cursorIndexOfGroupId != -1) {
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfGroupId);
              }
              _item.setGroupId(_tmp_20);
            }
            if (_cursorIndexOfGroupName != -1) {
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfGroupName);
              }
              _item.setGroupName(_tmp_21);
            }
            if (_cursorIndexOfCreateTime != -1) {
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfCreateTime);
              }
              _item.setCreateTime(_tmp_22);
            }
            // The timestamps are read as longs without a NULL check, so a NULL comes back as 0.
            if (_cursorIndexOfCreateTimeStamp != -1) {
              final long _tmp_23;
              _tmp_23 = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
              _item.setCreateTimeStamp(_tmp_23);
            }
            if (_cursorIndexOfUpdateTime != -1) {
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfUpdateTime);
              }
              _item.setUpdateTime(_tmp_24);
            }
            if (_cursorIndexOfUpdateTimeStamp != -1) {
              final long _tmp_25;
              _tmp_25 = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
              _item.setUpdateTimeStamp(_tmp_25);
            }
            if (_cursorIndexOfStatus != -1) {
              final String _tmp_26;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_26 = null;
              } else {
                _tmp_26 = _cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmp_26);
            }
            // type has no NULL check either, so a NULL reads as 0.
            if (_cursorIndexOfType != -1) {
              final int _tmp_27;
              _tmp_27 = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmp_27);
            }
            if (_cursorIndexOfFinished != -1) {
              final boolean _tmp_28;
              _tmp_28 = _cursor.getInt(_cursorIndexOfFinished) != 0;
              _item.setFinished(_tmp_28);
            }
            if (_cursorIndexOfInBlackOrWhiteList != -1) {
              final boolean _tmp_29;
              _tmp_29 = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList) != 0;
              _item.setInBlackOrWhiteList(_tmp_29);
            }
            // articleWordCount is read the same way as type: without a NULL check, so a NULL reads
            // as 0.
            if (_cursorIndexOfArticleWordCount != -1) {
              final int _tmp_30;
              _tmp_30 = _cursor.getInt(_cursorIndexOfArticleWordCount);
              _item.setArticleWordCount(_tmp_30);
            }
            if (_cursorIndexOfByline != -1) {
              final String _tmp_31;
              if (_cursor.isNull(_cursorIndexOfByline)) {
                _tmp_31 = null;
              } else {
                _tmp_31 = _cursor.getString(_cursorIndexOfByline);
              }
              _item.setByline(_tmp_31);
            }
            if (_cursorIndexOfResourceURL != -1) {
              final String _tmp_32;
              if (_cursor.isNull(_cursorIndexOfResourceURL)) {
                _tmp_32 = null;
              } else {
                _tmp_32 = _cursor.getString(_cursorIndexOfResourceURL);
              }
              _item.setResourceURL(_tmp_32);
            }
            // articleReadLine is also read without a NULL check, so a NULL reads as 0.
            if (_cursorIndexOfArticleReadLine != -1) {
              final int _tmp_33;
              _tmp_33 = _cursor.getInt(_cursorIndexOfArticleReadLine);
              _item.setArticleReadLine(_tmp_33);
            }
          }
          // Each row reuses the list stored under its id. Two rows with the same id therefore get
          // the same ArrayList instance, not copies.
          ArrayList<Tag> _tmpTagListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _key_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTagListCollection = _collectionTagList.get(_key_2);
          }
          // A null id, or an id with no map entry, gets a fresh empty list. tagList is never null.
          if (_tmpTagListCollection == null) {
            _tmpTagListCollection = new ArrayList<Tag>();
          }
          ArrayList<Mark> _tmpMarkListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _key_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkListCollection = _collectionMarkList.get(_key_3);
          }
          // The same rule applies as for tags: markList is never null.
          if (_tmpMarkListCollection == null) {
            _tmpMarkListCollection = new ArrayList<Mark>();
          }
          // The engine may be null here while its tag and mark lists are still set.
          final SearchEngineWithExtras _item_1 = new SearchEngineWithExtras();
          _item_1.engine = _item;
          _item_1.tagList = _tmpTagListCollection;
          _item_1.markList = _tmpMarkListCollection;
          _result.add(_item_1);
        }
        // The transaction is marked successful only after every row has been mapped. An exception
        // before this line skips it, so endTransaction does not commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed here, before the transaction ends, even when mapping throws.
        _cursor.close();
      }
    } finally {
      // This runs on every path, so the transaction opened above never stays open on this thread.
      __db.endTransaction();
    }
  }
}
