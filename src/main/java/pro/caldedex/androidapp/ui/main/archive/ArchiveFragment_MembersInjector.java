/*
 * Fills ArchiveFragment's two injected fields, the view-model factory and the list adapter. It
 * takes one value from each provider and assigns it straight to the field, which works because
 * those fields are not private.
 */
package pro.caldedex.androidapp.ui.main.archive;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.CollectAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class ArchiveFragment_MembersInjector implements MembersInjector<ArchiveFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<CollectAdapter> groupDragTreeAdapterProvider;

  public ArchiveFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<CollectAdapter> groupDragTreeAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.groupDragTreeAdapterProvider = groupDragTreeAdapterProvider;
  }

  public static MembersInjector<ArchiveFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<CollectAdapter> groupDragTreeAdapterProvider) {
    return new ArchiveFragment_MembersInjector(factoryProvider, groupDragTreeAdapterProvider);
  }

  @Override
  public void injectMembers(ArchiveFragment instance) {
    // Both values must be in place before the fragment calls getViewModel or initView, since those
    // read them without null checks.
    injectFactory(instance, factoryProvider.get());
    injectGroupDragTreeAdapter(instance, groupDragTreeAdapterProvider.get());
  }

  public static void injectFactory(ArchiveFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectGroupDragTreeAdapter(ArchiveFragment instance,
      CollectAdapter groupDragTreeAdapter) {
    // Overwrites any adapter already set, so injecting twice swaps the list's adapter instance.
    instance.groupDragTreeAdapter = groupDragTreeAdapter;
  }
}
