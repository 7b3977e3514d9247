/*
 * Assigns a WebviewActivity's ViewModelProviderFactory field from a Dagger provider. injectMembers
 * takes one value and hands it to the static setter.
 */
package pro.caldedex.androidapp.ui.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class WebviewActivity_MembersInjector implements MembersInjector<WebviewActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public WebviewActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WebviewActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new WebviewActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WebviewActivity instance) {
    // The provider's result goes into the field unchecked, null included.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector. The field must be visible from this
   * package.
   */
  public static void injectFactory(WebviewActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
