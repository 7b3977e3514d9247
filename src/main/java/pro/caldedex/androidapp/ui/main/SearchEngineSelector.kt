/*
 * Passes one chosen search engine to the view model's handleSearchEngine when run is called.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine

class SearchEngineSelector(
    private val viewModel: MainViewModel,
    private val engine: SearchEngine,
) {
    fun run() {
        viewModel.handleSearchEngine(engine)
    }
}
