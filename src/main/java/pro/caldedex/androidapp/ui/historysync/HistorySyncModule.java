/*
 * Provides the history screen's adapter, built on every call around a new empty list and the
 * activity.
 */
package pro.caldedex.androidapp.ui.historysync;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.HistoryAdapter;

@Module
public class HistorySyncModule {


    @Provides
    HistoryAdapter provideHistoryAdapter(HistorySyncActivity activity) {
        return new HistoryAdapter(new ArrayList<>(), activity);
    }


}
