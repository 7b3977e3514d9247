package pro.caldedex.androidapp.ui.main.archive;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.CollectAdapter;
import android.app.Activity;

@Module
public class ArchiveFragmentModule {

    /**
     * Each call builds a new adapter that starts from an empty list and is bound to its host activity (the main screen or ArchiveActivity).
     */
    @Provides
    CollectAdapter provideGroupBoxAdapter(Activity activity) {
        return new CollectAdapter(new ArrayList<>(), activity);
    }

}
