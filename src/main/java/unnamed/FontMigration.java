/*
 * Room migration from schema version 12 to 13 that creates the Font table. The table is keyed by
 * `key` and holds a display name, a file path, a creation time and an extra integer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 12 to 13: adds the table of imported reader fonts.
 */
public class FontMigration extends Migration {
    public FontMigration() {
        super(12, 13);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // IF NOT EXISTS keeps the statement from failing when the table is already present.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Font` (`displayName` TEXT NOT NULL, `key` TEXT NOT NULL, `filePath` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `extra` INTEGER NOT NULL, PRIMARY KEY(`key`))");
    }
}
