/*
 * Runs a paged SELECT over the aisearches table and turns every returned row into an Aisearch.
 * queryAisearchPage binds the page size and start offset into a RoomSqlQuery, queries __db through
 * DbUtils, looks up each column position once, then walks the cursor and copies each column into a
 * new Aisearch. A finally block closes the cursor and releases the statement whether mapping
 * finishes or throws.
 */
package unnamed;

import android.database.Cursor;
import com.caldedex.data.entity.Aisearch;

import java.util.ArrayList;
import java.util.List;

// Reads a page of search records from the database cursor and maps each row onto an Aisearch object.
public final class AisearchDaoImpl implements AisearchDao {

    @Override
    public List queryAisearchPage(int pageSize, int startIndex) {
        final String _sql = "SELECT * FROM aisearches limit ? offset ?";
        // The 2 passed here matches the two placeholders in _sql.
        final RoomSqlQuery _statement = RoomSqlQuery.acquire(_sql, 2);
        // Bind positions are 1-based, so position 1 fills the limit placeholder and position 2 the
        // offset; swapping them would swap page size and offset.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pageSize);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startIndex);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtils.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once before the loop so each row is read by integer
            // index. Because the query is SELECT *, these names must match the table's column
            // names.
            final int _cursorIndexOfIdStr = CursorUtils.getColumnIndexOrThrow(_cursor, "idStr");
            final int _cursorIndexOfName = CursorUtils.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCoverContent = CursorUtils.getColumnIndexOrThrow(_cursor, "coverContent");
            final int _cursorIndexOfCoverType = CursorUtils.getColumnIndexOrThrow(_cursor, "coverType");
            final int _cursorIndexOfCoverAdaptive = CursorUtils.getColumnIndexOrThrow(_cursor, "coverAdaptive");
            final int _cursorIndexOfKeywords = CursorUtils.getColumnIndexOrThrow(_cursor, "keywords");
            final int _cursorIndexOfIndex = CursorUtils.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfFilterCondition = CursorUtils.getColumnIndexOrThrow(_cursor, "filterCondition");
            final int _cursorIndexOfShowStarTarget = CursorUtils.getColumnIndexOrThrow(_cursor, "showStarTarget");
            final int _cursorIndexOfUserId = CursorUtils.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUpdateTime = CursorUtils.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUpdateTimeStamp = CursorUtils.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
            final int _cursorIndexOfStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfFilters = CursorUtils.getColumnIndexOrThrow(_cursor, "filters");
            final int _cursorIndexOfShowUnread = CursorUtils.getColumnIndexOrThrow(_cursor, "showUnread");
            final int _cursorIndexOfCreateTimeIntervalType = CursorUtils.getColumnIndexOrThrow(_cursor, "createTimeIntervalType");
            final int _cursorIndexOfShowMark = CursorUtils.getColumnIndexOrThrow(_cursor, "showMark");
            final int _cursorIndexOfArticleState = CursorUtils.getColumnIndexOrThrow(_cursor, "articleState");
            final int _cursorIndexOfKeywordList = CursorUtils.getColumnIndexOrThrow(_cursor, "keywordList");
            // Presizing with getCount avoids regrowing the list while rows are added.
            final List _result = new ArrayList(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and reports
            // whether a row exists. With no rows the loop body never runs.
            while (_cursor.moveToNext()) {
                final Aisearch _item;
                _item = new Aisearch();
                final String _tmpIdStr;
                // Text columns are checked with isNull first, so an SQL NULL becomes a Java null
                // on the item.
                if (_cursor.isNull(_cursorIndexOfIdStr)) {
                    _tmpIdStr = null;
                } else {
                    _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
                }
                _item.setIdStr(_tmpIdStr);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // Unlike the other columns, name is written straight to the field rather than
                // through a setter.
                _item.name = _tmpName;
                final String _tmpCoverContent;
                if (_cursor.isNull(_cursorIndexOfCoverContent)) {
                    _tmpCoverContent = null;
                } else {
                    _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
                }
                _item.setCoverContent(_tmpCoverContent);
                final int _tmpCoverType;
                // Integer columns are read without an isNull check; an Android SQLite cursor
                // returns 0 for a NULL here, so NULL and 0 look the same.
                _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
                _item.setCoverType(_tmpCoverType);
                final boolean _tmpCoverAdaptive;
                // The flag is stored as an integer, and any nonzero value means true: 1 or 2 give
                // true, 0 gives false.
                _tmpCoverAdaptive = _cursor.getInt(_cursorIndexOfCoverAdaptive) != 0;
                _item.setCoverAdaptive(_tmpCoverAdaptive);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                    _tmpKeywords = null;
                } else {
                    _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                _item.setKeywords(_tmpKeywords);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                final int _tmpFilterCondition;
                _tmpFilterCondition = _cursor.getInt(_cursorIndexOfFilterCondition);
                _item.setFilterCondition(_tmpFilterCondition);
                final int _tmpShowStarTarget;
                _tmpShowStarTarget = _cursor.getInt(_cursorIndexOfShowStarTarget);
                _item.setShowStarTarget(_tmpShowStarTarget);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                final long _tmpUpdateTimeStamp;
                // The timestamp is read as a long, so values beyond the int range keep their full
                // width.
                _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
                _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpFilters;
                if (_cursor.isNull(_cursorIndexOfFilters)) {
                    _tmpFilters = null;
                } else {
                    _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
                }
                _item.setFilters(_tmpFilters);
                final int _tmpShowUnread;
                _tmpShowUnread = _cursor.getInt(_cursorIndexOfShowUnread);
                _item.setShowUnread(_tmpShowUnread);
                final int _tmpCreateTimeIntervalType;
                _tmpCreateTimeIntervalType = _cursor.getInt(_cursorIndexOfCreateTimeIntervalType);
                _item.setCreateTimeIntervalType(_tmpCreateTimeIntervalType);
                final int _tmpShowMark;
                _tmpShowMark = _cursor.getInt(_cursorIndexOfShowMark);
                _item.setShowMark(_tmpShowMark);
                final int _tmpArticleState;
                _tmpArticleState = _cursor.getInt(_cursorIndexOfArticleState);
                _item.setArticleState(_tmpArticleState);
                // keywordList is stored as text and rebuilt through
                // KeywordListConverter.fromString, which also receives null when the column is
                // NULL.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfKeywordList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfKeywordList);
                }
                _item.setKeywordList(KeywordListConverter.fromString(_tmp));
                // Each item is added only after all of its columns are set, so an exception midway
                // leaves that row out of the list.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement here means both happen even when a
            // column lookup or conversion throws.
            _cursor.close();
            _statement.release();
        }
    }
}
