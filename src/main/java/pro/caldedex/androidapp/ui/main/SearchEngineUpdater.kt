package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine

/**
 * Marks the card read (selected) or unread on the server, by its userSearchEngineID.
 */
suspend fun MainViewModel.SearchEngineUpdater(engine: SearchEngine, selected: Boolean) =
    engineRepository.readCards(engine.userSearchEngineID, selected)
