package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine

/**
 * Keys the preference by userSearchEngineID, not the engine's own id.
 */
suspend fun MainViewModel.SearchEngineUpdater(engine: SearchEngine, selected: Boolean) =
    preferences.updateUserSearchEngine(engine.userSearchEngineID, selected)
