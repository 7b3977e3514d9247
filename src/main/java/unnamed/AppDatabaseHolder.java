package unnamed;

import pro.caldedex.androidapp.App;
import pro.caldedex.androidapp.db.AppDatabase;

public final class AppDatabaseHolder {
    public static final int DATABASE_VERSION;
    public static final DataManagerDelegate dataManagerDelegate;
    public static final AppDatabase database;
    public static final AppDatabaseHolder INSTANCE = new AppDatabaseHolder();

    static {
        // Runs on first use of this class, so the component provider must already exist. If this
        // throws, the class stays unusable for the process.
        App.Companion companion = App.activityRef;
        dataManagerDelegate = ((AppDatabaseHolder2) ComponentLocator.get(companion.getComponentProvider(), AppDatabaseHolder2.class)).getDataManagerDelegate();
        database = ((AppDatabaseHolder2) ComponentLocator.get(companion.getComponentProvider(), AppDatabaseHolder2.class)).getDatabase();
        DATABASE_VERSION = 8;
    }

    public final DataManagerDelegate getDataManagerDelegate() {
        return dataManagerDelegate;
    }

    public final AppDatabase getDatabase() {
        return database;
    }
}
