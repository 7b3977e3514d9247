/*
 * Builds the MarkAdapter for MarkActivity, starting from an empty list and holding the activity it
 * belongs to.
 */
package pro.caldedex.androidapp.ui.mark;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.MarkAdapter;

@Module
public class MarkModule {

    @Provides
    MarkAdapter provideMarkAdapter(MarkActivity mActivity) {
        return new MarkAdapter(new ArrayList<>(), mActivity);
    }

}
