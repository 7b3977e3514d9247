/*
 * Empty Dagger module installed into ArticleFragment's subcomponent; it adds no bindings.
 */
package pro.caldedex.androidapp.ui.reader.fragment;

import dagger.Module;

@Module
public class ArticleFragmentModule {
}
