/*
 * Supplies the JSON content type string by asking the module on each get. The static method does
 * the same for callers that hold the module, and it rejects a null result.
 */
package pro.caldedex.androidapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiContentTypeFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideApiContentTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiContentType(module);
  }

  public static AppModule_ProvideApiContentTypeFactory create(AppModule module) {
    return new AppModule_ProvideApiContentTypeFactory(module);
  }

  public static String provideApiContentType(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiContentType());
  }
}
