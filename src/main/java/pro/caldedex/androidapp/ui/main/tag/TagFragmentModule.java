/*
 * Supplies the tag screen's TagAdapter to Dagger, built around the injected MainActivity with an
 * empty starting list.
 */
package pro.caldedex.androidapp.ui.main.tag;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.TagAdapter;
import pro.caldedex.androidapp.ui.main.MainActivity;

@Module
public class TagFragmentModule {
    @Provides
    TagAdapter provideTagAdapter(MainActivity activity) {
        return new TagAdapter(new ArrayList<>(), activity);
    }
}
