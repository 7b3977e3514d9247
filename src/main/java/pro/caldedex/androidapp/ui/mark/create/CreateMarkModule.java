/*
 * Provides a MarkAdapter in the create-mark module, built the same way as in MarkModule: from an
 * empty list and a MarkActivity, not a CreateMarkActivity.
 */
package pro.caldedex.androidapp.ui.mark.create;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.MarkAdapter;
import pro.caldedex.androidapp.ui.mark.MarkActivity;

@Module
public class CreateMarkModule {
    @Provides
    MarkAdapter provideMarkAdapter(MarkActivity mActivity) {
        return new MarkAdapter(new ArrayList<>(), mActivity);
    }
}
