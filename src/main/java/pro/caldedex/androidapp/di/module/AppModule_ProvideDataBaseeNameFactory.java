/*
 * Returns the database name string from the module on every get, with no caching. It fails with
 * NullPointerException if the module returns null.
 */
package pro.caldedex.androidapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDataBaseeNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideDataBaseeNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDataBaseeName(module);
  }

  public static AppModule_ProvideDataBaseeNameFactory create(AppModule module) {
    return new AppModule_ProvideDataBaseeNameFactory(module);
  }

  public static String provideDataBaseeName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBaseeName());
  }
}
