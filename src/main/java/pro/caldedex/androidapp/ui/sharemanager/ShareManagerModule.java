/*
 * Tells Dagger how to build the share manager screen's HistoryAdapter from the
 * ShareManagerActivity being injected.
 */
package pro.caldedex.androidapp.ui.sharemanager;

import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.HistoryAdapter;

@dagger.Module
public class ShareManagerModule {
    @Provides
    HistoryAdapter provideHistoryAdapter(ShareManagerActivity activity) {
        // Each call passes a new, empty ArrayList.
        return new HistoryAdapter(new ArrayList<>(), activity);
    }
}
