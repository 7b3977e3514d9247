/*
 * Room migration from schema 10 to 11 that adds an integer sourceType column to mark.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class SourceTypeMigration extends Migration {
    public SourceTypeMigration() {
        super(10, 11);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // The default 0 fills existing rows, which NOT NULL requires.
        database.execSQL("ALTER TABLE `mark` ADD COLUMN `sourceType` INTEGER NOT NULL DEFAULT 0");
    }
}
