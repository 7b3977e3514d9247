/*
 * Dagger module that builds the search adapter from an empty list and the search activity.
 */
package pro.caldedex.androidapp.ui.search

import dagger.Module
import dagger.Provides
import pro.caldedex.androidapp.adapter.SearchAdapter

@Module
class SearchModule {
    @Provides
    fun provideSearchAdapter(activity: SearchActivity): SearchAdapter {
        return SearchAdapter(ArrayList(), activity)
    }
}
