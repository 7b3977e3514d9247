/*
 * Loads every row of the aisearches table, in ascending `index` order, into a list of Aisearch
 * entities using Room's query helpers. The single method acquires a pooled query and opens a
 * cursor on __db. It resolves each column's position once, then copies each row's columns into a
 * new entity through setters or direct field writes. The cursor and statement are freed in a
 * finally block whatever happens.
 */
package unnamed;

import android.database.Cursor;
import com.caldedex.data.entity.Aisearch;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AisearchDaoImpl implements AisearchDao {
  @Override
  public List<Aisearch> getAllAisearch() {
    // The column name is quoted with backticks because INDEX is an SQL keyword; no direction is
    // given, so rows come back lowest index first.
    final String _sql = "SELECT * FROM aisearches order by `index`";
    // The second argument is the number of bind arguments, which is zero because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check made before this blocking read; it fails if a suspending transaction is open on
    // this thread.
    __db.assertNotSuspendingTransaction();
    // The null argument means the query runs without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up once, outside the row loop; getColumnIndexOrThrow throws if a
      // column is absent, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "idStr");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coverContent");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfCoverAdaptive = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAdaptive");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfFilterCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "filterCondition");
      final int _cursorIndexOfShowStarTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "showStarTarget");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfShowUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "showUnread");
      final int _cursorIndexOfCreateTimeIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeIntervalType");
      final int _cursorIndexOfShowMark = CursorUtil.getColumnIndexOrThrow(_cursor, "showMark");
      final int _cursorIndexOfArticleState = CursorUtil.getColumnIndexOrThrow(_cursor, "articleState");
      final int _cursorIndexOfKeywordList = CursorUtil.getColumnIndexOrThrow(_cursor, "keywordList");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<Aisearch> _result = new ArrayList<Aisearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Aisearch _item;
        _item = new Aisearch();
        final String _tmpIdStr;
        // Text columns are tested with isNull so that SQL NULL becomes a Java null rather than
        // being read as a string.
        if (_cursor.isNull(_cursorIndexOfIdStr)) {
          _tmpIdStr = null;
        } else {
          _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
        }
        _item.setIdStr(_tmpIdStr);
        if (_cursor.isNull(_cursorIndexOfName)) {
          // Unlike the other columns, name is written straight to the field instead of through a
          // setter.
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
        // Integer columns are read without a null check, so an SQL NULL here reads as 0 from
        // Android's cursor.
        _item.setCoverType(_cursor.getInt(_cursorIndexOfCoverType));
        final boolean _tmpCoverAdaptive;
        // Booleans are stored as integers, and any nonzero value means true: 1 gives true, while 0
        // or NULL gives false.
        _tmpCoverAdaptive = _cursor.getInt(_cursorIndexOfCoverAdaptive) != 0;
        _item.setCoverAdaptive(_tmpCoverAdaptive);
        final String _tmpKeywords;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmpKeywords = null;
        } else {
          _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        }
        _item.setKeywords(_tmpKeywords);
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _item.setFilterCondition(_cursor.getInt(_cursorIndexOfFilterCondition));
        _item.setShowStarTarget(_cursor.getInt(_cursorIndexOfShowStarTarget));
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
        // Read as a 64-bit long, unlike the other numeric columns, which are read as int.
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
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
        _item.setShowUnread(_cursor.getInt(_cursorIndexOfShowUnread));
        _item.setCreateTimeIntervalType(_cursor.getInt(_cursorIndexOfCreateTimeIntervalType));
        _item.setShowMark(_cursor.getInt(_cursorIndexOfShowMark));
        _item.setArticleState(_cursor.getInt(_cursorIndexOfArticleState));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfKeywordList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfKeywordList);
        }
        final List<String> _tmpKeywordList;
        // The list is stored as one text value; StringListConverter rebuilds the List, and a NULL
        // column is passed to it as null.
        _tmpKeywordList = StringListConverter.fromString(_tmp);
        _item.setKeywordList(_tmpKeywordList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, closing the cursor and handing the acquired
      // query back with release so it can be reused.
      _cursor.close();
      _statement.release();
    }
  }

}
