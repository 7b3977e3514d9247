package unnamed;

public class AddTitleTranslationMigration extends DatabaseMigration {
    public AddTitleTranslationMigration() {
        // Upgrades the schema from version 16 to 17.
        super(16, 17);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing rows get NULL for titleTranslation.
        database.execute("ALTER TABLE `searchengine` ADD COLUMN `titleTranslation` TEXT DEFAULT NULL");
    }
}
