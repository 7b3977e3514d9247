/*
 * Room schema migration from version 14 to 15 that adds a caldedexImageUrl text column to the mark
 * table.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class MarkImageUrlMigration extends Migration {

    public MarkImageUrlMigration() {
        super(14, 15);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing rows get NULL in the new column, so no data backfill is needed.
        database.execSQL("ALTER TABLE `mark` ADD COLUMN `caldedexImageUrl` TEXT DEFAULT NULL");
    }
}
