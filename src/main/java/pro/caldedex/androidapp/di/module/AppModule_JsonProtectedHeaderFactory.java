/*
 * Produces the token-only protected header. get fetches the preferences helper from its provider
 * and hands it, through the static helper, to the module method. create is the usual way to build
 * this factory.
 */
package pro.caldedex.androidapp.di.module;

import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_JsonProtectedHeaderFactory implements Factory<ApiHeader.ProtectedHeader> {
  private final AppModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_JsonProtectedHeaderFactory(AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiHeader.ProtectedHeader get() {
    return jsonProtectedHeader(module, preferencesHelperProvider.get());
  }

  public static AppModule_JsonProtectedHeaderFactory create(AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_JsonProtectedHeaderFactory(module, preferencesHelperProvider);
  }

  public static ApiHeader.ProtectedHeader jsonProtectedHeader(AppModule instance,
      PreferencesHelper preferencesHelper) {
    // A null result from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.jsonProtectedHeader(preferencesHelper));
  }
}
