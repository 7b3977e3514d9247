package pro.caldedex.androidapp.di.module;

import android.content.Context;

import pro.caldedex.androidapp.db.AppDatabase;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideAppDatabase for the generated component, which lives outside this package.
 */
public final class AppModule_ProvideAppDatabaseFactory {

  public static AppDatabase provideAppDatabase(AppModule instance, String dbName, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(dbName, context));
  }
}
