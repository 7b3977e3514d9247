/*
 * Room migration from schema version 11 to 12 that adds a nullable status text column to
 * SearchEngineTagCrossRef. Existing rows get NULL.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class SearchEngineStatusMigration extends Migration {
	public SearchEngineStatusMigration() {
		super(11, 12);
	}

	@Override
	public void migrate(@NonNull SupportSQLiteDatabase db) {
		db.execSQL("ALTER TABLE `SearchEngineTagCrossRef` ADD COLUMN `status` TEXT DEFAULT NULL");
	}
}
