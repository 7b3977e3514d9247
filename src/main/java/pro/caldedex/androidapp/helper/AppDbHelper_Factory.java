/*
 * Builds an AppDbHelper in two steps: first the no-argument constructor, then field injection of
 * the database taken from the provider.
 */
package pro.caldedex.androidapp.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pro.caldedex.androidapp.db.AppDatabase;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<AppDatabase> databaseProvider;

  public AppDbHelper_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppDbHelper get() {
    AppDbHelper instance = newInstance();
    // The database is assigned after construction, so the constructor itself cannot use it.
    AppDbHelper_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static AppDbHelper_Factory create(Provider<AppDatabase> databaseProvider) {
    return new AppDbHelper_Factory(databaseProvider);
  }

  public static AppDbHelper newInstance() {
    return new AppDbHelper();
  }
}
