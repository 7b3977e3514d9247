/*
 * Supplies the SearchEngineAdapter for CollectActivity, built on a new empty list with the
 * activity passed in.
 */
package pro.caldedex.androidapp.ui.collect;

import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.SearchEngineAdapter;

@dagger.Module
public class CollectModule {

    @Provides
    SearchEngineAdapter provideSearchEngineAdapter(CollectActivity activity) {
        return new SearchEngineAdapter(new ArrayList<>(), activity);
    }
}
