/*
 * Passes one engine's enabled flag to the model's preferences, keyed by its user search engine ID,
 * and returns whatever that update yields.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine

internal class SearchEngineUpdateCoroutine(
    private val model: MainViewModel,
    private val engine: SearchEngine,
    private val enabled: Boolean,
) {
    suspend fun run(): Any? {
        val userSearchEngineID = engine.userSearchEngineID
        return model.preferences.updateSearchEngine(userSearchEngineID, enabled)
    }
}
