/*
 * Puts ArticleFragment's injector factory into the class-keyed map of AndroidInjector factories,
 * so a lookup keyed on ArticleFragment finds a subcomponent built with ArticleFragmentModule. The
 * private constructor stops the holder being created, and the @Binds method maps the
 * subcomponent's Factory to that key.
 */
package pro.caldedex.androidapp.ui.preview;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentModule;

@Module(subcomponents = PreviewModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.class)
public abstract class PreviewModule_ProvideArticleFragmentFactory {
  private PreviewModule_ProvideArticleFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ArticleFragmentModule.class)
  public interface ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleFragment> {}
  }
}
