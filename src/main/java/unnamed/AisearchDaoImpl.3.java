/*
 * Looks up one saved search row by its string id and turns it into an Aisearch object, or returns
 * null when no row matches. The query string is bound to a pooled statement, run through the
 * database held in the db field, and read through a cursor. Column positions are resolved by name
 * first, then each value is copied into the entity through setters. The cursor and the statement
 * are released in a finally block on every path, including a failed read.
 */
package unnamed;

import android.database.Cursor;
import com.caldedex.data.entity.Aisearch;
import java.util.Collections;
import java.util.List;

// Data access for Aisearch rows: the empty-list helper and the lookup of a single row
// by its id string, including reading its columns.
public final class AisearchDaoImpl implements AisearchDao {
  /**
   * Returns the shared immutable empty list from Collections, so callers that try to add to it get
   * UnsupportedOperationException; the raw List type leaves element checks to the caller.
   */
  public static List emptyAisearchList() {
    return Collections.emptyList();
  }

  @Override
  public Aisearch getAisearchById(String idStr) {
    // The second argument is the number of placeholders, one here, which the bind calls below fill
    // at position 1 because SQLite parameters start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM aisearches where idStr = ?", 1);
    // A null id is bound as SQL NULL, and "idStr = NULL" is never true in SQL, so a null id always
    // ends in the null result below.
    if (idStr == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idStr);
    }
    db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied and no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    final Aisearch _result;
    try {
      // Every column position is resolved by name before any row is read, so a column missing from
      // the table throws here, and the finally block still closes the cursor.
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
      // Only the first matching row is read; if several rows share the id, the rest are ignored,
      // and an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = new Aisearch();
        final String _tmpIdStr;
        // Text columns are tested with isNull first so that a stored NULL becomes a Java null
        // rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfIdStr)) {
          _tmpIdStr = null;
        } else {
          _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
        }
        _result.setIdStr(_tmpIdStr);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Name is written straight to the field, while every other column goes through a setter.
        _result.name = _tmpName;
        final String _tmpCoverContent;
        if (_cursor.isNull(_cursorIndexOfCoverContent)) {
          _tmpCoverContent = null;
        } else {
          _tmpCoverContent = _cursor.getString(_cursorIndexOfCoverContent);
        }
        _result.setCoverContent(_tmpCoverContent);
        final int _tmpCoverType;
        _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
        _result.setCoverType(_tmpCoverType);
        final boolean _tmpCoverAdaptive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCoverAdaptive);
        // The flag is stored as an integer, and any nonzero value counts as true: 0 gives false,
        // while 1 or 2 give true.
        _tmpCoverAdaptive = _tmp != 0;
        _result.setCoverAdaptive(_tmpCoverAdaptive);
        final String _tmpKeywords;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmpKeywords = null;
        } else {
          _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        }
        _result.setKeywords(_tmpKeywords);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final int _tmpFilterCondition;
        _tmpFilterCondition = _cursor.getInt(_cursorIndexOfFilterCondition);
        _result.setFilterCondition(_tmpFilterCondition);
        final int _tmpShowStarTarget;
        _tmpShowStarTarget = _cursor.getInt(_cursorIndexOfShowStarTarget);
        _result.setShowStarTarget(_tmpShowStarTarget);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpUpdateTimeStamp;
        // The timestamp is read with getLong so that values beyond the int range are kept whole.
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _result.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpFilters;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmpFilters = null;
        } else {
          _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
        }
        _result.setFilters(_tmpFilters);
        final int _tmpShowUnread;
        _tmpShowUnread = _cursor.getInt(_cursorIndexOfShowUnread);
        _result.setShowUnread(_tmpShowUnread);
        final int _tmpCreateTimeIntervalType;
        _tmpCreateTimeIntervalType = _cursor.getInt(_cursorIndexOfCreateTimeIntervalType);
        _result.setCreateTimeIntervalType(_tmpCreateTimeIntervalType);
        final int _tmpShowMark;
        _tmpShowMark = _cursor.getInt(_cursorIndexOfShowMark);
        _result.setShowMark(_tmpShowMark);
        final int _tmpArticleState;
        _tmpArticleState = _cursor.getInt(_cursorIndexOfArticleState);
        _result.setArticleState(_tmpArticleState);
        final List _tmpKeywordList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKeywordList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfKeywordList);
        }
        // The raw keyword text, which is null when the column is NULL, is handed to
        // Converters.toKeywordList, which builds the list set on the entity.
        _tmpKeywordList = Converters.toKeywordList(_tmp_1);
        _result.setKeywordList(_tmpKeywordList);
      } else {
        // Assigning null here keeps the final _result definitely assigned on both branches before
        // it is returned after the finally block.
        _result = null;
      }
    } finally {
      // Closing the cursor before releasing the statement frees both even when a column lookup or
      // a read throws, so the exception passes on without leaking them.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }
}
