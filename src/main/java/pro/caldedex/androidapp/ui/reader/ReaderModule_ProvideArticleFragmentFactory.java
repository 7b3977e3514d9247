/*
 * Puts the ArticleFragment subcomponent factory into Dagger's class-keyed map of injector
 * factories. A dispatching injector can then find it by ArticleFragment's class when that fragment
 * asks to be injected. The subcomponent installs ArticleFragmentModule.
 */
package pro.caldedex.androidapp.ui.reader;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentModule;

@Module(subcomponents = ReaderModule_ProvideArticleFragmentFactory.ArticleFragmentSubcomponent.class)
public abstract class ReaderModule_ProvideArticleFragmentFactory {
    /**
     * The private constructor stops anyone instantiating this module; only its bindings are used.
     */
    private ReaderModule_ProvideArticleFragmentFactory() {}

    @Binds
    @IntoMap
    @ClassKey(ArticleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {ArticleFragmentModule.class})
    public interface ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleFragment> {}
    }
}
