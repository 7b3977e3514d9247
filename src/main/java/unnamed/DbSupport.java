/*
 * Assigns an AppDatabase to a SearchEngineDbHelper's database field, replacing any earlier one.
 */
package unnamed;

import pro.caldedex.androidapp.db.AppDatabase;

public abstract class DbSupport {

    public static void bindDatabase(SearchEngineDbHelper searchEngineDbHelper, AppDatabase appDatabase) {
        searchEngineDbHelper.database = appDatabase;
    }
}
