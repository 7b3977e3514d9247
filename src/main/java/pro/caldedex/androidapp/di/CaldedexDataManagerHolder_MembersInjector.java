/*
 * Fills the two injected fields of an existing CaldedexDataManagerHolder from the providers passed
 * to its constructor. injectMembers asks each provider for a value and writes it straight into the
 * matching public field. The static inject methods let other code set a single field without a
 * whole injector.
 */
package pro.caldedex.androidapp.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.db.AppDatabase;

public final class CaldedexDataManagerHolder_MembersInjector implements MembersInjector<CaldedexDataManagerHolder> {
  private final Provider<AppDataManager> instanceProvider;

  private final Provider<AppDatabase> databaseProvider;

  public CaldedexDataManagerHolder_MembersInjector(Provider<AppDataManager> instanceProvider,
      Provider<AppDatabase> databaseProvider) {
    this.instanceProvider = instanceProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CaldedexDataManagerHolder> create(
      Provider<AppDataManager> instanceProvider, Provider<AppDatabase> databaseProvider) {
    return new CaldedexDataManagerHolder_MembersInjector(instanceProvider, databaseProvider);
  }

  @Override
  public void injectMembers(CaldedexDataManagerHolder instance) {
    // Order matters on failure: if the database provider throws, the instance field has already
    // been written and the database field has not.
    injectInstance(instance, instanceProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectInstance(CaldedexDataManagerHolder instance, AppDataManager instance2) {
    instance.instance = instance2;
  }

  public static void injectDatabase(CaldedexDataManagerHolder instance, AppDatabase database) {
    instance.database = database;
  }
}
