package pro.caldedex.androidapp.di.module;

import dagger.internal.Preconditions;

/**
 * Calls AppModule.providePreferenceName for the generated component, which lives outside this package.
 */
public final class AppModule_ProvidePreferenceNameFactory {

  public static String providePreferenceName(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceName());
  }
}
