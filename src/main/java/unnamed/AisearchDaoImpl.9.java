/*
 * Writes search history, upserts search entries and clears a cache, each in its own transaction:
 * assert no suspending transaction, begin, do the work, mark success, then end in a finally block.
 */
package unnamed;
import java.util.List;

// DAO methods that each run inside a database transaction.
public final class AisearchDaoImpl implements AisearchDao {

  @Override
  public void insertAll(final List history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(history);
      // If insert throws, success is never marked, so ending the transaction discards the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List upsertAll(final List entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List _result = __upsertionAdapterOfAISearchEntryDbModel.upsertAndReturnIdsList(entries);
      __db.setTransactionSuccessful();
      // The returned ids are read before endTransaction runs in finally.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCache() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends.
    final ef8 _stmt = __preparedStmtOfClearCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.c();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCache.release(_stmt);
    }
  }
}
