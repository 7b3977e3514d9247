/*
 * Dagger module that builds the home screen's SearchEngineAdapter from a fresh empty list and the
 * HomeActivity it receives.
 */
package pro.caldedex.androidapp.ui.home;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.SearchEngineAdapter;

@Module
public class HomeModule {

    @Provides
    SearchEngineAdapter provideSearchEngineAdapter(HomeActivity activity) {
        return new SearchEngineAdapter(new ArrayList<>(),activity);
    }
}
