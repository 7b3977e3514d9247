package unnamed;

public class MarkImageUrlMigration extends Migration {

    public MarkImageUrlMigration() {
        super(14, 15);
    }

    /**
     * Schema step from version 14 to 15; existing mark rows get NULL for the new column.
     */
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `mark` ADD COLUMN `caldedexImageUrl` TEXT DEFAULT NULL");
    }
}
