/*
 * Hands the component the PreferencesHelper that AppModule.providePreferencesHelper builds from an
 * AppPreferencesHelper; a null result fails at once with a NullPointerException instead of being
 * injected.
 */
package pro.caldedex.androidapp.di.module;

import com.caldedex.framework.helper.PreferencesHelper;
import pro.caldedex.androidapp.helper.AppPreferencesHelper;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.providePreferencesHelper for the generated component, which lives outside this package.
 */
public final class AppModule_ProvidePreferencesHelperFactory {

  public static PreferencesHelper providePreferencesHelper(AppModule instance, AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(appPreferencesHelper));
  }
}
