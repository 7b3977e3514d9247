/*
 * Declares a Dagger module requesting an injector for ArticleFragment, built with
 * ArticleFragmentModule's bindings, so that fragment can be field-injected.
 */
package pro.caldedex.androidapp.ui.reader;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentModule;

@Module
public abstract class ReaderModule {

    @ContributesAndroidInjector(modules = {ArticleFragmentModule.class})
    abstract ArticleFragment provideArticleFragmentFactory();
}
