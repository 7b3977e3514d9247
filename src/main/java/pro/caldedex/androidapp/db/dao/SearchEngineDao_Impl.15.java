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
 * Room data access for search engines. It reads rows from the searchengine table and attaches Tag
 * and Mark lists that are grouped by userSearchEngineID.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchEngineDao_Impl implements SearchEngineDao {
  private final RoomDatabase __db;

  // Returns every search engine whose homeURL contains key, newest updateTimeStamp first. The
  // result is never null and is empty when nothing matches.
  @Override
  public List<SearchEngineWithExtras> getSearchEngineBySite(String key) {
    // The key is wrapped as '%'||?||'%', so it matches anywhere in homeURL. Any % or _ inside key
    // still acts as a LIKE wildcard. A null key binds NULL, the LIKE result is NULL, and no row
    // matches.
    final String _sql = "SELECT * FROM searchengine where homeURL like '%'||?||'%' ORDER BY updateTimeStamp DESC";
    // The statement comes from a shared pool and is sized for exactly one argument. It must be
    // released after use, and the finally block below does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // The main query and both relation fetches run in one transaction, so the tag and mark lists
    // come from the same database state as the engine rows.
    __db.beginTransaction();
    try {
      final Cursor _cursorIndexDetail = DBUtil.query(__db, _statement, true, null);
      try {
        // These calls throw if a column is missing. The query uses SELECT *, so the searchengine
        // table must contain every column named here.
        final int _cursorIndexOfUserSearchEngineId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "userSearchEngineID");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "description");
        final int _cursorIndexOfTargetURL = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "targetURL");
        final int _cursorIndexOfHomeURL = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "homeURL");
        final int _cursorIndexOfArchiveName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "archiveName");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "content");
        final int _cursorIndexOfArticleName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "articleName");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "cover");
        final int _cursorIndexOfArticleURL = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "articleURL");
        final int _cursorIndexOfLittleIcon = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "littleIcon");
        final int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "archiving");
        final int _cursorIndexOfStarTarget = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "starTarget");
        final int _cursorIndexOfHasMark = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "hasMark");
        final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "isRead");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "groupId");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "groupName");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "createTime");
        final int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "createTimeStamp");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "updateTime");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "updateTimeStamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "status");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "type");
        final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "finished");
        final int _cursorIndexOfInBlackOrWhiteList = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "inBlackOrWhiteList");
        final int _cursorIndexOfArticleWordCount = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "articleWordCount");
        final int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "byline");
        final int _cursorIndexOfResourceURL = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "resourceURL");
        final int _cursorIndexOfArticleReadLine = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetail, "articleReadLine");
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        // First pass: collect each distinct non-null userSearchEngineID as a key. Rows with a null
        // id are skipped and get no entry. A duplicate id reuses the list already in the map, so
        // each key has exactly one list.
        while (_cursorIndexDetail.moveToNext()) {
          if (_cursorIndexDetail.isNull(_cursorIndexOfUserSearchEngineId)) {
            continue;
          }
          final String _tmpKey = _cursorIndexDetail.getString(_cursorIndexOfUserSearchEngineId);
          ArrayList<Tag> _tmpTagListCollection = _collectionTagList.get(_tmpKey);
          if (_tmpTagListCollection == null) {
            _tmpTagListCollection = new ArrayList<Tag>();
            _collectionTagList.put(_tmpKey, _tmpTagListCollection);
          }
          ArrayList<Mark> _tmpMarkListCollectionInit = _collectionMarkList.get(_tmpKey);
          if (_tmpMarkListCollectionInit == null) {
            _tmpMarkListCollectionInit = new ArrayList<Mark>();
            _collectionMarkList.put(_tmpKey, _tmpMarkListCollectionInit);
          }
        }
        // Rewind to before the first row so the second loop starts at row 0. Without this, the
        // cursor stays past the end and the result would be empty.
        _cursorIndexDetail.moveToPosition(-1);
        // Both maps are keyed by every id collected above, and each key already holds an empty
        // list before these calls.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        // Presized to the row count because the second pass adds exactly one result per row.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursorIndexDetail.getCount());
        while(_cursorIndexDetail.moveToNext()) {
          final SearchEngine _item;
          // The engine is left null only when every column in the row is NULL. A row with any
          // non-null value produces a SearchEngine, even when its id is NULL.
          if (_cursorIndexDetail.isNull(_cursorIndexOfUserSearchEngineId)
              && _cursorIndexDetail.isNull(_cursorIndexOfTitle)
              && _cursorIndexDetail.isNull(_cursorIndexOfDescription)
              && _cursorIndexDetail.isNull(_cursorIndexOfTargetURL)
              && _cursorIndexDetail.isNull(_cursorIndexOfHomeURL)
              && _cursorIndexDetail.isNull(_cursorIndexOfArchiveName)
              && _cursorIndexDetail.isNull(_cursorIndexOfContent)
              && _cursorIndexDetail.isNull(_cursorIndexOfArticleName)
              && _cursorIndexDetail.isNull(_cursorIndexOfCover)
              && _cursorIndexDetail.isNull(_cursorIndexOfArticleURL)
              && _cursorIndexDetail.isNull(_cursorIndexOfLittleIcon)
              && _cursorIndexDetail.isNull(_cursorIndexOfArchiving)
              && _cursorIndexDetail.isNull(_cursorIndexOfStarTarget)
              && _cursorIndexDetail.isNull(_cursorIndexOfHasMark)
              && _cursorIndexDetail.isNull(_cursorIndexOfRead)
              && _cursorIndexDetail.isNull(_cursorIndexOfGroupId)
              && _cursorIndexDetail.isNull(_cursorIndexOfGroupName)
              && _cursorIndexDetail.isNull(_cursorIndexOfCreateTime)
              && _cursorIndexDetail.isNull(_cursorIndexOfCreateTimeStamp)
              && _cursorIndexDetail.isNull(_cursorIndexOfUpdateTime)
              && _cursorIndexDetail.isNull(_cursorIndexOfUpdateTimeStamp)
              && _cursorIndexDetail.isNull(_cursorIndexOfStatus)
              && _cursorIndexDetail.isNull(_cursorIndexOfType)
              && _cursorIndexDetail.isNull(_cursorIndexOfFinished)
              && _cursorIndexDetail.isNull(_cursorIndexOfInBlackOrWhiteList)
              && _cursorIndexDetail.isNull(_cursorIndexOfArticleWordCount)
              && _cursorIndexDetail.isNull(_cursorIndexOfByline)
              && _cursorIndexDetail.isNull(_cursorIndexOfResourceURL)
              && _cursorIndexDetail.isNull(_cursorIndexOfArticleReadLine)) {
            _item = null;
          } else {
            _item = new SearchEngine();
            final String _tmpUserSearchEngineID;
            if (_cursorIndexDetail.isNull(_cursorIndexOfUserSearchEngineId)) {
              _tmpUserSearchEngineID = null;
            } else {
              _tmpUserSearchEngineID = _cursorIndexDetail.getString(_cursorIndexOfUserSearchEngineId);
            }
            _item.setUserSearchEngineID(_tmpUserSearchEngineID);
            final String _tmpTitle;
            if (_cursorIndexDetail.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursorIndexDetail.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursorIndexDetail.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursorIndexDetail.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpTargetURL;
            if (_cursorIndexDetail.isNull(_cursorIndexOfTargetURL)) {
              _tmpTargetURL = null;
            } else {
              _tmpTargetURL = _cursorIndexDetail.getString(_cursorIndexOfTargetURL);
            }
            _item.setTargetURL(_tmpTargetURL);
            final String _tmpHomeURL;
            if (_cursorIndexDetail.isNull(_cursorIndexOfHomeURL)) {
              _tmpHomeURL = null;
            } else {
              _tmpHomeURL = _cursorIndexDetail.getString(_cursorIndexOfHomeURL);
            }
            _item.setHomeURL(_tmpHomeURL);
            final String _tmpArchiveName;
            if (_cursorIndexDetail.isNull(_cursorIndexOfArchiveName)) {
              _tmpArchiveName = null;
            } else {
              _tmpArchiveName = _cursorIndexDetail.getString(_cursorIndexOfArchiveName);
            }
            _item.setArchiveName(_tmpArchiveName);
            final String _tmpContent;
            if (_cursorIndexDetail.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursorIndexDetail.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final String _tmpArticleName;
            if (_cursorIndexDetail.isNull(_cursorIndexOfArticleName)) {
              _tmpArticleName = null;
            } else {
              _tmpArticleName = _cursorIndexDetail.getString(_cursorIndexOfArticleName);
            }
            _item.setArticleName(_tmpArticleName);
            final String _tmpCover;
            if (_cursorIndexDetail.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursorIndexDetail.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpArticleURL;
            if (_cursorIndexDetail.isNull(_cursorIndexOfArticleURL)) {
              _tmpArticleURL = null;
            } else {
              _tmpArticleURL = _cursorIndexDetail.getString(_cursorIndexOfArticleURL);
            }
            _item.setArticleURL(_tmpArticleURL);
            final String _tmpLittleIcon;
            if (_cursorIndexDetail.isNull(_cursorIndexOfLittleIcon)) {
              _tmpLittleIcon = null;
            } else {
              _tmpLittleIcon = _cursorIndexDetail.getString(_cursorIndexOfLittleIcon);
            }
            _item.setLittleIcon(_tmpLittleIcon);
            final boolean _tmpArchiving;
            final int _tmp;
            // Boolean columns are stored as integers, and any non-zero value reads as true. For
            // example, 2 gives true and 0 gives false. These primitive columns are read without a
            // null check.
            _tmp = _cursorIndexDetail.getInt(_cursorIndexOfArchiving);
            _tmpArchiving = _tmp != 0;
            _item.setArchiving(_tmpArchiving);
            final boolean _tmpStarTarget;
            final int _tmp_1;
            _tmp_1 = _cursorIndexDetail.getInt(_cursorIndexOfStarTarget);
            _tmpStarTarget = _tmp_1 != 0;
            _item.setStarTarget(_tmpStarTarget);
            final boolean _tmpHasMark;
            final int _tmp_2;
            _tmp_2 = _cursorIndexDetail.getInt(_cursorIndexOfHasMark);
            _tmpHasMark = _tmp_2 != 0;
            _item.setHasMark(_tmpHasMark);
            final boolean _tmpRead;
            final int _tmp_3;
            _tmp_3 = _cursorIndexDetail.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_3 != 0;
            _item.setRead(_tmpRead);
            final String _tmpGroupId;
            if (_cursorIndexDetail.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursorIndexDetail.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursorIndexDetail.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursorIndexDetail.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
            final String _tmpCreateTime;
            if (_cursorIndexDetail.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursorIndexDetail.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            // The timestamps are read as long without a null check. Ordering relies on
            // updateTimeStamp being a numeric column.
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursorIndexDetail.getLong(_cursorIndexOfCreateTimeStamp);
            _item.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursorIndexDetail.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursorIndexDetail.getString(_cursorIndexOfUpdateTime);
            }
            _item.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursorIndexDetail.getLong(_cursorIndexOfUpdateTimeStamp);
            _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpStatus;
            if (_cursorIndexDetail.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursorIndexDetail.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final int _tmpType;
            _tmpType = _cursorIndexDetail.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final boolean _tmpFinished;
            final int _tmp_4;
            _tmp_4 = _cursorIndexDetail.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp_4 != 0;
            _item.setFinished(_tmpFinished);
            final boolean _tmpInBlackOrWhiteList;
            final int _tmp_5;
            _tmp_5 = _cursorIndexDetail.getInt(_cursorIndexOfInBlackOrWhiteList);
            _tmpInBlackOrWhiteList = _tmp_5 != 0;
            _item.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
            final int _tmpArticleWordCount;
            _tmpArticleWordCount = _cursorIndexDetail.getInt(_cursorIndexOfArticleWordCount);
            _item.setArticleWordCount(_tmpArticleWordCount);
            final String _tmpByline;
            if (_cursorIndexDetail.isNull(_cursorIndexOfByline)) {
              _tmpByline = null;
            } else {
              _tmpByline = _cursorIndexDetail.getString(_cursorIndexOfByline);
            }
            _item.setByline(_tmpByline);
            final String _tmpResourceURL;
            if (_cursorIndexDetail.isNull(_cursorIndexOfResourceURL)) {
              _tmpResourceURL = null;
            } else {
              _tmpResourceURL = _cursorIndexDetail.getString(_cursorIndexOfResourceURL);
            }
            _item.setResourceURL(_tmpResourceURL);
            final int _tmpArticleReadLine;
            _tmpArticleReadLine = _cursorIndexDetail.getInt(_cursorIndexOfArticleReadLine);
            _item.setArticleReadLine(_tmpArticleReadLine);
          }
          // Each row gets a non-null tag list. It is the list from the map when the id is present,
          // otherwise a fresh empty list.
          ArrayList<Tag> _tmpTagListCollection_1 = null;
          if (!_cursorIndexDetail.isNull(_cursorIndexOfUserSearchEngineId)) {
            final String _tmpKey_1 = _cursorIndexDetail.getString(_cursorIndexOfUserSearchEngineId);
            _tmpTagListCollection_1 = _collectionTagList.get(_tmpKey_1);
          }
          if (_tmpTagListCollection_1 == null) {
            _tmpTagListCollection_1 = new ArrayList<Tag>();
          }
          // The mark list follows the same rule as the tag list: the shared map entry when the id
          // is present, otherwise a new empty list.
          ArrayList<Mark> _tmpMarkListCollection = null;
          if (!_cursorIndexDetail.isNull(_cursorIndexOfUserSearchEngineId)) {
            final String _tmpKey_2 = _cursorIndexDetail.getString(_cursorIndexOfUserSearchEngineId);
            _tmpMarkListCollection = _collectionMarkList.get(_tmpKey_2);
          }
          if (_tmpMarkListCollection == null) {
            _tmpMarkListCollection = new ArrayList<Mark>();
          }
          // Rows with the same userSearchEngineID receive the same list instances from the maps.
          // Changing one result's tagList or markList therefore changes it for the others too.
          final SearchEngineWithExtras _tmpObject = new SearchEngineWithExtras();
          _tmpObject.engine = _item;
          _tmpObject.tagList = _tmpTagListCollection_1;
          _tmpObject.markList = _tmpMarkListCollection;
          _result.add(_tmpObject);
        }
        // The transaction is marked successful only after every row is mapped. An exception before
        // this point ends the transaction without marking it successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool even when mapping throws.
        // The statement must not be used after release.
        _cursorIndexDetail.close();
        _statement.release();
      }
    } finally {
      // This always runs, including on exceptions, so the transaction begun above never stays open
      // on this connection.
      __db.endTransaction();
    }
  }

}
