/*
 * Fills TagFragment's injected fields. injectMembers reads the ViewModelProviderFactory and
 * TagAdapter providers and assigns the results directly to the fragment's fields, so those fields
 * cannot be private. The static inject methods each set one field from a value the caller already
 * holds.
 */
package pro.caldedex.androidapp.ui.main.tag;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.TagAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class TagFragment_MembersInjector implements MembersInjector<TagFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<TagAdapter> tagAdapterProvider;

  public TagFragment_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<TagAdapter> tagAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.tagAdapterProvider = tagAdapterProvider;
  }

  @Override
  public void injectMembers(TagFragment instance) {
    instance.factory = factoryProvider.get();
    // Each injectMembers call asks the provider again, so whether fragments share one adapter
    // depends on how the provider is scoped.
    instance.tagAdapter = tagAdapterProvider.get();
  }

  public static MembersInjector<TagFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<TagAdapter> tagAdapterProvider) {
    return new TagFragment_MembersInjector(factoryProvider, tagAdapterProvider);
  }

  public static void injectFactory(TagFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectTagAdapter(TagFragment instance, TagAdapter tagAdapter) {
    instance.tagAdapter = tagAdapter;
  }
}
