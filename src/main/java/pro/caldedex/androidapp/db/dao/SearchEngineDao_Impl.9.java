package pro.caldedex.androidapp.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.caldedex.data.bean.SearchBookmark;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the searchengine table. Each query takes a pooled RoomSQLiteQuery and releases it
 * in a finally block, so it must not be used after release.
 */
public final class SearchEngineDao_Impl implements SearchEngineDao {
    private final RoomDatabase __db;

    @Override // pro.caldedex.androidapp.db.dao.SearchEngineDao
    public List<SearchEngineWithExtras> getTodaySearchEngine(boolean isArchive, long todayTimeStamp) {
        boolean archiving;
        SearchEngine item;
        // archiving is bound as 1 or 0. The comparison is strict, so a row whose createTimeStamp
        // equals todayTimeStamp is excluded.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM searchengine WHERE archiving = ? and createTimeStamp > ?", 2);
        acquire.bindLong(1, isArchive ? 1L : 0L);
        acquire.bindLong(2, todayTimeStamp);
        // This is a blocking call, and Room rejects it inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The read runs inside a transaction because the two relation fetches below issue their
        // own queries. Parent rows and their tags and marks therefore come from one consistent
        // state.
        this.__db.beginTransaction();
        try {
            Cursor c = DBUtil.query(this.__db, acquire, true, null);
            try {
                int _cursorIndexOfUserSearchEngineID = CursorUtil.getColumnIndexOrThrow(c, "userSearchEngineID");
                int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(c, "title");
                int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(c, "description");
                int _cursorIndexOfTargetURL = CursorUtil.getColumnIndexOrThrow(c, "targetURL");
                int _cursorIndexOfHomeURL = CursorUtil.getColumnIndexOrThrow(c, "homeURL");
                int _cursorIndexOfArchiveName = CursorUtil.getColumnIndexOrThrow(c, "archiveName");
                int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(c, "content");
                int _cursorIndexOfArticleName = CursorUtil.getColumnIndexOrThrow(c, "articleName");
                int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(c, "cover");
                int _cursorIndexOfArticleURL = CursorUtil.getColumnIndexOrThrow(c, "articleURL");
                int _cursorIndexOfLittleIcon = CursorUtil.getColumnIndexOrThrow(c, "littleIcon");
                int _cursorIndexOfArchiving = CursorUtil.getColumnIndexOrThrow(c, "archiving");
                int _cursorIndexOfStarTarget = CursorUtil.getColumnIndexOrThrow(c, "starTarget");
                int _cursorIndexOfHasMark = CursorUtil.getColumnIndexOrThrow(c, "hasMark");
                int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(c, "isRead");
                int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(c, "groupId");
                int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(c, "groupName");
                int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(c, "createTime");
                int _cursorIndexOfCreateTimeStamp = CursorUtil.getColumnIndexOrThrow(c, "createTimeStamp");
                int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(c, "updateTime");
                int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(c, "updateTimeStamp");
                int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(c, "status");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(c, "type");
                int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(c, "finished");
                int _cursorIndexOfInBlackOrWhiteList = CursorUtil.getColumnIndexOrThrow(c, "inBlackOrWhiteList");
                int _cursorIndexOfArticleWordCount = CursorUtil.getColumnIndexOrThrow(c, "articleWordCount");
                int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(c, "byline");
                int _cursorIndexOfResourceURL = CursorUtil.getColumnIndexOrThrow(c, "resourceURL");
                int _cursorIndexOfArticleReadLine = CursorUtil.getColumnIndexOrThrow(c, "articleReadLine");
                ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<>();
                ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<>();
                // First pass: collect each distinct non-null userSearchEngineID as a key with an
                // empty list. Rows with a null id get no key, and a duplicate id reuses its
                // existing entry.
                while (c.moveToNext()) {
                    if (!c.isNull(_cursorIndexOfUserSearchEngineID) && _collectionTagList.get(c.getString(_cursorIndexOfUserSearchEngineID)) == null) {
                        _collectionTagList.put(c.getString(_cursorIndexOfUserSearchEngineID), new ArrayList<>());
                    }
                    if (!c.isNull(_cursorIndexOfUserSearchEngineID) && _collectionMarkList.get(c.getString(_cursorIndexOfUserSearchEngineID)) == null) {
                        _collectionMarkList.put(c.getString(_cursorIndexOfUserSearchEngineID), new ArrayList<>());
                    }
                }
                // Rewind to before the first row so the second loop's moveToNext starts at row 0
                // again.
                c.moveToPosition(-1);
                // The fetch helpers receive these same maps. The second pass reads its lists back
                // from them by id.
                __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
                __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
                ArrayList<SearchEngineWithExtras> _result = new ArrayList<>(c.getCount());
                while (c.moveToNext()) {
                    // The engine is built unless every column is null. In that case engine is
                    // null, but the row still yields an entry with empty lists.
                    if (!c.isNull(_cursorIndexOfUserSearchEngineID) || !c.isNull(_cursorIndexOfTitle) || !c.isNull(_cursorIndexOfDescription) || !c.isNull(_cursorIndexOfTargetURL) || !c.isNull(_cursorIndexOfHomeURL) || !c.isNull(_cursorIndexOfArchiveName) || !c.isNull(_cursorIndexOfContent) || !c.isNull(_cursorIndexOfArticleName) || !c.isNull(_cursorIndexOfCover) || !c.isNull(_cursorIndexOfArticleURL) || !c.isNull(_cursorIndexOfLittleIcon) || !c.isNull(_cursorIndexOfArchiving) || !c.isNull(_cursorIndexOfStarTarget) || !c.isNull(_cursorIndexOfHasMark) || !c.isNull(_cursorIndexOfIsRead) || !c.isNull(_cursorIndexOfGroupId) || !c.isNull(_cursorIndexOfGroupName) || !c.isNull(_cursorIndexOfCreateTime) || !c.isNull(_cursorIndexOfCreateTimeStamp) || !c.isNull(_cursorIndexOfUpdateTime) || !c.isNull(_cursorIndexOfUpdateTimeStamp) || !c.isNull(_cursorIndexOfStatus) || !c.isNull(_cursorIndexOfType) || !c.isNull(_cursorIndexOfFinished) || !c.isNull(_cursorIndexOfInBlackOrWhiteList) || !c.isNull(_cursorIndexOfArticleWordCount) || !c.isNull(_cursorIndexOfByline) || !c.isNull(_cursorIndexOfResourceURL) || !c.isNull(_cursorIndexOfArticleReadLine)) {
                        SearchEngine _tmpEngine = new SearchEngine();
                        _tmpEngine.setUserSearchEngineID(c.isNull(_cursorIndexOfUserSearchEngineID) ? null : c.getString(_cursorIndexOfUserSearchEngineID));
                        _tmpEngine.setTitle(c.isNull(_cursorIndexOfTitle) ? null : c.getString(_cursorIndexOfTitle));
                        _tmpEngine.setDescription(c.isNull(_cursorIndexOfDescription) ? null : c.getString(_cursorIndexOfDescription));
                        _tmpEngine.setTargetURL(c.isNull(_cursorIndexOfTargetURL) ? null : c.getString(_cursorIndexOfTargetURL));
                        _tmpEngine.setHomeURL(c.isNull(_cursorIndexOfHomeURL) ? null : c.getString(_cursorIndexOfHomeURL));
                        _tmpEngine.setArchiveName(c.isNull(_cursorIndexOfArchiveName) ? null : c.getString(_cursorIndexOfArchiveName));
                        _tmpEngine.setContent(c.isNull(_cursorIndexOfContent) ? null : c.getString(_cursorIndexOfContent));
                        _tmpEngine.setArticleName(c.isNull(_cursorIndexOfArticleName) ? null : c.getString(_cursorIndexOfArticleName));
                        _tmpEngine.setCover(c.isNull(_cursorIndexOfCover) ? null : c.getString(_cursorIndexOfCover));
                        _tmpEngine.setArticleURL(c.isNull(_cursorIndexOfArticleURL) ? null : c.getString(_cursorIndexOfArticleURL));
                        _tmpEngine.setLittleIcon(c.isNull(_cursorIndexOfLittleIcon) ? null : c.getString(_cursorIndexOfLittleIcon));
                        // Any non-zero stored value means true. For example, 1 and 2 both give
                        // archiving = true.
                        if (c.getInt(_cursorIndexOfArchiving) != 0) {
                            archiving = true;
                        } else {
                            archiving = false;
                        }
                        _tmpEngine.setArchiving(archiving);
                        _tmpEngine.setStarTarget(c.getInt(_cursorIndexOfStarTarget) != 0);
                        _tmpEngine.setHasMark(c.getInt(_cursorIndexOfHasMark) != 0);
                        _tmpEngine.setRead(c.getInt(_cursorIndexOfIsRead) != 0);
                        _tmpEngine.setGroupId(c.isNull(_cursorIndexOfGroupId) ? null : c.getString(_cursorIndexOfGroupId));
                        _tmpEngine.setGroupName(c.isNull(_cursorIndexOfGroupName) ? null : c.getString(_cursorIndexOfGroupName));
                        _tmpEngine.setCreateTime(c.isNull(_cursorIndexOfCreateTime) ? null : c.getString(_cursorIndexOfCreateTime));
                        // Integer columns are read without a null check, so a NULL createTimeStamp
                        // or type arrives as 0.
                        _tmpEngine.setCreateTimeStamp(c.getLong(_cursorIndexOfCreateTimeStamp));
                        _tmpEngine.setUpdateTime(c.isNull(_cursorIndexOfUpdateTime) ? null : c.getString(_cursorIndexOfUpdateTime));
                        _tmpEngine.setUpdateTimeStamp(c.getLong(_cursorIndexOfUpdateTimeStamp));
                        _tmpEngine.setStatus(c.isNull(_cursorIndexOfStatus) ? null : c.getString(_cursorIndexOfStatus));
                        _tmpEngine.setType(c.getInt(_cursorIndexOfType));
                        _tmpEngine.setFinished(c.getInt(_cursorIndexOfFinished) != 0);
                        _tmpEngine.setInBlackOrWhiteList(c.getInt(_cursorIndexOfInBlackOrWhiteList) != 0);
                        _tmpEngine.setArticleWordCount(c.getInt(_cursorIndexOfArticleWordCount));
                        _tmpEngine.setByline(c.isNull(_cursorIndexOfByline) ? null : c.getString(_cursorIndexOfByline));
                        _tmpEngine.setResourceURL(c.isNull(_cursorIndexOfResourceURL) ? null : c.getString(_cursorIndexOfResourceURL));
                        _tmpEngine.setArticleReadLine(c.getInt(_cursorIndexOfArticleReadLine));
                        item = _tmpEngine;
                    } else {
                        item = null;
                    }
                    // Rows with a null id, or an id missing from the map, get a fresh empty list.
                    // tagList and markList are never null.
                    ArrayList<Tag> _tmpTagList = !c.isNull(_cursorIndexOfUserSearchEngineID) ? _collectionTagList.get(c.getString(_cursorIndexOfUserSearchEngineID)) : null;
                    if (_tmpTagList == null) {
                        _tmpTagList = new ArrayList<>();
                    }
                    ArrayList<Mark> _tmpMarkList = !c.isNull(_cursorIndexOfUserSearchEngineID) ? _collectionMarkList.get(c.getString(_cursorIndexOfUserSearchEngineID)) : null;
                    if (_tmpMarkList == null) {
                        _tmpMarkList = new ArrayList<>();
                    }
                    SearchEngineWithExtras _item = new SearchEngineWithExtras();
                    _item.engine = item;
                    _item.tagList = _tmpTagList;
                    _item.markList = _tmpMarkList;
                    _result.add(_item);
                }
                // Marked successful only after the whole result is built. An exception before this
                // makes endTransaction roll back instead of commit.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor before the outer finally ends the
                // transaction.
                c.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // pro.caldedex.androidapp.db.dao.SearchEngineDao
    public int getEngineNum() {
        boolean hasRow = false;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM searchengine", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                hasRow = true;
            }
            // count(*) always yields one row. This guard only matters if the cursor comes back
            // empty, and then it returns 0 instead of reading a missing row.
            if (!hasRow) {
                return 0;
            }
            return _cursor.getInt(0);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // pro.caldedex.androidapp.db.dao.SearchEngineDao
    public List<SearchBookmark> getAllSearcheEngineBookmark() {
        String searchEngineId;
        String updateTime;
        // The columns are read by position 0 and 1 below. Reordering this SELECT would swap id and
        // updateTime.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT userSearchEngineID,updateTime FROM searchengine", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.__db, acquire, false, null);
        try {
            // The row count sizes the list up front; an empty table gives capacity 0.
            ArrayList<SearchBookmark> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                SearchBookmark _item = new SearchBookmark();
                if (c.isNull(0)) {
                    searchEngineId = null;
                } else {
                    searchEngineId = c.getString(0);
                }
                _item.setUserSearchEngineID(searchEngineId);
                if (c.isNull(1)) {
                    updateTime = null;
                } else {
                    updateTime = c.getString(1);
                }
                _item.setUpdateTime(updateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            c.close();
            acquire.release();
        }
    }
}
