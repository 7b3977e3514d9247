/*
 * Supplies the ActionAdapter injected into the fragment, built over an empty list and the hosting
 * ActionActivity.
 */
package pro.caldedex.androidapp.ui.action.custom;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.ActionAdapter;
import pro.caldedex.androidapp.ui.action.ActionActivity;

@Module
public class CustomActionFragmentModule {

    @Provides
    ActionAdapter provideActionAdapter(ActionActivity mContext) {
        return new ActionAdapter(new ArrayList<>(), mContext);
    }

}
