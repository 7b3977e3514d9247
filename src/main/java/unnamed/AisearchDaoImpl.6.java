/*
 * Runs a keyword search on names in the aisearches table and turns each matching row into an
 * Aisearch. searchByName binds the keyword into a LIKE pattern and runs the query. It looks up
 * every column position once, then walks the cursor and copies each column into a new item. The
 * finally block closes the cursor and releases the statement whether mapping succeeds or throws.
 */
package unnamed;

import android.database.Cursor;
import com.caldedex.data.entity.Aisearch;

import java.util.ArrayList;
import java.util.List;

public final class AisearchDaoImpl implements AisearchDao {
  @Override
  public List searchByName(final String keyword) {
    // The pattern '%'||?||'%' wraps the bound keyword, so any name containing it matches: "ai"
    // matches "Daily". A % or _ inside the keyword is still read as a LIKE wildcard. Rows come
    // newest updateTimeStamp first, and at most 8 are returned.
    final String _sql = "SELECT * FROM aisearches where name like '%'||?||'%' ORDER BY updateTimeStamp DESC LIMIT 8";
    // The count of 1 matches the single ? placeholder in the SQL.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword is bound as SQL NULL. In SQLite, '%'||NULL||'%' is NULL and LIKE NULL is
    // never true, so a null keyword gives an empty list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueries.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, so each row is then read by
      // index.
      final int _cursorIndexOfIdStr = CursorColumns.getColumnIndexOrThrow(_cursor, "idStr");
      final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverContent = CursorColumns.getColumnIndexOrThrow(_cursor, "coverContent");
      final int _cursorIndexOfCoverType = CursorColumns.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfCoverAdaptive = CursorColumns.getColumnIndexOrThrow(_cursor, "coverAdaptive");
      final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfFilterCondition = CursorColumns.getColumnIndexOrThrow(_cursor, "filterCondition");
      final int _cursorIndexOfShowStarTarget = CursorColumns.getColumnIndexOrThrow(_cursor, "showStarTarget");
      final int _cursorIndexOfUserId = CursorColumns.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorColumns.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateTimeStamp = CursorColumns.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStatus = CursorColumns.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFilters = CursorColumns.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfShowUnread = CursorColumns.getColumnIndexOrThrow(_cursor, "showUnread");
      final int _cursorIndexOfCreateTimeIntervalType = CursorColumns.getColumnIndexOrThrow(_cursor, "createTimeIntervalType");
      final int _cursorIndexOfShowMark = CursorColumns.getColumnIndexOrThrow(_cursor, "showMark");
      final int _cursorIndexOfArticleState = CursorColumns.getColumnIndexOrThrow(_cursor, "articleState");
      final int _cursorIndexOfKeywordList = CursorColumns.getColumnIndexOrThrow(_cursor, "keywordList");
      // The list is presized to the cursor's row count, which the LIMIT keeps at 8 or fewer.
      final List<Aisearch> _result = new ArrayList<Aisearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Aisearch _item = new Aisearch();
        final String _tmpIdStr;
        // Text columns are checked with isNull first, so a NULL in the database stays null on the
        // item rather than becoming a string.
        if (_cursor.isNull(_cursorIndexOfIdStr)) {
          _tmpIdStr = null;
        } else {
          _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
        }
        _item.setIdStr(_tmpIdStr);
        if (_cursor.isNull(_cursorIndexOfName)) {
          // The name is written straight to the field, while the other columns go through setters.
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCoverContent;
        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
          _tmpCoverContent = null;
        } else {
          _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
        }
        _item.setCoverContent(_tmpCoverContent);
        final int _tmpCoverType;
        // Integer columns are read with getInt and get no null check.
        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
        _item.setCoverType(_tmpCoverType);
        final boolean _tmpCoverAdaptive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
        // Booleans are stored as integers, and any non-zero value counts as true: 1 gives true, 0
        // gives false.
        _tmpCoverAdaptive = _tmp != 0;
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
        // The timestamp is read as a long from the same column that orders the results.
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKeywordList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfKeywordList);
        }
        // The raw keywordList text, null included, goes through KeywordListConverter, and the item
        // stores whatever list the converter returns.
        _item.setKeywordList(KeywordListConverter.toKeywordList(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
