/*
 * Runs a DAO select keyed by the reader's user search engine ID when invoked.
 */
package pro.caldedex.androidapp.ui.reader

import unnamed.AppDatabaseHolder

class ReaderViewModelUserEngineLoad(private val viewModel: ReaderViewModel) {
	suspend fun invoke(): Any? {
		return searchEngines()
	}

	suspend fun searchEngines(): Any? {
		AppDatabaseHolder.getDatabase().searchEngineDao().selectSearchEngine(viewModel.getSearchEngine().getUserSearchEngineID())
		// Yields Unit, and the select's result is dropped.
		return Unit
	}
}
