/*
 * Injects MarkActivity's two fields, the ViewModelProviderFactory and the MarkAdapter.
 * injectMembers reads each provider once per call and writes the results directly into the
 * activity. The static helpers make the same writes one field at a time, from values the caller
 * already holds.
 */
package pro.caldedex.androidapp.ui.mark;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.MarkAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class MarkActivity_MembersInjector implements MembersInjector<MarkActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<MarkAdapter> markAdapterProvider;

  public MarkActivity_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<MarkAdapter> markAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.markAdapterProvider = markAdapterProvider;
  }

  @Override
  public void injectMembers(MarkActivity instance) {
    instance.factory = factoryProvider.get();
    // The factory is set first and the adapter second, but neither write reads the other field, so
    // their order carries no dependency.
    instance.markAdapter = markAdapterProvider.get();
  }

  public static MembersInjector<MarkActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<MarkAdapter> markAdapterProvider) {
    return new MarkActivity_MembersInjector(factoryProvider, markAdapterProvider);
  }

  public static void injectFactory(MarkActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectMarkAdapter(MarkActivity instance, MarkAdapter markAdapter) {
    instance.markAdapter = markAdapter;
  }
}
