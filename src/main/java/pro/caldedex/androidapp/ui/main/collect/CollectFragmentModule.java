/*
 * Dagger module that gives the collect screen an empty CollectAdapter bound to the hosting
 * MainActivity, built fresh on each provision.
 */
package pro.caldedex.androidapp.ui.main.collect;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.CollectAdapter;
import pro.caldedex.androidapp.ui.main.MainActivity;

@Module
public class CollectFragmentModule {

    @Provides
    CollectAdapter provideGroupBoxAdapter(MainActivity activity) {
        // Starts with an empty list; group data is loaded into it later.
        return new CollectAdapter(new ArrayList<>(), activity);
    }
}
