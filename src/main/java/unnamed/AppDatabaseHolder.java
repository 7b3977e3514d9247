package unnamed;

import pro.caldedex.androidapp.db.AppDatabase;
import pro.caldedex.androidapp.db.DbUtilKt;

public final class AppDatabaseHolder {
    public static final int DATABASE_VERSION;
    public static final AppDatabase database;
    public static final AppDatabaseHolder INSTANCE = new AppDatabaseHolder();

    static {
        // Runs on first use of this class: the database the program opens, caldedex.db, so the
        // app's context must already be registered.
        database = DbUtilKt.getDbCaldedex();
        DATABASE_VERSION = 8;
    }

    public static AppDatabase getDatabase() {
        return database;
    }
}
