package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration that adds the "extra" and "type" columns to the searchhistory table.
 */
public class SearchHistoryMigration extends Migration
{
    public SearchHistoryMigration() {
        // Upgrades the schema from version 15 to 16.
        super(15, 16);
    }

    @Override public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `searchhistory` ADD COLUMN `extra` TEXT DEFAULT NULL");
        // SQLite only adds a NOT NULL column that has a default, so existing rows get 0.
        database.execSQL("ALTER TABLE `searchhistory` ADD COLUMN `type` INTEGER NOT NULL DEFAULT 0");
    }
}
