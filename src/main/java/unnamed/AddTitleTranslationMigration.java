/*
 * Room migration from schema version 16 to 17 that adds a nullable titleTranslation text column to
 * the searchengine table.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AddTitleTranslationMigration extends Migration {
    public AddTitleTranslationMigration() {
        super(16, 17);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing rows get NULL in the new column, so no data copy is needed.
        database.execSQL("ALTER TABLE `searchengine` ADD COLUMN `titleTranslation` TEXT DEFAULT NULL");
    }
}
