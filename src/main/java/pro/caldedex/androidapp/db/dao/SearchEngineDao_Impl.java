package pro.caldedex.androidapp.db.dao;
import java.util.Set;
import java.util.Collections;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.caldedex.data.bean.SearchBookmark;
import androidx.room.util.StringUtil;
import java.util.ArrayList;
import com.caldedex.data.entity.Tag;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.bean.SearchEngineWithExtras;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.ArrayMap;
import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldedex.data.entity.SearchEngine;
import java.util.List;

public final class SearchEngineDao_Impl implements SearchEngineDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SearchEngine> __insertionAdapterOfSearchEngine;

    private final EntityDeletionOrUpdateAdapter<SearchEngine> __deletionAdapterOfSearchEngine;

    private final EntityDeletionOrUpdateAdapter<SearchEngine> __updateAdapterOfSearchEngine;

    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

    private final SharedSQLiteStatement __preparedStmtOfMoveByGroupId;

    private final SharedSQLiteStatement __preparedStmtOfSaveReadLine;

    private final SharedSQLiteStatement __preparedStmtOfArchiveSearchEngine;

    public SearchEngineDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchEngine = new EntityInsertionAdapter<SearchEngine>(__db) {
            @Override
            public String createQuery() {
                // On a key or unique conflict, REPLACE deletes the existing row and inserts this
                // one, so columns not written here are not carried over from the old row. The
                // placeholders are filled by position in this column order, which bind() must
                // follow.
                return "INSERT OR REPLACE INTO `searchengine` (`userSearchEngineID`,`title`,`description`,`targetURL`,`homeURL`,`archiveName`,`content`,`articleName`,`cover`,`articleURL`,`littleIcon`,`archiving`,`starTarget`,`hasMark`,`isRead`,`groupId`,`groupName`,`createTime`,`createTimeStamp`,`updateTime`,`updateTimeStamp`,`status`,`type`,`finished`,`inBlackOrWhiteList`,`articleWordCount`,`byline`,`resourceURL`,`articleReadLine`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchEngine value) {
                // Nullable text columns bind SQL NULL when the getter returns null, never an empty
                // string.
                if (value.getUserSearchEngineID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserSearchEngineID());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getTargetURL() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTargetURL());
                }
                if (value.getHomeURL() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHomeURL());
                }
                if (value.getArchiveName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getArchiveName());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getContent());
                }
                if (value.getArticleName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getArticleName());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCover());
                }
                if (value.getArticleURL() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getArticleURL());
                }
                if (value.getLittleIcon() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLittleIcon());
                }
                // Boolean fields are stored as integers: 1 for true, 0 for false. Readers must
                // compare against those two values.
                final int _tmp;
                _tmp = value.isArchiving() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isStarTarget() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isHasMark() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isRead() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                if (value.getGroupId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getGroupId());
                }
                if (value.getGroupName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGroupName());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCreateTime());
                }
                // Numeric fields such as the timestamps, type, word count and read line are bound
                // as integers with no null branch.
                stmt.bindLong(19, value.getCreateTimeStamp());
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUpdateTime());
                }
                stmt.bindLong(21, value.getUpdateTimeStamp());
                if (value.getStatus() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getStatus());
                }
                stmt.bindLong(23, value.getType());
                final int _tmp_4;
                _tmp_4 = value.isFinished() ? 1 : 0;
                stmt.bindLong(24, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.isInBlackOrWhiteList() ? 1 : 0;
                stmt.bindLong(25, _tmp_5);
                stmt.bindLong(26, value.getArticleWordCount());
                if (value.getByline() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getByline());
                }
                if (value.getResourceURL() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getResourceURL());
                }
                stmt.bindLong(29, value.getArticleReadLine());
            }
        };
        this.__deletionAdapterOfSearchEngine = new EntityDeletionOrUpdateAdapter<SearchEngine>(__db) {
            @Override
            public String createQuery() {
                // A null userSearchEngineID binds NULL, and "= NULL" is never true in SQL, so such
                // an entity deletes nothing.
                return "DELETE FROM `searchengine` WHERE `userSearchEngineID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchEngine value) {
                if (value.getUserSearchEngineID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserSearchEngineID());
                }
            }
        };
        this.__updateAdapterOfSearchEngine = new EntityDeletionOrUpdateAdapter<SearchEngine>(__db) {
            @Override
            public String createQuery() {
                // Thirty placeholders: 1 to 29 feed SET in the same order as the insert, and 30
                // feeds WHERE. OR REPLACE means a SET value that clashes with a unique column
                // removes the other row instead of failing.
                return "UPDATE OR REPLACE `searchengine` SET `userSearchEngineID` = ?,`title` = ?,`description` = ?,`targetURL` = ?,`homeURL` = ?,`archiveName` = ?,`content` = ?,`articleName` = ?,`cover` = ?,`articleURL` = ?,`littleIcon` = ?,`archiving` = ?,`starTarget` = ?,`hasMark` = ?,`isRead` = ?,`groupId` = ?,`groupName` = ?,`createTime` = ?,`createTimeStamp` = ?,`updateTime` = ?,`updateTimeStamp` = ?,`status` = ?,`type` = ?,`finished` = ?,`inBlackOrWhiteList` = ?,`articleWordCount` = ?,`byline` = ?,`resourceURL` = ?,`articleReadLine` = ? WHERE `userSearchEngineID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchEngine value) {
                if (value.getUserSearchEngineID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserSearchEngineID());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getTargetURL() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTargetURL());
                }
                if (value.getHomeURL() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHomeURL());
                }
                if (value.getArchiveName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getArchiveName());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getContent());
                }
                if (value.getArticleName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getArticleName());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCover());
                }
                if (value.getArticleURL() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getArticleURL());
                }
                if (value.getLittleIcon() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLittleIcon());
                }
                final int _tmp;
                _tmp = value.isArchiving() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isStarTarget() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isHasMark() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isRead() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                if (value.getGroupId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getGroupId());
                }
                if (value.getGroupName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGroupName());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCreateTime());
                }
                stmt.bindLong(19, value.getCreateTimeStamp());
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUpdateTime());
                }
                stmt.bindLong(21, value.getUpdateTimeStamp());
                if (value.getStatus() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getStatus());
                }
                stmt.bindLong(23, value.getType());
                final int _tmp_4;
                _tmp_4 = value.isFinished() ? 1 : 0;
                stmt.bindLong(24, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.isInBlackOrWhiteList() ? 1 : 0;
                stmt.bindLong(25, _tmp_5);
                stmt.bindLong(26, value.getArticleWordCount());
                if (value.getByline() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getByline());
                }
                if (value.getResourceURL() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getResourceURL());
                }
                stmt.bindLong(29, value.getArticleReadLine());
                // The id is bound twice, once to SET and once to WHERE. Both come from the same
                // getter, so the row keeps its id.
                if (value.getUserSearchEngineID() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getUserSearchEngineID());
                }
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM searchengine";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM searchengine WHERE groupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfMoveByGroupId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Index 1 fills the SET value and index 2 the WHERE match.
                final String _query = "UPDATE searchengine set groupId = ? WHERE groupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSaveReadLine = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE searchengine set articleReadLine = ? WHERE userSearchEngineID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfArchiveSearchEngine = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches by groupId, so one call sets the flag on every row of that group, not on
                // a single entry.
                final String _query = "UPDATE searchengine set archiving = ? WHERE groupId = ?";
                return _query;
            }
        };
    }

    @Override
    public List<Long> insert(List<SearchEngine> searchEngines) {
        // Room's guard that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfSearchEngine.insertAndReturnIdsList(searchEngines);
            // Marking success before endTransaction is what commits. If anything above throws,
            // this line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long insert(SearchEngine searchEngine) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfSearchEngine.insertAndReturnId(searchEngine);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(SearchEngine searchEngine) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSearchEngine.handle(searchEngine);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(SearchEngine searchEngine) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfSearchEngine.handle(searchEngine);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is shared and reused across calls. It is acquired before the transaction
        // and handed back in finally, so it is returned even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after endTransaction, so the statement is never reused while this
            // transaction is still open.
            __preparedStmtOfRemoveAll.release(_stmt);
        }
    }

    @Override
    public void deleteByGroupId(String groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
        // Values are bound before beginTransaction. Binding touches only the statement, not the
        // database.
        int _argIndex = 1;
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByGroupId.release(_stmt);
        }
    }

    @Override
    public void moveByGroupId(String groupId, String oldGroupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMoveByGroupId.acquire();
        int _argIndex = 1;
        if (oldGroupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, oldGroupId);
        }
        _argIndex = 2;
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMoveByGroupId.release(_stmt);
        }
    }

    @Override
    public void saveReadLine(String userSearchEngineID, int lineNumber) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveReadLine.acquire();
        int _argIndex = 1;
        // The int is widened to a long for binding. Any int value is stored unchanged.
        _stmt.bindLong(_argIndex, lineNumber);
        _argIndex = 2;
        if (userSearchEngineID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userSearchEngineID);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSaveReadLine.release(_stmt);
        }
    }

    @Override
    public void archiveSearchEngine(String groupId, boolean archiving) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfArchiveSearchEngine.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Stored as 1 or 0 to match how the insert and update adapters write the archiving column.
        _tmp = archiving ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfArchiveSearchEngine.release(_stmt);
        }
    }

    // Search engine queries: rows map into SearchEngine POJOs; extended query attaches tag/mark values per engine

  /**
   * Database handle that every query here runs against; it also owns the transaction used by the
   * relation query.
   */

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

    /**
     * Reads search engines for one group, each paired with the tags and marks keyed by its
     * userSearchEngineID.
     */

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

    /*
     * Room implementation of SearchEngineDao.
     */

  // All queries and transactions of this DAO run against this database.

  /*
   * Runs the search engine query, reads each row into a SearchEngine, and attaches the related tags and marks.
   */
  @Override
  public List<SearchEngineWithExtras> getSearchEngine(String groupid, boolean isArchive) {
    final String _sql = "SELECT * FROM searchengine WHERE groupId = ? and archiving = ?";
    // The count 2 must equal the number of ? placeholders in the SQL above, or binding index 2
    // fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With a null groupid the condition becomes "groupId = NULL", which is never true in SQL. Such
    // a call therefore returns an empty list rather than the rows whose groupId is null.
    if (groupid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupid);
    }
    _argIndex = 2;
    // archiving is stored as an integer, so the flag is bound as 1 or 0 to match it.
    final int _tmpArchiveArg = isArchive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpArchiveArg);
    // This call throws if the current thread is inside a suspending transaction, because a
    // blocking transaction must not be opened there.
    __db.assertNotSuspendingTransaction();
    // The main query and both relation fetches run in one transaction, so the tag and mark lists
    // match the search engine rows read here even if another writer changes the tables in between.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is missing from the result of SELECT *. The
        // searchengine table must therefore keep all of these column names.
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
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        // The first pass only collects the distinct userSearchEngineID values, each mapped to an
        // empty list. Rows with a null ID get no key, so no tags or marks are looked up for them.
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
        // This rewinds the cursor to before the first row. Without it, the second loop's
        // moveToNext would return false at once, and the result would be empty even though rows
        // matched.
        _cursor.moveToPosition(-1);
        // The maps are filled in place and must be complete before the second pass reads them.
        // Each key already has a list from the first pass, so this step only adds entries to those
        // lists.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        // The initial capacity is the row count, because exactly one item is added per row,
        // including rows whose engine is null.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SearchEngineWithExtras _item;
          final SearchEngine _tmpEngine;
          // The engine is set to null only when every column of the row is null. A row with even
          // one non-null column, such as only title, still produces a SearchEngine with the other
          // fields left null or zero.
          if (!(_cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine))) {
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
            final int _tmp;
            // Boolean columns are read as integers, and any nonzero value counts as true. A NULL
            // column reads as 0 here, so it becomes false.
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
            // Timestamp and numeric columns are read without a null check, so a NULL value becomes
            // 0 rather than null.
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
          // A null ID, or an ID with no map entry, falls back to a new empty list, so tagList and
          // markList on the item are never null. Rows that share the same ID share the same list
          // instance.
          final String _tmpKey_2 = _cursor.isNull(_cursorIndexOfUserSearchEngineID) ? null : _cursor.getString(_cursorIndexOfUserSearchEngineID);
          _tmpTagListCollection_1 = _collectionTagList.get(_tmpKey_2);
          final ArrayList<Tag> _tmpTagList = _tmpTagListCollection_1 != null ? _tmpTagListCollection_1 : new ArrayList<Tag>();
          final ArrayList<Mark> _tmpMarkListCollection_1;
          final String _tmpKey_3 = _cursor.isNull(_cursorIndexOfUserSearchEngineID) ? null : _cursor.getString(_cursorIndexOfUserSearchEngineID);
          _tmpMarkListCollection_1 = _collectionMarkList.get(_tmpKey_3);
          final ArrayList<Mark> _tmpMarkList = _tmpMarkListCollection_1 != null ? _tmpMarkListCollection_1 : new ArrayList<Mark>();
          _item = new SearchEngineWithExtras();
          _item.engine = _tmpEngine;
          _item.tagList = _tmpTagList;
          _item.markList = _tmpMarkList;
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been read. An exception
        // thrown earlier ends the transaction without it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released on every path. The statement must
        // not be used after release, because the pool may hand it out again.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

    /**
     * Room-backed implementation of SearchEngineDao. Every query goes through __db, and each method
     * acquires a pooled statement and releases it in a finally block.
     */

  @Override
  public List<SearchEngineWithExtras> getStarSearchEngine(boolean starTarget, boolean archiving) {
    final String _sql = "SELECT * FROM searchengine WHERE starTarget = ? and archiving = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Booleans are bound as 1 or 0, which matches how the row mapping reads them back with
    // getInt(...) != 0.
    _statement.bindLong(_argIndex, starTarget ? 1 : 0);
    _argIndex = 2;
    _statement.bindLong(_argIndex, archiving ? 1 : 0);
    // Fails fast when a blocking query is made while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    // The rows, tags and marks are read in one transaction so they come from a single consistent
    // state of the database; if the tag or mark reads ran outside it, a write in between could
    // leave them out of step with the rows.
    __db.beginTransaction();
    try {
      // Passes true, unlike the single-pass query in getSearchEngineByTitle, because this cursor
      // is walked twice: once to collect keys and once to build items.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indices are resolved once before the loops; getColumnIndexOrThrow throws if the
        // table lacks the column, so a schema missing any of these names fails here and not
        // partway through mapping.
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
        // Keyed by userSearchEngineID. A duplicate ID reuses the list already in the map, so rows
        // sharing an ID end up sharing one tag list and one mark list.
        final ArrayMap<String, ArrayList<Tag>> _collectionTag = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMark = new ArrayMap<String, ArrayList<Mark>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          // Rows with a null ID put no key in the map, so no tags or marks are gathered for them.
          if (_tmpKey != null) {
            ArrayList<Tag> _tmpTagCollection = _collectionTag.get(_tmpKey);
            if (_tmpTagCollection == null) {
              _tmpTagCollection = new ArrayList<Tag>();
              _collectionTag.put(_tmpKey, _tmpTagCollection);
            }
          }
          // The ID is read again for the mark map; it is the same column and row as the tag key
          // above.
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          if (_tmpKey_1 != null) {
            ArrayList<Mark> _tmpMarkCollection = _collectionMark.get(_tmpKey_1);
            if (_tmpMarkCollection == null) {
              _tmpMarkCollection = new ArrayList<Mark>();
              _collectionMark.put(_tmpKey_1, _tmpMarkCollection);
            }
          }
        }
        // The first pass leaves the cursor after the last row, so it is moved back before the
        // first row for the second pass to start at row 0.
        _cursor.moveToPosition(-1);
        // These lists are the same objects the second loop hands to each item, so anything added
        // to them through the maps shows up in the result; these two calls must therefore come
        // after the key pass and before the item pass.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTag);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMark);
        // Sized from the row count, since every row produces exactly one item, even when its
        // engine is null.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SearchEngineWithExtras _item;
          final SearchEngine _tmpEngine;
          // The engine is left null only when every column of the row is null; if even one column
          // holds a value, a SearchEngine is built, and its boolean and int fields are read with
          // getInt without a null check.
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine)) {
            _tmpEngine = null;
          } else {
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
            // Any non-zero value counts as true, so a stored 2 reads as true the same way 1 does.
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
            // Timestamps are read as long, so values beyond the int range survive; the text
            // createTime and updateTime columns are stored separately and may be null on their
            // own.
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
          }
          // Falls back to a new empty list when the ID is null or has no map entry, so tagList and
          // markList are never null on a returned item.
          ArrayList<Tag> _tmpTagList = null;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          if(_tmpKey_2 != null) {
            _tmpTagList = _collectionTag.get(_tmpKey_2);
          }
          if (_tmpTagList == null) {
            _tmpTagList = new ArrayList<Tag>();
          }
          ArrayList<Mark> _tmpMarkList = null;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          if(_tmpKey_3 != null) {
            _tmpMarkList = _collectionMark.get(_tmpKey_3);
          }
          if (_tmpMarkList == null) {
            _tmpMarkList = new ArrayList<Mark>();
          }
          // Each item always carries both lists; only engine may be null.
          _item = new SearchEngineWithExtras();
          _item.engine = _tmpEngine;
          _item.tagList = _tmpTagList;
          _item.markList = _tmpMarkList;
          _result.add(_item);
        }
        // Set only after every row is mapped; if anything above throws, this is skipped and
        // endTransaction below ends the transaction without marking it successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends; neither is
        // touched after this point.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // In the outer finally so the transaction is ended even when the query itself throws, before
      // any cursor exists.
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchEngine> getSearchEngineByTitle(String title) {
    // A substring match: for title "news" the pattern becomes '%news%'. A null title makes the
    // concatenation NULL, and LIKE NULL matches nothing, so the result is empty; an empty title
    // gives '%%', which matches every row whose title is not null. Any % or _ inside title act as
    // wildcards. SQLite's LIKE ignores case only for ASCII letters. At most 8 rows come back,
    // newest updateTimeStamp first.
    final String _sql = "SELECT * FROM searchengine where title like '%'||?||'%' ORDER BY updateTimeStamp DESC LIMIT 8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title is bound as SQL NULL and not as a string, which is why the pattern above yields
    // no rows for it.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    // Passes false and uses no transaction: this method reads one table in a single pass and
    // fetches no related rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // Unlike getStarSearchEngine, every row here yields a non-null SearchEngine, even one whose
      // columns are all null.
      final List<SearchEngine> _result = new ArrayList<SearchEngine>(_cursor.getCount());
      // An empty match leaves the loop unrun and returns an empty list, never null.
      while (_cursor.moveToNext()) {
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
        final boolean _tmpArchiving;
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    /*
     * DAO implementation for the search engine table, with queries that search engines
     * by description and by home URL.
     */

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


  // Returns one entry per matching searchengine row, each carrying that row's tags and marks.
  // tagList and markList are never null; rows with no relations, or with a NULL
  // userSearchEngineID, get fresh empty lists.
  @Override
  public List<SearchEngineWithExtras> getSearchEngineByTag(final String tagID,
      final boolean archiving) {
    // The two placeholders are bound in order: tagID at index 1, then archiving at index 2. A NULL
    // tagID never satisfies "tagID = ?" in SQL, so a null argument always yields an empty list
    // rather than the rows with a NULL tag.
    final String _sql = "SELECT * FROM searchengine WHERE userSearchEngineID in (SELECT userSearchEngineID FROM SearchEngineTagCrossRef WHERE tagID = ? and archiving = ?)";
    // The argument count of 2 matches the two placeholders. The statement comes from a shared pool
    // and must be released, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tagID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagID);
    }
    _argIndex = 2;
    // The boolean is bound as 1 or 0, the same encoding that is read back from the boolean columns
    // below.
    _statement.bindLong(_argIndex, archiving ? 1L : 0L);
    // The transaction keeps the main query and the tag and mark lookups below on one consistent
    // snapshot. Without it, rows written in between could leave tags or marks that do not match
    // the engines returned.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice, first to gather keys and then to build results, so it must be
      // able to rewind to the start.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the named column is missing from the result. A renamed or dropped
        // column therefore fails here, before any rows are read.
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
        // These maps are keyed by userSearchEngineID. The first pass puts one empty list per
        // distinct key, and the fetch helpers below fill them. If two rows carry the same ID, both
        // end up holding the same list instance.
        final ArrayMap<String, ArrayList<Tag>> _collectionTaglist = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarklist = new ArrayMap<String, ArrayList<Mark>>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL ID get no map entry, so no relation lookup is made for them.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            ArrayList<Tag> _tmpTaglistCollection = _collectionTaglist.get(_tmpKey);
            if (_tmpTaglistCollection == null) {
              _tmpTaglistCollection = new ArrayList<Tag>();
              _collectionTaglist.put(_tmpKey, _tmpTaglistCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            ArrayList<Mark> _tmpMarklistCollection = _collectionMarklist.get(_tmpKey_1);
            if (_tmpMarklistCollection == null) {
              _tmpMarklistCollection = new ArrayList<Mark>();
              _collectionMarklist.put(_tmpKey_1, _tmpMarklistCollection);
            }
          }
        }
        // Rewinds to before the first row, so the next moveToNext starts again at row 0. Without
        // this, the build loop would see no rows at all.
        _cursor.moveToPosition(-1);
        // This must run after the key pass and before the build pass. Every key is then known up
        // front, and the lists read back below already hold their rows. For example, three rows
        // with IDs a, b and a give two keys, and each key's tags are fetched once.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTaglist);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarklist);
        // The result list is sized from the row count, and it ends up with exactly one item per
        // row.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SearchEngine _tmpEngine;
          // The engine is left null only when every column is NULL. Any single non-null column
          // produces a SearchEngine object, with the other fields defaulted.
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine)) {
            _tmpEngine = null;
          } else {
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
            final int _tmp;
            // Boolean columns are stored as integers: any nonzero value reads as true, and NULL
            // reads as 0 and so as false. This rule holds for archiving, starTarget, hasMark,
            // isRead, finished and inBlackOrWhiteList.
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
            // The timestamp columns are read with no null check, so a NULL becomes 0L instead of
            // null.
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
            // type, articleWordCount and articleReadLine are read the same way, so a NULL in any
            // of them becomes 0.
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
          }
          final ArrayList<Tag> _tmpTaglistCollection_1;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTaglistCollection_1 = _collectionTaglist.get(_tmpKey_2);
          } else {
            _tmpTaglistCollection_1 = null;
          }
          final ArrayList<Tag> _tmpTaglist;
          // Falling back to a new list keeps tagList non-null when the ID is NULL or has no map
          // entry. Such a fallback list is never shared between rows.
          if(_tmpTaglistCollection_1 != null) {
            _tmpTaglist = _tmpTaglistCollection_1;
          } else {
            _tmpTaglist = new ArrayList<Tag>();
          }
          final ArrayList<Mark> _tmpMarklistCollection_1;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarklistCollection_1 = _collectionMarklist.get(_tmpKey_3);
          } else {
            _tmpMarklistCollection_1 = null;
          }
          final ArrayList<Mark> _tmpMarklist;
          // This applies the same non-null guarantee to markList as the tag branch above.
          if(_tmpMarklistCollection_1 != null) {
            _tmpMarklist = _tmpMarklistCollection_1;
          } else {
            _tmpMarklist = new ArrayList<Mark>();
          }
          final SearchEngineWithExtras _item;
          _item = new SearchEngineWithExtras();
          _item.engine = _tmpEngine;
          _item.tagList = _tmpTaglist;
          _item.markList = _tmpMarklist;
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been built. If anything
        // throws earlier, endTransaction ends it without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool on both the return path and
        // the exception path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }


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

    /**
     * Room DAO for the searchengine table. Each query takes a pooled RoomSQLiteQuery and releases it
     * in a finally block, so it must not be used after release.
     */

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

    /**
     * Room-backed implementation of SearchEngineDao that maps searchengine rows, together with their
     * tags and marks, into SearchEngineWithExtras objects.
     */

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

    /**
     * DAO implementation that loads search engines together with their tags and marks.
     * The query maps each cursor row to a search engine and collects its related lists.
     */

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

    /**
     * Room implementation of the search engine data access methods. These lookups read search
     * engines, with their tags and marks, from the database.
     */

  // The database every query in this class runs against. All three lookups block the calling
  // thread.

  // Loads one search engine together with its tags and marks, keyed by userSearchEngineID. Returns
  // null when no row matches; otherwise returns a SearchEngineWithExtras whose lists are never
  // null.
  @Override
  public SearchEngineWithExtras getSearchEngineWithExtrasById(String userSearchEngineID) {
    final String _sql = "SELECT * FROM searchengine WHERE userSearchEngineID = ?";
    // The statement is acquired with room for one bind argument. It must be released exactly once,
    // which the finally block does whether or not the query throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID binds SQL NULL, and "userSearchEngineID = NULL" never matches in SQL. A null
    // argument therefore yields no row and a null result, not an engine with a null ID.
    if (userSearchEngineID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userSearchEngineID);
    }
    // Fails fast if this blocking call is made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // Both relationship fetches and the main query run inside one transaction, so the tags and
    // marks belong to the same state of the database as the engine row. This method only reads, so
    // committing or rolling back changes no data.
    __db.beginTransaction();
    try {
      // Unlike getSearchEngineById, this query passes true for the copy flag because the cursor is
      // walked three times.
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
        // Maps from userSearchEngineID to the lists handed to the relationship fetches. They are
        // created empty and filled by the key passes below.
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        // First pass: collect one tag list per distinct non-null ID. A repeated ID reuses the list
        // already in the map, so each key appears once. For example, rows with IDs "a", "a" and
        // "b" give two keys.
        while (_cursor.moveToNext()) {
          // A row with a NULL ID has no key to group tags or marks under. It is skipped here and
          // later gets fresh empty lists.
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            continue;
          }
          // The ID is not null here because of the check above, so it can be used directly as a
          // map key.
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          ArrayList<Tag> _tmpTagListCollection = _collectionTagList.get(_tmpKey);
          if (_tmpTagListCollection == null) {
            _tmpTagListCollection = new ArrayList<Tag>();
            _collectionTagList.put(_tmpKey, _tmpTagListCollection);
          }
        }
        // The cursor is rewound to before the first row so the next moveToNext starts at row one
        // again. Without this the second pass would see no rows and the mark map would stay empty,
        // so every result would get an empty mark list.
        _cursor.moveToPosition(-1);
        // The map passed here holds every key found in the first pass. The lists read back from it
        // further down are the same list objects stored in this map.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        // Second pass: the same key collection for marks, into a separate map.
        while (_cursor.moveToNext()) {
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            continue;
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          ArrayList<Mark> _tmpMarkListCollection = _collectionMarkList.get(_tmpKey_1);
          if (_tmpMarkListCollection == null) {
            _tmpMarkListCollection = new ArrayList<Mark>();
            _collectionMarkList.put(_tmpKey_1, _tmpMarkListCollection);
          }
        }
        // The cursor is rewound again so that moveToFirst below reads the first row after both key
        // passes have run to the end.
        _cursor.moveToPosition(-1);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        final SearchEngineWithExtras _result;
        // Only the first matching row is mapped. Any later rows still added their keys to both
        // maps, but they do not appear in the result.
        if(_cursor.moveToFirst()) {
          final SearchEngine _tmpEngine;
          // The engine is left null only when every column of the row is NULL. One non-null
          // column, even a boolean or count, is enough to build a SearchEngine, with the NULL
          // columns mapped to null fields.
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
            // Boolean columns are stored as integers. Any non-zero value reads as true, so 1 gives
            // true and 0 gives false. These columns have no null branch, unlike the string
            // columns.
            final boolean _tmpArchiving;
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
            // The timestamp is read as a long with no null branch, unlike createTime, which is
            // kept as a nullable string.
            final long _tmpCreateTimeStamp;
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
            // type and articleWordCount are plain ints with no null branch.
            final int _tmpType;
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
          } else {
            _tmpEngine = null;
          }
          final ArrayList<Tag> _tmpTagListCollection_1;
          // Looks the tag list up again by the row's ID. A NULL ID, or a key missing from the map,
          // falls back to a new empty list, so tagList is never null when a row exists.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTagListCollection_1 = _collectionTagList.get(_tmpKey_2);
          } else {
            _tmpTagListCollection_1 = null;
          }
          final ArrayList<Tag> _tmpTagList;
          if(_tmpTagListCollection_1 != null) {
            _tmpTagList = _tmpTagListCollection_1;
          } else {
            _tmpTagList = new ArrayList<Tag>();
          }
          final ArrayList<Mark> _tmpMarkListCollection_1;
          // Same lookup for marks. markList is never null when a row exists.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkListCollection_1 = _collectionMarkList.get(_tmpKey_3);
          } else {
            _tmpMarkListCollection_1 = null;
          }
          final ArrayList<Mark> _tmpMarkList;
          if(_tmpMarkListCollection_1 != null) {
            _tmpMarkList = _tmpMarkListCollection_1;
          } else {
            _tmpMarkList = new ArrayList<Mark>();
          }
          // A result object is built whenever a row exists, even if engine is null. Callers get
          // null only when no row matched.
          _result = new SearchEngineWithExtras();
          _result.engine = _tmpEngine;
          _result.tagList = _tmpTagList;
          _result.markList = _tmpMarkList;
        } else {
          _result = null;
        }
        // Marked successful just before returning. If any step above throws, endTransaction below
        // ends it without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor before releasing the statement keeps the order used by every method
        // in this class.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally has closed the cursor and released the statement, so the
      // transaction always ends last, on both success and failure.
      __db.endTransaction();
    }
  }

  // Loads only the engine row, without tags or marks. Returns null when no row matches, which
  // includes a null argument. Only the first row is mapped.
  @Override
  public SearchEngine getSearchEngineById(String userSearchEngineID) {
    final String _sql = "SELECT * FROM searchengine WHERE userSearchEngineID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userSearchEngineID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userSearchEngineID);
    }
    __db.assertNotSuspendingTransaction();
    // A single read of one table, so no transaction is opened and the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final SearchEngine _result;
      // Every column is read from the first row. String columns keep NULL as null, and boolean and
      // number columns are read as ints and longs with no null branch.
      if(_cursor.moveToFirst()) {
        _result = new SearchEngine();
        final String _tmpUserSearchEngineID;
        if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
          _tmpUserSearchEngineID = null;
        } else {
          _tmpUserSearchEngineID = _cursor.getString(_cursorIndexOfUserSearchEngineID);
        }
        _result.setUserSearchEngineID(_tmpUserSearchEngineID);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpTargetURL;
        if (_cursor.isNull(_cursorIndexOfTargetURL)) {
          _tmpTargetURL = null;
        } else {
          _tmpTargetURL = _cursor.getString(_cursorIndexOfTargetURL);
        }
        _result.setTargetURL(_tmpTargetURL);
        final String _tmpHomeURL;
        if (_cursor.isNull(_cursorIndexOfHomeURL)) {
          _tmpHomeURL = null;
        } else {
          _tmpHomeURL = _cursor.getString(_cursorIndexOfHomeURL);
        }
        _result.setHomeURL(_tmpHomeURL);
        final String _tmpArchiveName;
        if (_cursor.isNull(_cursorIndexOfArchiveName)) {
          _tmpArchiveName = null;
        } else {
          _tmpArchiveName = _cursor.getString(_cursorIndexOfArchiveName);
        }
        _result.setArchiveName(_tmpArchiveName);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final String _tmpArticleName;
        if (_cursor.isNull(_cursorIndexOfArticleName)) {
          _tmpArticleName = null;
        } else {
          _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
        }
        _result.setArticleName(_tmpArticleName);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final String _tmpArticleURL;
        if (_cursor.isNull(_cursorIndexOfArticleURL)) {
          _tmpArticleURL = null;
        } else {
          _tmpArticleURL = _cursor.getString(_cursorIndexOfArticleURL);
        }
        _result.setArticleURL(_tmpArticleURL);
        final String _tmpLittleIcon;
        if (_cursor.isNull(_cursorIndexOfLittleIcon)) {
          _tmpLittleIcon = null;
        } else {
          _tmpLittleIcon = _cursor.getString(_cursorIndexOfLittleIcon);
        }
        _result.setLittleIcon(_tmpLittleIcon);
        final boolean _tmpArchiving;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArchiving);
        _tmpArchiving = _tmp != 0;
        _result.setArchiving(_tmpArchiving);
        final boolean _tmpStarTarget;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStarTarget);
        _tmpStarTarget = _tmp_1 != 0;
        _result.setStarTarget(_tmpStarTarget);
        final boolean _tmpHasMark;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasMark);
        _tmpHasMark = _tmp_2 != 0;
        _result.setHasMark(_tmpHasMark);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        _result.setRead(_tmpIsRead);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.setGroupName(_tmpGroupName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final long _tmpCreateTimeStamp;
        _tmpCreateTimeStamp = _cursor.getLong(_cursorIndexOfCreateTimeStamp);
        _result.setCreateTimeStamp(_tmpCreateTimeStamp);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _result.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpFinished;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_4 != 0;
        _result.setFinished(_tmpFinished);
        final boolean _tmpInBlackOrWhiteList;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList);
        _tmpInBlackOrWhiteList = _tmp_5 != 0;
        _result.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
        final int _tmpArticleWordCount;
        _tmpArticleWordCount = _cursor.getInt(_cursorIndexOfArticleWordCount);
        _result.setArticleWordCount(_tmpArticleWordCount);
        final String _tmpByline;
        if (_cursor.isNull(_cursorIndexOfByline)) {
          _tmpByline = null;
        } else {
          _tmpByline = _cursor.getString(_cursorIndexOfByline);
        }
        _result.setByline(_tmpByline);
        final String _tmpResourceURL;
        if (_cursor.isNull(_cursorIndexOfResourceURL)) {
          _tmpResourceURL = null;
        } else {
          _tmpResourceURL = _cursor.getString(_cursorIndexOfResourceURL);
        }
        _result.setResourceURL(_tmpResourceURL);
        final int _tmpArticleReadLine;
        _tmpArticleReadLine = _cursor.getInt(_cursorIndexOfArticleReadLine);
        _result.setArticleReadLine(_tmpArticleReadLine);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest updateTimeStamp in the table, or 0 when the table is empty.
  @Override
  public long getSearchengineLastTime() {
    // Sorting in descending order with LIMIT 1 picks the largest value. SQLite sorts NULLs last in
    // descending order, so a NULL is picked only when every row holds NULL.
    final String _sql = "SELECT updateTimeStamp FROM searchengine ORDER BY updateTimeStamp DESC LIMIT 1";
    // No bind arguments, so the statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is safe because the query selects exactly one column.
        _result = _cursor.getLong(0);
      } else {
        // With no rows, 0 stands for "no update time yet", and it cannot be told apart from a
        // stored timestamp of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  @Override
  public List<SearchEngineWithExtras> getSearchEngineBykey(String key, boolean archivate) {
    // Each of the three LIKE placeholders is bound to the same key. A null key makes the
    // concatenated pattern NULL, so no row matches. SQLite LIKE ignores ASCII case, and any % or _
    // inside key acts as a wildcard. Rows with equal updateTimeStamp come back in no fixed order.
    final String _sql = "SELECT * FROM searchengine where (title like '%'||?||'%' or description like '%'||?||'%' or homeURL like '%'||?||'%') and archiving = ? ORDER BY updateTimeStamp DESC";
    // The argument count must stay equal to the number of ? placeholders in the SQL, here 3 for
    // the key plus 1 for archiving.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    // archiving is stored as an integer, so true binds as 1 and false as 0.
    _statement.bindLong(_argIndex, archivate ? 1L : 0L);
    // This throws when a suspending transaction is active on this thread, because beginning a
    // blocking one here could not join it.
    __db.assertNotSuspendingTransaction();
    // The main query and both relationship fetches run in one transaction, so tags and marks are
    // read from the same state as the engine rows.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // These lookups throw if SELECT * no longer returns a column with this name, so a renamed
        // entity column fails here rather than reading the wrong index.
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
        // Keyed by userSearchEngineID. The first pass only gathers keys, so tags and marks can be
        // loaded for all rows at once instead of one query per row.
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        while (_cursor.moveToNext()) {
          // A row whose ID is NULL gets no key and ends up with empty tag and mark lists.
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
        // Rewinds to before the first row, so the second loop starts again at row 0. Without it,
        // moveToNext would return false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // The lists in these maps are the same instances that are later attached to each item, so
        // anything placed in them here shows up in the result.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        // Presized to the row count, since exactly one item is added per row.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SearchEngineWithExtras _item;
          final SearchEngine _tmpEngine;
          // The engine is left null only when every column of the row is NULL. One non-null column
          // is enough to build it.
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine)) {
            _tmpEngine = null;
          } else {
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
            // Boolean columns are stored as integers, and any nonzero value reads as true.
            final boolean _tmpArchiving;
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
            // The timestamp is read as a primitive long without a null check, unlike the string
            // columns.
            final long _tmpCreateTimeStamp;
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
            // type, articleWordCount and articleReadLine are primitive ints with no null check.
            final int _tmpType;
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
          }
          final ArrayList<Tag> _tmpTagListCollection_1;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            // Rows that share an ID get the same list instance, not a copy.
            _tmpTagListCollection_1 = _collectionTagList.get(_tmpKey_2);
          } else {
            _tmpTagListCollection_1 = null;
          }
          final ArrayList<Tag> _tmpTagListCollection_2;
          // A missing entry is replaced with a fresh empty list, so tagList is never null even
          // when engine is null.
          if (_tmpTagListCollection_1 == null) {
            _tmpTagListCollection_2 = new ArrayList<Tag>();
          } else {
            _tmpTagListCollection_2 = _tmpTagListCollection_1;
          }
          final ArrayList<Mark> _tmpMarkListCollection_1;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkListCollection_1 = _collectionMarkList.get(_tmpKey_3);
          } else {
            _tmpMarkListCollection_1 = null;
          }
          final ArrayList<Mark> _tmpMarkListCollection_2;
          // As with tags, markList is never null.
          if (_tmpMarkListCollection_1 == null) {
            _tmpMarkListCollection_2 = new ArrayList<Mark>();
          } else {
            _tmpMarkListCollection_2 = _tmpMarkListCollection_1;
          }
          // engine may be null here, as decided above, while both lists are always set.
          _item = new SearchEngineWithExtras();
          _item.engine = _tmpEngine;
          _item.tagList = _tmpTagListCollection_2;
          _item.markList = _tmpMarkListCollection_2;
          _result.add(_item);
        }
        // This is reached only after every row has been mapped. An exception skips it, and the
        // transaction then ends without being marked successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement is returned to its shared pool even when mapping
        // throws. The statement must not be touched after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction always runs, so an exception inside never leaves a transaction open on this
      // connection.
      __db.endTransaction();
    }
  }

    /*
     * Room-generated implementation of SearchEngineDao. The title/description search query maps each
     * row, with its tags and marks, into a SearchEngineWithExtras.
     */

  @Override
  public List<SearchEngineWithExtras> getSearchEngineByTitleDesc(String title) {
    // The same title fills both placeholders, so a row matches when either column contains it as a
    // substring. A null title binds NULL, which makes both LIKE tests NULL, so no rows are
    // returned. Any % or _ in the title acts as a LIKE wildcard.
    final String _sql = "SELECT * FROM searchengine where title like '%'||?||'%' or description like '%'||?||'%'  ORDER BY updateTimeStamp DESC";
    // The argument count, 2, must match the number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // Placeholder indexes are 1-based, so the second ? is index 2.
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // Room checks here that this call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the main query and both relation fetches in one transaction, so the tags and marks come
    // from the same database state as the engine rows.
    __db.beginTransaction();
    try {
      // The cursor may be copied here so it can be read twice. No cancellation signal is passed,
      // so the query cannot be cancelled midway.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * must return every column listed below. A missing column throws
        // IllegalArgumentException here, before any rows are read.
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
        // Keyed by userSearchEngineID. The first pass only registers empty lists for each distinct
        // ID, so the relation fetches know which IDs to load.
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          // A row with a null ID gets no map entry and ends up with empty tag and mark lists.
          if (_tmpKey != null) {
            ArrayList<Tag> _tmpTagListCollection = _collectionTagList.get(_tmpKey);
            if (_tmpTagListCollection == null) {
              _tmpTagListCollection = new ArrayList<Tag>();
              _collectionTagList.put(_tmpKey, _tmpTagListCollection);
            }
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          if (_tmpKey_1 != null) {
            ArrayList<Mark> _tmpMarkListCollection = _collectionMarkList.get(_tmpKey_1);
            if (_tmpMarkListCollection == null) {
              _tmpMarkListCollection = new ArrayList<Mark>();
              _collectionMarkList.put(_tmpKey_1, _tmpMarkListCollection);
            }
          }
        }
        // Rewinds to before the first row so the second pass starts at row 0. The cursor is walked
        // twice, so it must support moving back.
        _cursor.moveToPosition(-1);
        // The helpers fill the lists already in the maps, in one batch per relation. They must run
        // after the first pass has collected every key and before the second pass reads the lists.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        // The initial capacity is the row count; each row adds exactly one result entry.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SearchEngine _item;
          // The engine is left null only when every column is NULL. A row with any non-null column
          // gets an engine, even if its ID is null.
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine)) {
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
            final int _tmp;
            // Booleans are stored as integers: 0 is false and any other value is true. These
            // columns are read without a null check.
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
            // The timestamps are read as long without a null check, unlike the string columns
            // around them.
            _item.setCreateTimeStamp(_cursor.getLong(_cursorIndexOfCreateTimeStamp));
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _item.setUpdateTime(_tmpUpdateTime);
            _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final int _tmpType;
            // type, articleWordCount and articleReadLine are likewise read as int without a null
            // check.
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
          }
          // This is the third lookup of the same ID. Rows sharing an ID get the same list instance
          // from the map, not a copy.
          ArrayList<Tag> _tmpTagListCollection_1;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          if (_tmpKey_2 != null) {
            _tmpTagListCollection_1 = _collectionTagList.get(_tmpKey_2);
          } else {
            _tmpTagListCollection_1 = null;
          }
          // Rows with a null ID, or with no map entry, get a fresh empty list, so tagList is never
          // null.
          if (_tmpTagListCollection_1 == null) {
            _tmpTagListCollection_1 = new ArrayList<Tag>();
          }
          ArrayList<Mark> _tmpMarkListCollection_1;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
          }
          if (_tmpKey_3 != null) {
            _tmpMarkListCollection_1 = _collectionMarkList.get(_tmpKey_3);
          } else {
            _tmpMarkListCollection_1 = null;
          }
          if (_tmpMarkListCollection_1 == null) {
            _tmpMarkListCollection_1 = new ArrayList<Mark>();
          }
          final SearchEngineWithExtras _tmpInstance = new SearchEngineWithExtras();
          // engine may be null when every column of the row was NULL.
          _tmpInstance.engine = _item;
          // Both lists are the same instances the fetch helpers filled, shared by every row with
          // the same ID.
          _tmpInstance.tagList = _tmpTagListCollection_1;
          _tmpInstance.markList = _tmpMarkListCollection_1;
          _result.add(_tmpInstance);
        }
        // The transaction is marked successful only after all rows are mapped. An exception before
        // this point makes endTransaction roll back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // This runs even when mapping throws. The cursor is closed and the statement is returned
        // to the pool before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This always runs, whether or not the method returned normally, so the transaction opened
      // above is never left open.
      __db.endTransaction();
    }
  }

    /**
     * Room data access for search engines. It reads rows from the searchengine table and attaches Tag
     * and Mark lists that are grouped by userSearchEngineID.
     */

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

    /**
     * Room DAO implementation that reads search engines together with their tag and mark relations.
     */

  @Override
  public List<SearchEngineWithExtras> getHomeDataById(List<String> userSearchEngineID) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM searchengine where userSearchEngineID in (");
    final int _inputSize = userSearchEngineID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id. For example, three ids build "in (?,?,?)" with _argCount 3. An
    // empty list binds no arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : userSearchEngineID) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room check that this blocking call is not made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the main query and both relationship fetches, so tags and marks are
    // read from the same state as the rows. If any step throws, the transaction is never marked
    // successful and endTransaction in the outer finally rolls it back.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUserSearchEngineId = CursorUtil.getColumnIndexOrThrow(_cursor, "userSearchEngineID");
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
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        // First pass: collect each distinct userSearchEngineID and give it an empty tag list and
        // mark list. Rows with a NULL id are skipped, so they never get any children.
        while (_cursor.moveToNext()) {
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineId)) {
            continue;
          }
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineId);
          // Rows with the same id share one list, so each id is fetched only once.
          ArrayList<Tag> _tmpTagListCollection = _collectionTagList.get(_tmpKey);
          if (_tmpTagListCollection == null) {
            _tmpTagListCollection = new ArrayList<Tag>();
            _collectionTagList.put(_tmpKey, _tmpTagListCollection);
          }
          ArrayList<Mark> _tmpMarkListCollection = _collectionMarkList.get(_tmpKey);
          if (_tmpMarkListCollection == null) {
            _tmpMarkListCollection = new ArrayList<Mark>();
            _collectionMarkList.put(_tmpKey, _tmpMarkListCollection);
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
        _cursor.moveToPosition(-1);
        // These calls fill the lists in place, keyed by id. They must run before the second pass,
        // because that pass attaches these same list objects to the results.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        // Starts the list with the cursor's row count as its capacity. Every row, including an
        // all-NULL one, adds exactly one element.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SearchEngine _item_1;
          // The entity is null only when every column is NULL. Otherwise the int, long and boolean
          // columns read a NULL as 0 or false, not as null.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfUserSearchEngineId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine);
          if (_tmpIsNull) {
            _item_1 = null;
          } else {
            _item_1 = new SearchEngine();
            final String _tmpUserSearchEngineId;
            if (_cursor.isNull(_cursorIndexOfUserSearchEngineId)) {
              _tmpUserSearchEngineId = null;
            } else {
              _tmpUserSearchEngineId = _cursor.getString(_cursorIndexOfUserSearchEngineId);
            }
            _item_1.setUserSearchEngineID(_tmpUserSearchEngineId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpTargetURL;
            if (_cursor.isNull(_cursorIndexOfTargetURL)) {
              _tmpTargetURL = null;
            } else {
              _tmpTargetURL = _cursor.getString(_cursorIndexOfTargetURL);
            }
            _item_1.setTargetURL(_tmpTargetURL);
            final String _tmpHomeURL;
            if (_cursor.isNull(_cursorIndexOfHomeURL)) {
              _tmpHomeURL = null;
            } else {
              _tmpHomeURL = _cursor.getString(_cursorIndexOfHomeURL);
            }
            _item_1.setHomeURL(_tmpHomeURL);
            final String _tmpArchiveName;
            if (_cursor.isNull(_cursorIndexOfArchiveName)) {
              _tmpArchiveName = null;
            } else {
              _tmpArchiveName = _cursor.getString(_cursorIndexOfArchiveName);
            }
            _item_1.setArchiveName(_tmpArchiveName);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item_1.setContent(_tmpContent);
            final String _tmpArticleName;
            if (_cursor.isNull(_cursorIndexOfArticleName)) {
              _tmpArticleName = null;
            } else {
              _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
            }
            _item_1.setArticleName(_tmpArticleName);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item_1.setCover(_tmpCover);
            final String _tmpArticleURL;
            if (_cursor.isNull(_cursorIndexOfArticleURL)) {
              _tmpArticleURL = null;
            } else {
              _tmpArticleURL = _cursor.getString(_cursorIndexOfArticleURL);
            }
            _item_1.setArticleURL(_tmpArticleURL);
            final String _tmpLittleIcon;
            if (_cursor.isNull(_cursorIndexOfLittleIcon)) {
              _tmpLittleIcon = null;
            } else {
              _tmpLittleIcon = _cursor.getString(_cursorIndexOfLittleIcon);
            }
            _item_1.setLittleIcon(_tmpLittleIcon);
            final boolean _tmpArchiving;
            final int _tmp;
            // Booleans are stored as integers. Any nonzero value reads as true, for example 2
            // becomes true and 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfArchiving);
            _tmpArchiving = _tmp != 0;
            _item_1.setArchiving(_tmpArchiving);
            final boolean _tmpStarTarget;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStarTarget);
            _tmpStarTarget = _tmp_1 != 0;
            _item_1.setStarTarget(_tmpStarTarget);
            final boolean _tmpHasMark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasMark);
            _tmpHasMark = _tmp_2 != 0;
            _item_1.setHasMark(_tmpHasMark);
            final boolean _tmpIsRead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_3 != 0;
            _item_1.setRead(_tmpIsRead);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item_1.setGroupName(_tmpGroupName);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item_1.setStatus(_tmpStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final boolean _tmpFinished;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp_4 != 0;
            _item_1.setFinished(_tmpFinished);
            final boolean _tmpInBlackOrWhiteList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInBlackOrWhiteList);
            _tmpInBlackOrWhiteList = _tmp_5 != 0;
            _item_1.setInBlackOrWhiteList(_tmpInBlackOrWhiteList);
            final int _tmpArticleWordCount;
            _tmpArticleWordCount = _cursor.getInt(_cursorIndexOfArticleWordCount);
            _item_1.setArticleWordCount(_tmpArticleWordCount);
            final String _tmpByline;
            if (_cursor.isNull(_cursorIndexOfByline)) {
              _tmpByline = null;
            } else {
              _tmpByline = _cursor.getString(_cursorIndexOfByline);
            }
            _item_1.setByline(_tmpByline);
            final String _tmpResourceURL;
            if (_cursor.isNull(_cursorIndexOfResourceURL)) {
              _tmpResourceURL = null;
            } else {
              _tmpResourceURL = _cursor.getString(_cursorIndexOfResourceURL);
            }
            _item_1.setResourceURL(_tmpResourceURL);
            final int _tmpArticleReadLine;
            _tmpArticleReadLine = _cursor.getInt(_cursorIndexOfArticleReadLine);
            _item_1.setArticleReadLine(_tmpArticleReadLine);
          }
          // Uses the same id to find the list filled above. A NULL id, or an id with no entry,
          // gets a new empty list, so tagList and markList are never null.
          final ArrayList<Tag> _tmpTagListCollection_1;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineId);
            _tmpTagListCollection_1 = _collectionTagList.get(_tmpKey_1);
          } else {
            _tmpTagListCollection_1 = null;
          }
          ArrayList<Tag> _tmpTagListCollection_2 = _tmpTagListCollection_1;
          if (_tmpTagListCollection_2 == null) {
            _tmpTagListCollection_2 = new ArrayList<Tag>();
          }
          final ArrayList<Mark> _tmpMarkListCollection;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineId);
            _tmpMarkListCollection = _collectionMarkList.get(_tmpKey_2);
          } else {
            _tmpMarkListCollection = null;
          }
          ArrayList<Mark> _tmpMarkListCollection_1 = _tmpMarkListCollection;
          if (_tmpMarkListCollection_1 == null) {
            _tmpMarkListCollection_1 = new ArrayList<Mark>();
          }
          final SearchEngineWithExtras _item_2 = new SearchEngineWithExtras();
          _item_2.engine = _item_1;
          _item_2.tagList = _tmpTagListCollection_2;
          _item_2.markList = _tmpMarkListCollection_1;
          _result.add(_item_2);
        }
        // Marked successful only after every row has been built. An exception before this point
        // leaves the transaction to roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed even on failure. The statement is then released back to Room's pool
        // and must not be used after this.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

    /**
     * Room-backed implementation of SearchEngineDao. Every method first asserts it is not inside a
     * suspending transaction, then runs its SQL in its own transaction on __db.
     */

  @Override
  public List<SearchEngineWithExtras> getSearchEngineByTargetUrl(String targetUrl) {
    final String _sql = "SELECT * FROM searchengine where targetURL = ? ORDER BY updateTimeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetUrl);
    }
    __db.assertNotSuspendingTransaction();
    // The main query and the two relation fetches share one transaction so the tags and marks
    // match the rows read here.
    __db.beginTransaction();
    try {
      // The cursor is walked twice. The first pass gathers keys and the second builds results, so
      // it must be able to rewind.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is absent, so a table missing any of these columns
        // fails before any row is read.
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
        final ArrayMap<String, ArrayList<Tag>> _collectionTagList = new ArrayMap<String, ArrayList<Tag>>();
        final ArrayMap<String, ArrayList<Mark>> _collectionMarkList = new ArrayMap<String, ArrayList<Mark>>();
        // First pass collects the keys so related tags and marks are loaded in one batch each
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // A row with a null userSearchEngineID adds no key and later gets empty tag and mark
          // lists.
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            // Rows sharing an ID map to one list, so the relation fetch fills it once and every
            // such row sees the same list object.
            ArrayList<Tag> _tmpTagListCollection = _collectionTagList.get(_tmpKey);
            if (_tmpTagListCollection == null) {
              _tmpTagListCollection = new ArrayList<Tag>();
              _collectionTagList.put(_tmpKey, _tmpTagListCollection);
            }
          }
          final String _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            ArrayList<Mark> _tmpMarkListCollection = _collectionMarkList.get(_tmpKey_1);
            if (_tmpMarkListCollection == null) {
              _tmpMarkListCollection = new ArrayList<Mark>();
              _collectionMarkList.put(_tmpKey_1, _tmpMarkListCollection);
            }
          }
        }
        // Rewinds to before the first row so the next loop starts at row 0 again.
        _cursor.moveToPosition(-1);
        // Both fetches fill the lists already in the maps in place. They must run before the
        // second pass, which hands those lists to the results.
        __fetchRelationshiptagAscomCaldedexDataEntityTag(_collectionTagList);
        __fetchRelationshipmarkAscomCaldedexDataEntityMark(_collectionMarkList);
        // Capacity is the row count, since every row yields exactly one result item.
        final List<SearchEngineWithExtras> _result = new ArrayList<SearchEngineWithExtras>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SearchEngine _tmpEngine;
          // The engine is left null only when every column in the row is NULL.
          if (_cursor.isNull(_cursorIndexOfUserSearchEngineID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTargetURL) && _cursor.isNull(_cursorIndexOfHomeURL) && _cursor.isNull(_cursorIndexOfArchiveName) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfArticleName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfArticleURL) && _cursor.isNull(_cursorIndexOfLittleIcon) && _cursor.isNull(_cursorIndexOfArchiving) && _cursor.isNull(_cursorIndexOfStarTarget) && _cursor.isNull(_cursorIndexOfHasMark) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStamp) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfInBlackOrWhiteList) && _cursor.isNull(_cursorIndexOfArticleWordCount) && _cursor.isNull(_cursorIndexOfByline) && _cursor.isNull(_cursorIndexOfResourceURL) && _cursor.isNull(_cursorIndexOfArticleReadLine)) {
            _tmpEngine = null;
          } else {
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
            final int _tmp;
            // Booleans are stored as integers, and any nonzero value reads as true.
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
            // The timestamps, type, word count and read line are read without a null check into
            // primitive fields.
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
          }
          // Tag and mark lists are never null in a result item. A missing key or a null ID gets a
          // fresh empty list.
          ArrayList<Tag> _tmpTagListCollection_1;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpTagListCollection_1 = _collectionTagList.get(_tmpKey_2);
          } else {
            _tmpTagListCollection_1 = null;
          }
          if(_tmpTagListCollection_1 == null) {
            _tmpTagListCollection_1 = new ArrayList<Tag>();
          }
          ArrayList<Mark> _tmpMarkListCollection_1;
          if (!_cursor.isNull(_cursorIndexOfUserSearchEngineID)) {
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfUserSearchEngineID);
            _tmpMarkListCollection_1 = _collectionMarkList.get(_tmpKey_3);
          } else {
            _tmpMarkListCollection_1 = null;
          }
          if(_tmpMarkListCollection_1 == null) {
            _tmpMarkListCollection_1 = new ArrayList<Mark>();
          }
          final SearchEngineWithExtras _item;
          _item = new SearchEngineWithExtras();
          // The engine may be null, but the lists are always non-null.
          _item.engine = _tmpEngine;
          _item.tagList = _tmpTagListCollection_1;
          _item.markList = _tmpMarkListCollection_1;
          _result.add(_item);
        }
        // Nothing is written, but marking the transaction successful lets endTransaction close it
        // without a rollback.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released even when reading a row throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Sets starTarget on every row whose ID is in the list and returns how many rows changed. The ID
  // count plus one must stay within SQLite's host parameter limit.
  @Override
  public int updateSearchEngineForStar(List<String> userSearchEngineIDArray,
      Boolean starTarget) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE searchengine set starTarget = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where userSearchEngineID in (");
    final int _inputSize = userSearchEngineIDArray.size();
    // One "?" is added per ID. For example, three IDs give "in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final Integer _tmp;
    // The Boolean is stored as 1 or 0, and a null Boolean writes NULL into the column.
    if (starTarget == null) {
      _tmp = null;
    } else {
      _tmp = starTarget ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // ID placeholders start at 2 because index 1 holds the starTarget value.
    _argIndex = 2;
    for (String _item : userSearchEngineIDArray) {
      // A null ID binds NULL, which an IN comparison never matches, so it changes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction begins. Only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      // This is the number of rows the UPDATE changed, not the number of IDs passed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Moves the listed rows into a group by setting both groupId and groupName in one statement. It
  // returns how many rows changed.
  @Override
  public int updateSearchEngineForMove(List<String> userSearchEngineIDArray, String groupId,
      String groupName) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE searchengine set groupId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" , groupName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where userSearchEngineID in (");
    final int _inputSize = userSearchEngineIDArray.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Null groupId or groupName writes NULL into that column.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    // ID placeholders start at 3 because indexes 1 and 2 hold groupId and groupName.
    _argIndex = 3;
    for (String _item : userSearchEngineIDArray) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows whose IDs are listed and returns how many were removed. IDs that match no row
  // are ignored.
  @Override
  public int updateSearchEngineForDelete(List<String> userSearchEngineIDArray) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Unlike the updates, the IDs here are the only parameters, so binding starts at 1.
    _stringBuilder.append("DELETE FROM searchengine where userSearchEngineID in (");
    final int _inputSize = userSearchEngineIDArray.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : userSearchEngineIDArray) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets archiving on the listed rows. Unlike the other bulk updates, the changed-row count is
  // discarded.
  @Override
  public void updateSearchEngineForArchive(List<String> userSearchEngineIDArray,
      Boolean archiving) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE searchengine set archiving = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where userSearchEngineID in (");
    final int _inputSize = userSearchEngineIDArray.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final Integer _tmp;
    // The Boolean is stored as 1 or 0, and a null Boolean writes NULL.
    if (archiving == null) {
      _tmp = null;
    } else {
      _tmp = archiving ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // ID placeholders start at 2 because index 1 holds the archiving value.
    _argIndex = 2;
    for (String _item : userSearchEngineIDArray) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

    /**
     * Maps rows from a caller-supplied query into SearchEngineWithExtras objects on the RoomDatabase
     * held in __db, attaching the tags and marks for each row.
     */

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

    // Runs a raw search engine query, reads the rows into search engines,
    // and loads their related tags and marks.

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

  @Override
  public List<SearchEngine> getPage(final int limit, final int offset) {
    final String _sql = "SELECT * FROM searchengine LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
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

  @Override
  public void delete(final List<SearchEngine> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchEngine.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
