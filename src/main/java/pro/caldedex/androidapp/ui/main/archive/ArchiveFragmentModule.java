package pro.caldedex.androidapp.ui.main.archive;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.CollectAdapter;
import pro.caldedex.androidapp.ui.main.MainActivity;

@Module
public class ArchiveFragmentModule {

    /**
     * Each call builds a new adapter that starts from an empty list and is bound to MainActivity.
     */
    @Provides
    CollectAdapter provideGroupBoxAdapter(MainActivity activity) {
        return new CollectAdapter(new ArrayList<>(), activity);
    }

}
