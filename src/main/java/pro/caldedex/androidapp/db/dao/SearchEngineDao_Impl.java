package pro.caldedex.androidapp.db.dao;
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
}
