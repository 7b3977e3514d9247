/*
 * Fills the database field of an existing AppDbHelper. injectMembers does this from the stored
 * provider, and the static method that the factory calls does it directly.
 */
package pro.caldedex.androidapp.helper;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.db.AppDatabase;

public final class AppDbHelper_MembersInjector implements MembersInjector<AppDbHelper> {
  private final Provider<AppDatabase> databaseProvider;

  public AppDbHelper_MembersInjector(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<AppDbHelper> create(Provider<AppDatabase> databaseProvider) {
    return new AppDbHelper_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(AppDbHelper instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(AppDbHelper instance, AppDatabase database) {
    // The field is written directly from this class, so it must stay non-private.
    instance.database = database;
  }
}
