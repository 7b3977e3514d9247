/*
 * Injects the activity's view-model factory: create and the constructor only store the provider,
 * and each injectMembers call asks it for one factory via get and passes it to injectFactory,
 * which writes the activity's factory field.
 */
package pro.caldedex.androidapp.ui.pdf;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class PDFViewerActivity_MembersInjector implements MembersInjector<PDFViewerActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public PDFViewerActivity_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PDFViewerActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new PDFViewerActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PDFViewerActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a provider; the
   * value is assigned as given.
   */
  public static void injectFactory(PDFViewerActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
