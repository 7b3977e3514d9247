/*
 * Produces the protected API header for the object graph. get pulls the content type and the
 * preferences helper from their providers and passes them to the module's provider method. The
 * static method does the same for callers that already hold those arguments.
 */
package pro.caldedex.androidapp.di.module;

import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_JsonProtectedApiHeaderFactory implements Factory<ApiHeader.ProtectedApiHeader> {
  private final AppModule module;

  private final Provider<String> contentTypeProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_JsonProtectedApiHeaderFactory(AppModule module,
      Provider<String> contentTypeProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.contentTypeProvider = contentTypeProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiHeader.ProtectedApiHeader get() {
    return jsonProtectedApiHeader(module, contentTypeProvider.get(), preferencesHelperProvider.get());
  }

  public static AppModule_JsonProtectedApiHeaderFactory create(AppModule module,
      Provider<String> contentTypeProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_JsonProtectedApiHeaderFactory(module, contentTypeProvider, preferencesHelperProvider);
  }

  public static ApiHeader.ProtectedApiHeader jsonProtectedApiHeader(AppModule instance, String contentType,
      PreferencesHelper preferencesHelper) {
    // Throws NullPointerException if the module method returns null, so a null header never enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.jsonProtectedApiHeader(contentType, preferencesHelper));
  }
}
