/*
 * Sets the view-model factory field of an ArticleFragment. create or the constructor keeps the
 * provider, and each injectMembers call fetches a value from that provider and writes it with the
 * static injectFactory. injectFactory can also be called directly with a factory already in hand.
 */
package pro.caldedex.androidapp.ui.reader.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ArticleFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ArticleFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ArticleFragment instance, ViewModelProviderFactory factory) {
    // Plain field assignment, so the field must be visible to this package.
    instance.factory = factory;
  }
}
