/*
 * Supplies a DbHelper by asking an AppModule to build one from a SearchEngineDbHelper.
 */
package unnamed;

import com.caldedex.framework.helper.DbHelper;

public abstract class DbHelperProvider implements ApiHelperSupplier {

    public static DbHelper provideDbHelper(AppModule appModule, SearchEngineDbHelper dbHelper) {
        // Throws NullPointerException when the module returns null.
        return (DbHelper) java.util.Objects.requireNonNull(appModule.provideDbHelper(dbHelper));
    }
}
