package unnamed;

public class SourceTypeMigration extends SchemaMigration {
    public SourceTypeMigration() {
        super(10, 11);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // NOT NULL needs the default, so existing rows get 0.
        database.execSQL("ALTER TABLE `mark` ADD COLUMN `sourceType` INTEGER NOT NULL DEFAULT 0");
    }
}
