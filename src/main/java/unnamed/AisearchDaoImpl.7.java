/*
 * Binds a possibly null name into a pooled update statement and runs it inside a transaction.
 */
package unnamed;

/**
 * Implementation for AisearchDao.
 */
public final class AisearchDaoImpl implements AisearchDao {

  @Override
  public void updateName(String name) {
    this.db.assertNotSuspendingTransaction();
    final SqliteStatement _status = this.__updateAdapterOfAisearchDao.acquire();
    // Statement parameters are 1-based, so the name fills the first placeholder.
    int _argIndex = 1;
    if (name == null) {
      _status.bindNull(_argIndex);
    } else {
      _status.bindString(_argIndex, name);
    }
    db.beginTransaction();
    try {
      _status.execute();
      db.setTransactionSuccessful();
    } finally {
      // Runs even if execute throws, ending the transaction and handing the statement back to its
      // adapter.
      db.endTransaction();
      this.__updateAdapterOfAisearchDao.release(_status);
    }
  }
}
