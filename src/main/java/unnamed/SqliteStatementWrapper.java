/*
 * Adapts an SQLite statement: getCount runs it as update/delete, returning rows affected;
 * getTimestamp runs it as insert, returning the new row id.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper extends StatementBase implements ReaderEventState {

  public final SQLiteStatement statement;

  public SqliteStatementWrapper(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  @Override
  public int getCount() {
    return statement.executeUpdateDelete();
  }

  @Override
  public long getTimestamp() {
    return statement.executeInsert();
  }
}
