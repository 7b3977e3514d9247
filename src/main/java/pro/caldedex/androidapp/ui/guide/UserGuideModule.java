/*
 * Provides the guide screen's adapter, built on every call around a new empty list and the
 * activity.
 */
package pro.caldedex.androidapp.ui.guide;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.GuideAdapter;

@Module
public class UserGuideModule {

    @Provides
    GuideAdapter provideGuideAdapter(
            UserGuideActivity activity) {
        return new GuideAdapter(new ArrayList<>(), activity);
    }
}
