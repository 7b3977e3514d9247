/*
 * Exposes CreateMarkModule's adapter method as a Dagger Factory. Each get() resolves a
 * MarkActivity through the stored provider and asks the module for a new MarkAdapter around it.
 */
package pro.caldedex.androidapp.ui.mark.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.MarkAdapter;
import pro.caldedex.androidapp.ui.mark.MarkActivity;

public final class CreateMarkModule_ProvideMarkAdapterFactory implements Factory<MarkAdapter> {
  private final CreateMarkModule module;

  private final Provider<MarkActivity> mActivityProvider;

  public CreateMarkModule_ProvideMarkAdapterFactory(
      CreateMarkModule module, Provider<MarkActivity> mActivityProvider) {
    this.module = module;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public MarkAdapter get() {
    // The activity is fetched from the provider only when get() runs, so the factory can be
    // created before any MarkActivity exists.
    return provideMarkAdapter(module, mActivityProvider.get());
  }

  public static CreateMarkModule_ProvideMarkAdapterFactory create(
      CreateMarkModule module, Provider<MarkActivity> mActivityProvider) {
    return new CreateMarkModule_ProvideMarkAdapterFactory(module, mActivityProvider);
  }

  public static MarkAdapter provideMarkAdapter(CreateMarkModule module, MarkActivity mActivity) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMarkAdapter(mActivity));
  }
}
