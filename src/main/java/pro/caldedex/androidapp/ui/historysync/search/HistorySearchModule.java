/*
 * Dagger module that binds the SearchAdapter for history search to a new empty list and the given
 * activity.
 */
package pro.caldedex.androidapp.ui.historysync.search;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.SearchAdapter;

@Module
public class HistorySearchModule {

    @Provides
    SearchAdapter provideSearchAdapter(HistorySearchActivity activity) {
        return new SearchAdapter(new ArrayList<>(), activity);
    }
}
