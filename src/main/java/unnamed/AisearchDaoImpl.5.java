/*
 * Room DAO that reads every aisearches row into bookmark objects holding only idStr and
 * updateTime, and inserts an Aisearch entity in its own transaction, returning the new row id.
 * Both methods use the shared __db and first assert that no suspending transaction is active.
 */
package unnamed;

import android.database.Cursor;

import com.caldedex.data.bean.AisearcheBookmark;
import com.caldedex.data.entity.Aisearch;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class AisearchDaoImpl implements AisearchDao {

  @Override
  public List<AisearcheBookmark> getAllAisearcheBookmark() {
    final String _sql = "SELECT idStr,updateTime FROM aisearches";
    // The query takes no bind arguments, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count, so an empty table gives an empty list, not null.
      final List<AisearcheBookmark> _result = new ArrayList<AisearcheBookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AisearcheBookmark _item;
        _item = new AisearcheBookmark();
        final String _tmpIdStr;
        // Indices follow the SELECT order: 0 is idStr, 1 is updateTime, and a SQL NULL becomes a
        // null field.
        if (_cursor.isNull(0)) {
          _tmpIdStr = null;
        } else {
          _tmpIdStr = _cursor.getString(0);
        }
        _item.setIdStr(_tmpIdStr);
        final String _tmpUpdateTime;
        if (_cursor.isNull(1)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(1);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long insert(final Aisearch aisearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = insertionAdapter.insertAndReturnId(aisearch);
      // Marking success lets endTransaction commit; if the insert throws, this is skipped and the
      // insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
