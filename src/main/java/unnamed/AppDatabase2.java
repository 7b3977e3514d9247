/*
 * Defines the Room schema migrations as shared static Migration objects, each running raw SQL to
 * move the Mark, searchengine, Tag and customurlaction tables from one version to the next. Room
 * chains them by their start and end numbers when it opens an older database file. The getters on
 * the singleton INSTANCE return these same static objects.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppDatabase2 {

    /**
     * The two constructor arguments are the start and end schema versions that Room matches
     * against the stored version to pick this migration.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Mark ADD COLUMN links TEXT");
            database.execSQL("ALTER TABLE Mark ADD COLUMN cover TEXT");
            database.execSQL("ALTER TABLE Mark ADD COLUMN url TEXT");
            database.execSQL("ALTER TABLE Mark ADD COLUMN ratio FLOAT NOT NULL DEFAULT 1"); // 默认ratio为1
            // SQLite rejects adding a NOT NULL column without a non-null default, because existing
            // rows need a value; here those rows get 0.
            database.execSQL("ALTER TABLE Mark ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Mark ADD COLUMN isPrivate INTEGER NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE searchengine " + "ADD COLUMN " + "inBlackOrWhiteList INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE searchengine " + "ADD COLUMN " + "articleWordCount INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE searchengine " + "ADD COLUMN " + "byline TEXT");
            // IF NOT EXISTS keeps the statement from failing if the table is already there; Room
            // compares the resulting schema with its expected one after migrating, so these column
            // definitions must match the entity.
            database.execSQL("CREATE TABLE IF NOT EXISTS `customurlaction` (" + " `id` TEXT PRIMARY KEY NOT NULL DEFAULT null," + " `name` TEXT," + "`coverContent` TEXT," + "`coverType` INTEGER NOT NULL DEFAULT 1," + "`coverAdaptive` INTEGER NOT NULL DEFAULT 0," + " `url` TEXT," + " `rank` INTEGER NOT NULL DEFAULT 1," + " `type` INTEGER NOT NULL DEFAULT 1)");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE searchengine ADD COLUMN resourceURL TEXT");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE searchengine ADD COLUMN articleReadLine INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // parentId is nullable, so tags that already exist end up with no parent.
            database.execSQL("ALTER TABLE Tag ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE Tag ADD COLUMN expand INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Tag ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Mark ADD COLUMN colorType INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The name follows Room's index_<table>_<column> pattern, which lets the created index
            // match the one Room expects.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_searchengine_createTimeStamp ON searchengine (createTimeStamp)");
        }
    };

    public static final int DATABASE_VERSION = 8;
    /**
     * Instance getters below expose the static migrations through this single object.
     */
    public static final AppDatabase2 INSTANCE = new AppDatabase2();

    public final Migration getMigration1To2() {
        return MIGRATION_1_2;
    }

    public final Migration getMigration2To3() {
        return MIGRATION_2_3;
    }

    public final Migration getMigration3To4() {
        return MIGRATION_3_4;
    }

    public final Migration getMigration6To7() {
        return MIGRATION_6_7;
    }

    public final Migration getMigration7To8() {
        return MIGRATION_7_8;
    }

    public final Migration getMigration8To9() {
        return MIGRATION_8_9;
    }
}
