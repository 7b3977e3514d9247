package pro.caldedex.androidapp.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

// Runs a raw search engine query, reads the rows into search engines,
// and loads their related tags and marks.
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchEngineDao_Impl implements SearchEngineDao {
  private final RoomDatabase __db;

  @Override
  public List<SearchEngineWithExtras> getSearchEngineBySql(final SupportSQLiteQuery query) {
    // Room check that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Wraps the main query and both relation queries in one transaction, so engines, tags and
    // marks come from the same database state.
    __db.beginTransaction();
    try {
      // The rows are walked twice, once to collect IDs and once to build items, so the cursor must
      // be able to rewind.
      final Cursor _cursor = DBUtil.query(__db, query, true, null);
      try {
        // The caller's raw query can select any subset of columns. An absent column gives -1, and
        // every read below checks for -1 before touching it.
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
        final int _cursorIndexOfArchiving = CursorUtil.getColumnIndex(_cursor, "archiving");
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
        // Both maps are keyed by userSearchEngineID. Each holds one list per distinct non-null ID,
        // shared by all rows with that ID.
        final ArrayMap<String, ArrayList<Tag>> _collectiontagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionmarkList = new ArrayMap<String, ArrayList<Mark>>();
        // First pass: registers an empty tag list and an empty mark list for each distinct ID.
        // Rows with a NULL ID get no entry.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            ArrayList<Tag> _tmpTagsCollection = _collectiontagList.get(_tmpKey);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tag>();
              _collectiontagList.put(_tmpKey, _tmpTagsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            ArrayList<Mark> _tmpMarksCollection = _collectionmarkList.get(_tmpKey_1);
            if (_tmpMarksCollection == null) {
              _tmpMarksCollection = new ArrayList<Mark>();
              _collectionmarkList.put(_tmpKey_1, _tmpMarksCollection);
            }
          }
        }
        // Rewinds to before the first row so the second pass sees every row again. The first pass
        // already moved the cursor past the end, so without this the result would be empty.
        _cursor.moveToPosition(-1);
        // Both relation fetches run before any item is built. They fill the lists already stored
        // in the maps, and each item below takes those same list instances.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectiontagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionmarkList);
        // Capacity is the row count, since every row adds exactly one item.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SearchEngineWithExtras _item;
          final SearchEngine _tmpSearchEngine;
          // A row whose selected columns are all absent or NULL gives a null engine. The item is
          // still added, with empty tag and mark lists, so the result always has one item per row.
          if ((_cursorIndexOfUserSearchEngineID == -1 || _cursor.isNull(_cursorIndexOfUserSearchEngineID))
              && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle))
              && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription))
              && (_cursorIndexOfTargetURL == -1 || _cursor.isNull(_cursorIndexOfTargetURL))
              && (_cursorIndexOfHomeURL == -1 || _cursor.isNull(_cursorIndexOfHomeURL))
              && (_cursorIndexOfArchiveName == -1 || _cursor.isNull(_cursorIndexOfArchiveName))
              && (_cursorIndexOfContent == -1 || _cursor.isNull(_cursorIndexOfContent))
              && (_cursorIndexOfArticleName == -1 || _cursor.isNull(_cursorIndexOfArticleName))
              && (_cursorIndexOfCover == -1 || _cursor.isNull(_cursorIndexOfCover))
              && (_cursorIndexOfArticleURL == -1 || _cursor.isNull(_cursorIndexOfArticleURL))
              && (_cursorIndexOfLittleIcon == -1 || _cursor.isNull(_cursorIndexOfLittleIcon))
              && (_cursorIndexOfArchiving == -1 || _cursor.isNull(_cursorIndexOfArchiving))
              && (_cursorIndexOfStarTarget == -1 || _cursor.isNull(_cursorIndexOfStarTarget))
              && (_cursorIndexOfHasMark == -1 || _cursor.isNull(_cursorIndexOfHasMark))
              && (_cursorIndexOfIsRead == -1 || _cursor.isNull(_cursorIndexOfIsRead))
              && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId))
              && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName))
              && (_cursorIndexOfCreateTime == -1 || _cursor.isNull(_cursorIndexOfCreateTime))
              && (_cursorIndexOfCreateTimeStamp == -1 || _cursor.isNull(_cursorIndexOfCreateTimeStamp))
              && (_cursorIndexOfUpdateTime == -1 || _cursor.isNull(_cursorIndexOfUpdateTime))
              && (_cursorIndexOfUpdateTimeStamp == -1 || _cursor.isNull(_cursorIndexOfUpdateTimeStamp))
              && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus))
              && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType))
              && (_cursorIndexOfFinished == -1 || _cursor.isNull(_cursorIndexOfFinished))
              && (_cursorIndexOfInBlackOrWhiteList == -1 || _cursor.isNull(_cursorIndexOfInBlackOrWhiteList))
              && (_cursorIndexOfArticleWordCount == -1 || _cursor.isNull(_cursorIndexOfArticleWordCount))
              && (_cursorIndexOfByline == -1 || _cursor.isNull(_cursorIndexOfByline))
              && (_cursorIndexOfResourceURL == -1 || _cursor.isNull(_cursorIndexOfResourceURL))
              && (_cursorIndexOfArticleReadLine == -1 || _cursor.isNull(_cursorIndexOfArticleReadLine))) {
            _tmpSearchEngine = null;
          } else {
            // Columns missing from the query are never set, so those fields keep the values
            // SearchEngine starts with.
            _tmpSearchEngine = new SearchEngine();
            if (_cursorIndexOfUserSearchEngineID != -1) {
              final String _tmpUserSearchEngineID;
              if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
                _tmpUserSearchEngineID = null;
              } else {
                _tmpUserSearchEngineID = _cursor.getString(_cursorIndexOfUserSearchEngineID);
              }
              _tmpSearchEngine.setUserSearchEngineID(_tmpUserSearchEngineID);
            }
            if (_cursorIndexOfTitle != -1) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpSearchEngine.setTitle(_tmpTitle);
            }
            if (_cursorIndexOfDescription != -1) {
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpSearchEngine.setDescription(_tmpDescription);
            }
            if (_cursorIndexOfTargetURL != -1) {
              final String _tmpTargetURL;
              if (_cursor.isNull(_cursorIndexOfTargetURL)) {
                _tmpTargetURL = null;
              } else {
                _tmpTargetURL = _cursor.getString(_cursorIndexOfTargetURL);
              }
              _tmpSearchEngine.setTargetURL(_tmpTargetURL);
            }
            if (_cursorIndexOfHomeURL != -1) {
              final String _tmpHomeURL;
              if (_cursor.isNull(_cursorIndexOfHomeURL)) {
                _tmpHomeURL = null;
              } else {
                _tmpHomeURL = _cursor.getString(_cursorIndexOfHomeURL);
              }
              _tmpSearchEngine.setHomeURL(_tmpHomeURL);
            }
            if (_cursorIndexOfArchiveName != -1) {
              final String _tmpArchiveName;
              if (_cursor.isNull(_cursorIndexOfArchiveName)) {
                _tmpArchiveName = null;
              } else {
                _tmpArchiveName = _cursor.getString(_cursorIndexOfArchiveName);
              }
              _tmpSearchEngine.setArchiveName(_tmpArchiveName);
            }
            if (_cursorIndexOfContent != -1) {
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _tmpSearchEngine.setContent(_tmpContent);
            }
            if (_cursorIndexOfArticleName != -1) {
              final String _tmpArticleName;
              if (_cursor.isNull(_cursorIndexOfArticleName)) {
                _tmpArticleName = null;
              } else {
                _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
              }
              _tmpSearchEngine.setArticleName(_tmpArticleName);
            }
            if (_cursorIndexOfCover != -1) {
              final String _tmpCover;
              if (_cursor.isNull(_cursorIndexOfCover)) {
                _tmpCover = null;
              } else {
                _tmpCover = _cursor.getString(_cursorIndexOfCover);
              }
              _tmpSearchEngine.setCover(_tmpCover);
            }
            if (_cursorIndexOfArticleURL != -1) {
              final String _tmpArticleURL;
              if (_cursor.isNull(_cursorIndexOfArticleURL)) {
                _tmpArticleURL = null;
              } else {
                _tmpArticleURL = _cursor.getString(_cursorIndexOfArticleURL);
              }
              _tmpSearchEngine.setArticleURL(_tmpArticleURL);
            }
            if (_cursorIndexOfLittleIcon != -1) {
              final String _tmpLittleIcon;
              if (_cursor.isNull(_cursorIndexOfLittleIcon)) {
                _tmpLittleIcon = null;
              } else {
                _tmpLittleIcon = _cursor.getString(_cursorIndexOfLittleIcon);
              }
              _tmpSearchEngine.setLittleIcon(_tmpLittleIcon);
            }
            if (_cursorIndexOfArchiving != -1) {
              final boolean _tmpArchiving;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfArchiving);
              // Stored integers map to booleans as non-zero means true, so both 1 and 2 give true.
              _tmpArchiving = _tmp != 0;
              _tmpSearchEngine.setArchiving(_tmpArchiving);
            }
            if (_cursorIndexOfStarTarget != -1) {
              final boolean _tmpStarTarget;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfStarTarget);
              _tmpStarTarget = _tmp_1 != 0;
              _tmpSearchEngine.setStarTarget(_tmpStarTarget);
            }
            if (_cursorIndexOfHasMark != -1) {
              final boolean _tmpHasMark;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasMark);
              _tmpHasMark = _tmp_2 != 0;
              _tmpSearchEngine.setHasMark(_tmpHasMark);
            }
            if (_cursorIndexOfIsRead != -1) {
              final boolean _tmpRead;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
              _tmpRead = _tmp_3 != 0;
              _tmpSearchEngine.setRead(_tmpRead);
            }
            if (_cursorIndexOfGroupId != -1) {
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              _tmpSearchEngine.setGroupId(_tmpGroupId);
            }
            if (_cursorIndexOfGroupName != -1) {
              final String _tmpGroupName;
              if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              }
              _tmpSearchEngine.setGroupName(_tmpGroupName);
            }
            if (_cursorIndexOfCreateTime != -1) {
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              _tmpSearchEngine.setCreateTime(_tmpCreateTime);
            }
            if (_cursorIndexOfCreateTimeStamp != -1) {
              final long _tmpCreateTimeStamp;
              // Timestamps are read as long with no NULL check, unlike the string columns beside
              // them.
              _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
              _tmpSearchEngine.setCreateTimeStamp(_tmpCreateTimeStamp);
            }
            if (_cursorIndexOfUpdateTime != -1) {
              final String _tmpUpdateTime;
              if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
              }
              _tmpSearchEngine.setUpdateTime(_tmpUpdateTime);
            }
            if (_cursorIndexOfUpdateTimeStamp != -1) {
              final long _tmpUpdateTimeStamp;
              _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
              _tmpSearchEngine.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            }
            if (_cursorIndexOfStatus != -1) {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpSearchEngine.setStatus(_tmpStatus);
            }
            // The type is kept as a raw int. No range is checked here.
            if (_cursorIndexOfType != -1) {
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _tmpSearchEngine.setType(_tmpType);
            }
            if (_cursorIndexOfFinished != -1) {
              final boolean _tmpFinished;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
              _tmpFinished = _tmp_4 != 0;
              _tmpSearchEngine.setFinished(_tmpFinished);
            }
            if (_cursorIndexOfInBlackOrWhiteList != -1) {
              final boolean _tmpInBlackOrWhiteList;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList);
              _tmpInBlackOrWhiteList = _tmp_5 != 0;
              _tmpSearchEngine.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
            }
            if (_cursorIndexOfArticleWordCount != -1) {
              final int _tmpArticleWordCount;
              _tmpArticleWordCount = _cursor.getInt(_cursorIndexOfArticleWordCount);
              _tmpSearchEngine.setArticleWordCount(_tmpArticleWordCount);
            }
            if (_cursorIndexOfByline != -1) {
              final String _tmpByline;
              if (_cursor.isNull(_cursorIndexOfByline)) {
                _tmpByline = null;
              } else {
                _tmpByline = _cursor.getString(_cursorIndexOfByline);
              }
              _tmpSearchEngine.setByline(_tmpByline);
            }
            if (_cursorIndexOfResourceURL != -1) {
              final String _tmpResourceURL;
              if (_cursor.isNull(_cursorIndexOfResourceURL)) {
                _tmpResourceURL = null;
              } else {
                _tmpResourceURL = _cursor.getString(_cursorIndexOfResourceURL);
              }
              _tmpSearchEngine.setResourceURL(_tmpResourceURL);
            }
            if (_cursorIndexOfArticleReadLine != -1) {
              final int _tmpArticleReadLine;
              _tmpArticleReadLine = _cursor.getInt(_cursorIndexOfArticleReadLine);
              _tmpSearchEngine.setArticleReadLine(_tmpArticleReadLine);
            }
          }
          // The lookup uses the same key as the first pass. Two rows with the same ID get the same
          // list object, not copies, so changing one item's tags changes the other's.
          final ArrayList<Tag> _tmpTagListCollection;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTagListCollection = _collectiontagList.get(_tmpKey_2);
          } else {
            _tmpTagListCollection = null;
          }
          // A null ID has no map entry, so it gets a new empty list. The list is never null.
          final ArrayList<Tag> _tmpTagList = _tmpTagListCollection == null ? new ArrayList<Tag>() : _tmpTagListCollection;
          final ArrayList<Mark> _tmpMarkListCollection;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkListCollection = _collectionmarkList.get(_tmpKey_3);
          } else {
            _tmpMarkListCollection = null;
          }
          final ArrayList<Mark> _tmpMarkList = _tmpMarkListCollection == null ? new ArrayList<Mark>() : _tmpMarkListCollection;
          _item = new SearchEngineWithExtras();
          _item.engine = _tmpSearchEngine;
          _item.tagList = _tmpTagList;
          _item.markList = _tmpMarkList;
          _result.add(_item);
        }
        // Marked successful only after every row is read. An exception skips this, and
        // endTransaction then ends the transaction without marking it successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, on both normal and exceptional exit.
        _cursor.close();
      }
    } finally {
      // Always runs, pairing with the beginTransaction above, even when the query or a relation
      // fetch throws.
      __db.endTransaction();
    }
  }

  // This DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the tags linked through SearchEngineTagCrossRef to that list's
  // key. Results are routed by key, so the caller's list instances are mutated in place and
  // nothing is returned.
  private void __fetchRelationshiptagAscomCaldedexDataEntityTag(final ArrayMap<String, ArrayList<Tag>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map issues no query, which also avoids building an "IN ()" clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key needs its own bound parameter, and the statement may hold at most
    // MAX_BIND_PARAMETER_CNT of them. Larger maps are split into chunks and handled recursively.
    // With a limit of 999 and 2000 keys, the chunks hold 999, 999 and 2 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Tag>> _tmpInnerMap = new ArrayMap<String, ArrayList<Tag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as the full map, so tags added through the chunk
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried right away and then replaced with a new map. The old map is not
        // cleared, because its lists are still shared with the full map.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptagAscomCaldedexDataEntityTag(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Tag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. It is skipped when the key count is an exact multiple of the
      // limit, since that chunk would be empty.
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_tmpInnerMap);
      }
      // Returns here so the oversized full map is never bound as one query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's userSearchEngineID is selected last, at column 10, so each tag row can be
    // routed back to its list. The fixed column indices below depend on this exact column order.
    _stringBuilder.append("SELECT `tag`.`tagID` AS `tagID`,`tag`.`name` AS `name`,`tag`.`createTime` AS `createTime`,`tag`.`updateTime` AS `updateTime`,`tag`.`createTimeStamp` AS `createTimeStamp`,`tag`.`updateTimeStamp` AS `updateTimeStamp`,`tag`.`status` AS `status`,`tag`.`parentId` AS `parentId`,`tag`.`expand` AS `expand`,`tag`.`rank` AS `rank`,_junction.`userSearchEngineID` FROM `SearchEngineTagCrossRef` AS _junction INNER JOIN `tag` ON (_junction.`tagID` = `tag`.`tagID`) WHERE _junction.`userSearchEngineID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so the argument count equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. The first pass never stores null keys, so this branch is not
      // reached from getSearchEngineBySql.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This cursor is read only once, front to back, so no rewindable copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.userSearchEngineID;
      final int _cursorIndexOfUserSearchEngineID = 10;
      // _item_1.tagID;
      final int _cursorIndexOfTagID = 0;
      // _item_1.name;
      final int _cursorIndexOfName = 1;
      // _item_1.createTime;
      final int _cursorIndexOfCreateTime = 2;
      // _item_1.updateTime;
      final int _cursorIndexOfUpdateTime = 3;
      // _item_1.createTimeStamp;
      final int _cursorIndexOfCreateTimeStamp = 4;
      // _item_1.updateTimeStamp;
      final int _cursorIndexOfUpdateTimeStamp = 5;
      // _item_1.status;
      final int _cursorIndexOfStatus = 6;
      // _item_1.parentId;
      final int _cursorIndexOfParentId = 7;
      // _item_1.expand;
      final int _cursorIndexOfExpand = 8;
      // _item_1.rank;
      final int _cursorIndexOfRank = 9;
      // Fixed indices are used because the SELECT list above fixes the column positions.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          // A row whose ID has no list in this map is skipped. A tag linked twice to the same ID
          // is added twice. Tag order follows the row order of the query, which has no ORDER BY.
          final ArrayList<Tag> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Tag _item_1;
            _item_1 = new Tag();
            final String _tmpTagID;
            if (_cursor.isNull(_cursorIndexOfTagID)) {
              _tmpTagID = null;
            } else {
              _tmpTagID = _cursor.getString(_cursorIndexOfTagID);
            }
            _item_1.setTagID(_tmpTagID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item_1.setCreateTime(_tmpCreateTime);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _item_1.setUpdateTime(_tmpUpdateTime);
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _item_1.setCreateTimeStamp(_tmpCreateTimeStamp);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _item_1.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item_1.setStatus(_tmpStatus);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item_1.setParentId(_tmpParentId);
            final boolean _tmpExpand;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExpand);
            // Any non-zero value reads as true.
            _tmpExpand = _tmp != 0;
            _item_1.setExpand(_tmpExpand);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item_1.setRank(_tmpRank);
            // Appending keeps earlier rows for the same ID, so each list collects every linked
            // tag.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed even if reading a row throws. The open transaction from the caller is left for the
      // caller to end.
      _cursor.close();
    }
  }

  // Same scheme as the tag fetch, for marks linked through SearchEngineMarkCrossRef. Lists in the
  // caller's map are filled in place, and maps larger than MAX_BIND_PARAMETER_CNT are split into
  // chunks.
  private void __fetchRelationshipmarkAscomCaldedexDataEntityMark(final ArrayMap<String, ArrayList<Mark>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Mark>> _tmpInnerMap = new ArrayMap<String, ArrayList<Mark>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk shares list objects with the full map, so marks found for a chunk reach the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmarkAscomCaldedexDataEntityMark(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Mark>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the leftover keys when the count is not a multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_tmpInnerMap);
      }
      // Returns so the full map is not also sent as one oversized query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction ID is the last column, at index 22, after the 22 mark columns at 0 to 21.
    // Reordering the SELECT list requires changing the fixed indices below.
    _stringBuilder.append("SELECT `mark`.`markID` AS `markID`,`mark`.`startParentTagName` AS `startParentTagName`,`mark`.`startTextOffset` AS `startTextOffset`,`mark`.`startParentIndex` AS `startParentIndex`,`mark`.`endParentTagName` AS `endParentTagName`,`mark`.`endTextOffset` AS `endTextOffset`,`mark`.`endParentIndex` AS `endParentIndex`,`mark`.`index` AS `index`,`mark`.`text` AS `text`,`mark`.`createTime` AS `createTime`,`mark`.`createTimeStamp` AS `createTimeStamp`,`mark`.`updateTime` AS `updateTime`,`mark`.`updateTimeStamp` AS `updateTimeStamp`,`mark`.`engineID` AS `engineID`,`mark`.`noteText` AS `noteText`,`mark`.`status` AS `status`,`mark`.`links` AS `links`,`mark`.`cover` AS `cover`,`mark`.`url` AS `url`,`mark`.`ratio` AS `ratio`,`mark`.`type` AS `type`,`mark`.`isPrivate` AS `isPrivate`,_junction.`userSearchEngineID` FROM `SearchEngineMarkCrossRef` AS _junction INNER JOIN `mark` ON (_junction.`markID` = `mark`.`markID`) WHERE _junction.`userSearchEngineID` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is added per key, matching the count passed to acquire.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions are 1-based and follow the key set's iteration order.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // The first pass never stores null keys, so this branch is not reached from
      // getSearchEngineBySql.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This cursor is walked once, so no rewindable copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.userSearchEngineID;
      final int _cursorIndexOfUserSearchEngineID = 22;
      // _item_1.markID;
      final int _cursorIndexOfMarkID = 0;
      // _item_1.startParentTagName;
      final int _cursorIndexOfStartParentTagName = 1;
      // _item_1.startTextOffset;
      final int _cursorIndexOfStartTextOffset = 2;
      // _item_1.startParentIndex;
      final int _cursorIndexOfStartParentIndex = 3;
      // _item_1.endParentTagName;
      final int _cursorIndexOfEndParentTagName = 4;
      // _item_1.endTextOffset;
      final int _cursorIndexOfEndTextOffset = 5;
      // _item_1.endParentIndex;
      final int _cursorIndexOfEndParentIndex = 6;
      // _item_1.index;
      final int _cursorIndexOfIndex = 7;
      // _item_1.text;
      final int _cursorIndexOfText = 8;
      // _item_1.createTime;
      final int _cursorIndexOfCreateTime = 9;
      // _item_1.createTimeStamp;
      final int _cursorIndexOfCreateTimeStamp = 10;
      // _item_1.updateTime;
      final int _cursorIndexOfUpdateTime = 11;
      // _item_1.updateTimeStamp;
      final int _cursorIndexOfUpdateTimeStamp = 12;
      // _item_1.engineID;
      final int _cursorIndexOfEngineID = 13;
      // _item_1.noteText;
      final int _cursorIndexOfNoteText = 14;
      // _item_1.status;
      final int _cursorIndexOfStatus = 15;
      // _item_1.links;
      final int _cursorIndexOfLinks = 16;
      // _item_1.cover;
      final int _cursorIndexOfCover = 17;
      // _item_1.url;
      final int _cursorIndexOfUrl = 18;
      // _item_1.ratio;
      final int _cursorIndexOfRatio = 19;
      // _item_1.type;
      final int _cursorIndexOfType = 20;
      // _item_1.isPrivate;
      final int _cursorIndexOfIsPrivate = 21;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          // Rows for IDs outside this chunk's map are ignored. A mark joined more than once to an
          // ID appears more than once in its list.
          final ArrayList<Mark> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Mark _item_1;
            _item_1 = new Mark();
            final String _tmpMarkID;
            if (_cursor.isNull(_cursorIndexOfMarkID)) {
              _tmpMarkID = null;
            } else {
              _tmpMarkID = _cursor.getString(_cursorIndexOfMarkID);
            }
            _item_1.setMarkID(_tmpMarkID);
            final String _tmpStartParentTagName;
            if (_cursor.isNull(_cursorIndexOfStartParentTagName)) {
              _tmpStartParentTagName = null;
            } else {
              _tmpStartParentTagName = _cursor.getString(_cursorIndexOfStartParentTagName);
            }
            _item_1.setStartParentTagName(_tmpStartParentTagName);
            final int _tmpStartTextOffset;
            _tmpStartTextOffset = _cursor.getInt(_cursorIndexOfStartTextOffset);
            _item_1.setStartTextOffset(_tmpStartTextOffset);
            final int _tmpStartParentIndex;
            _tmpStartParentIndex = _cursor.getInt(_cursorIndexOfStartParentIndex);
            _item_1.setStartParentIndex(_tmpStartParentIndex);
            final String _tmpEndParentTagName;
            if (_cursor.isNull(_cursorIndexOfEndParentTagName)) {
              _tmpEndParentTagName = null;
            } else {
              _tmpEndParentTagName = _cursor.getString(_cursorIndexOfEndParentTagName);
            }
            _item_1.setEndParentTagName(_tmpEndParentTagName);
            final int _tmpEndTextOffset;
            _tmpEndTextOffset = _cursor.getInt(_cursorIndexOfEndTextOffset);
            _item_1.setEndTextOffset(_tmpEndTextOffset);
            final int _tmpEndParentIndex;
            _tmpEndParentIndex = _cursor.getInt(_cursorIndexOfEndParentIndex);
            _item_1.setEndParentIndex(_tmpEndParentIndex);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item_1.setIndex(_tmpIndex);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item_1.setText(_tmpText);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item_1.setCreateTime(_tmpCreateTime);
            final long _tmpCreateTimeStamp;
            _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
            _item_1.setCreateTimeStamp(_tmpCreateTimeStamp);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _item_1.setUpdateTime(_tmpUpdateTime);
            final long _tmpUpdateTimeStamp;
            _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _item_1.setUpdateTimeStamp(_tmpUpdateTimeStamp);
            final String _tmpEngineID;
            if (_cursor.isNull(_cursorIndexOfEngineID)) {
              _tmpEngineID = null;
            } else {
              _tmpEngineID = _cursor.getString(_cursorIndexOfEngineID);
            }
            _item_1.setEngineID(_tmpEngineID);
            final String _tmpNoteText;
            if (_cursor.isNull(_cursorIndexOfNoteText)) {
              _tmpNoteText = null;
            } else {
              _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
            }
            _item_1.setNoteText(_tmpNoteText);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item_1.setStatus(_tmpStatus);
            final String _tmpLinks;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmpLinks = null;
            } else {
              _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            }
            _item_1.setLinks(_tmpLinks);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item_1.setCover(_tmpCover);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1.setUrl(_tmpUrl);
            final float _tmpRatio;
            // Ratio is read as a float with no NULL check, unlike the string columns.
            _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            _item_1.setRatio(_tmpRatio);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            // Any non-zero stored value means private.
            _tmpIsPrivate = _tmp != 0;
            _item_1.setPrivate(_tmpIsPrivate);
            // Appends to the list shared with every row that has this ID.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the relation cursor on both normal and exceptional exit.
      _cursor.close();
    }
  }
}
