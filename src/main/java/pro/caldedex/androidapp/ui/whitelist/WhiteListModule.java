/*
 * Dagger module that supplies the whitelist screen's HistoryAdapter, built over a new empty
 * ArrayList and the WhiteListActivity instance.
 */
package pro.caldedex.androidapp.ui.whitelist;

import dagger.Provides;

import java.util.ArrayList;

import pro.caldedex.androidapp.adapter.HistoryAdapter;

@dagger.Module
public class WhiteListModule {
    @Provides
    HistoryAdapter provideHistoryAdapter(WhiteListActivity activity) {
        return new HistoryAdapter(new ArrayList<>(), activity);
    }
}
