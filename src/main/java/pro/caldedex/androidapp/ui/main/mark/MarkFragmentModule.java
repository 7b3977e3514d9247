/*
 * Dagger module that gives the marks screen an empty SearchEngineAdapter bound to the hosting
 * MainActivity, built fresh on each provision.
 */
package pro.caldedex.androidapp.ui.main.mark;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.SearchEngineAdapter;
import pro.caldedex.androidapp.ui.main.MainActivity;

@Module
public class MarkFragmentModule {

    @Provides
    SearchEngineAdapter provideSearchEngineAdapter(MainActivity activity) {
        return new SearchEngineAdapter(new ArrayList<>(), activity);
    }
}
