/*
 * Writes the fragment's two @Inject fields, the view model factory and the action adapter, from
 * Dagger providers. Injection has to run before getViewModel, which reads factory, and before
 * initView, which reads actionAdapter.
 */
package pro.caldedex.androidapp.ui.action.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.ActionAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class CustomActionFragment_MembersInjector implements MembersInjector<CustomActionFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<ActionAdapter> actionAdapterProvider;

  public CustomActionFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<ActionAdapter> actionAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.actionAdapterProvider = actionAdapterProvider;
  }

  public static MembersInjector<CustomActionFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<ActionAdapter> actionAdapterProvider) {
    return new CustomActionFragment_MembersInjector(factoryProvider, actionAdapterProvider);
  }

  @Override
  public void injectMembers(CustomActionFragment instance) {
    // Each call pulls fresh values from both providers and overwrites whatever the fields held
    // before.
    injectFactory(instance, factoryProvider.get());
    injectActionAdapter(instance, actionAdapterProvider.get());
  }

  public static void injectFactory(CustomActionFragment instance,
      ViewModelProviderFactory factory) {
    // A direct field write from the same package, which is why these fields cannot be private.
    instance.factory = factory;
  }

  public static void injectActionAdapter(CustomActionFragment instance,
      ActionAdapter actionAdapter) {
    instance.actionAdapter = actionAdapter;
  }
}
