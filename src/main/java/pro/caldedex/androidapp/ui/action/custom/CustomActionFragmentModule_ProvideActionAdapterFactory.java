/*
 * Dagger factory that builds an ActionAdapter by calling the module's provideActionAdapter with
 * the ActionActivity taken from its provider. The static create and provideActionAdapter methods
 * let callers build the factory or an adapter without holding an instance.
 */
package pro.caldedex.androidapp.ui.action.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.ActionAdapter;
import pro.caldedex.androidapp.ui.action.ActionActivity;

public final class CustomActionFragmentModule_ProvideActionAdapterFactory implements Factory<ActionAdapter> {
  private final CustomActionFragmentModule module;

  private final Provider<ActionActivity> mContextProvider;

  public CustomActionFragmentModule_ProvideActionAdapterFactory(CustomActionFragmentModule module,
      Provider<ActionActivity> mContextProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ActionAdapter get() {
    // Each get asks the provider for the activity and builds a new adapter; nothing is cached
    // here.
    return provideActionAdapter(module, mContextProvider.get());
  }

  public static CustomActionFragmentModule_ProvideActionAdapterFactory create(
      CustomActionFragmentModule module, Provider<ActionActivity> mContextProvider) {
    return new CustomActionFragmentModule_ProvideActionAdapterFactory(module, mContextProvider);
  }

  public static ActionAdapter provideActionAdapter(CustomActionFragmentModule instance,
      ActionActivity mContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActionAdapter(mContext));
  }
}
