/*
 * Binds the app's own helpers to the framework interfaces, supplies the database, request headers
 * and string settings that the object graph asks for, and holds Room schema migrations. The
 * component calls each provider when a dependency is first needed. Methods marked Singleton run
 * once per component and their result is shared. The content type, the name strings and the
 * scheduler provider are made again on each request. Both header providers read the token from the
 * bound preferences helper.
 */
package pro.caldedex.androidapp.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.caldedex.framework.di.ApiInfo;
import com.caldedex.framework.di.DatabaseInfo;
import com.caldedex.framework.di.PreferenceInfo;
import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.ApiHelper;
import com.caldedex.framework.helper.DataManager;
import com.caldedex.framework.helper.DbHelper;
import com.caldedex.framework.helper.PreferencesHelper;
import com.caldedex.framework.rx.AppSchedulerProvider;
import com.caldedex.framework.rx.SchedulerProvider;

import dagger.Provides;

import javax.inject.Singleton;

import pro.caldedex.androidapp.db.AppDatabase;
import pro.caldedex.androidapp.db.DbUtilKt;
import pro.caldedex.androidapp.di.AppDataManager;
import pro.caldedex.androidapp.helper.AppApiHelper;
import pro.caldedex.androidapp.helper.AppDbHelper;
import pro.caldedex.androidapp.helper.AppPreferencesHelper;

@dagger.Module
public class AppModule {

    /**
     * Room runs this step when it opens a version 1 file against a version 2 schema. SQLite's ADD
     * COLUMN needs a default for a NOT NULL column, so every NOT NULL column here has one, and
     * existing rows take it, for example ratio 1 and type 0.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(final SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE Mark ADD COLUMN links TEXT");
            db.execSQL("ALTER TABLE Mark ADD COLUMN cover TEXT");
            db.execSQL("ALTER TABLE Mark ADD COLUMN url TEXT");
            db.execSQL("ALTER TABLE Mark ADD COLUMN ratio FLOAT NOT NULL DEFAULT 1");
            db.execSQL("ALTER TABLE Mark ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE Mark ADD COLUMN isPrivate INTEGER NOT NULL DEFAULT 0");

            db.execSQL("ALTER TABLE searchengine ADD COLUMN inBlackOrWhiteList INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE searchengine ADD COLUMN articleWordCount INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE searchengine ADD COLUMN byline TEXT");

            // IF NOT EXISTS lets this step run without failing on a database that already has the
            // table.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `customurlaction` ( `id` TEXT PRIMARY KEY NOT NULL DEFAULT null, " +
                            "`name` TEXT," +
                            "`coverContent` TEXT," +
                            "`coverType` INTEGER NOT NULL DEFAULT 1," +
                            "`coverAdaptive` INTEGER NOT NULL DEFAULT 0, " +
                            "`url` TEXT, " +
                            "`rank` INTEGER NOT NULL DEFAULT 1, " +
                            "`type` INTEGER NOT NULL DEFAULT 1)");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(final SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE searchengine ADD COLUMN resourceURL TEXT");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(final SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE searchengine ADD COLUMN articleReadLine INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Existing tags get a null parentId, expand 0 and rank 0.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(final SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE Tag ADD COLUMN parentId TEXT");
            db.execSQL("ALTER TABLE Tag ADD COLUMN expand INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE Tag ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Callers depend on the ApiHelper interface while the graph builds AppApiHelper. The same
     * pattern covers DataManager, DbHelper and PreferencesHelper.
     */
    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    /**
     * Returns the database from DbUtilKt.getDbCaldedex. The Singleton scope keeps that first
     * instance for all later injections.
     */
    @Provides
    @Singleton
    AppDatabase provideAppDatabase(@DatabaseInfo String dbName, Context context) {
        return DbUtilKt.getDbCaldedex();
    }

    /**
     * The token is read from preferences once, when this header is first requested, because the
     * scope caches the result. The content type comes from the ApiInfo string below.
     */
    @Provides
    @Singleton
    ApiHeader.ProtectedApiHeader jsonProtectedApiHeader(@ApiInfo String contentType, PreferencesHelper preferencesHelper) {
        return new ApiHeader.ProtectedApiHeader(contentType, preferencesHelper.getToken());
    }

    @Provides
    @Singleton
    ApiHeader.ProtectedHeader jsonProtectedHeader(PreferencesHelper preferencesHelper) {
        return new ApiHeader.ProtectedHeader(preferencesHelper.getToken());
    }

    @ApiInfo
    @Provides
    String provideApiContentType() {
        return "application/json";
    }

    /**
     * The component builder binds Application, so any request for Context gets the application
     * object, which outlives activities.
     */
    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }

    @DatabaseInfo
    @Provides
    String provideDataBaseeName() {
        return "caldedex.db";
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @PreferenceInfo
    @Provides
    String providePreferenceName() {
        return "pro.caldedex.androidapp.preferences";
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    /**
     * This provider is unscoped, so each injection point receives its own AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }
}
