/*
 * Dagger module that gives ShareManagerActivity a HistoryAdapter starting with an empty ArrayList
 * and bound to that activity.
 */
package pro.caldedex.androidapp.ui.share;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.HistoryAdapter;

@Module
public class ShareManagerModule {


    @Provides
    HistoryAdapter provideHistoryAdapter(ShareManagerActivity activity) {
        return new HistoryAdapter(new ArrayList<>(), activity);
    }


}
