/*
 * Registers ArticleFragment for Android injection in the preview graph, building its subcomponent
 * from ArticleFragmentModule's bindings.
 */
package pro.caldedex.androidapp.ui.preview;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentModule;

@Module
public abstract class PreviewModule{

    /**
     * The method is never called; its annotation alone declares the fragment's injector.
     */
    @ContributesAndroidInjector(modules = ArticleFragmentModule.class)
    abstract ArticleFragment provideArticleFragmentFactory();

}
