/*
 * Saves the reader view model's current search engine through the database when invoked.
 */
package pro.caldedex.androidapp.ui.reader

import unnamed.AppDatabaseHolder

class ReaderViewModelSearchEngineLoad(private val viewModel: ReaderViewModel) {
	suspend fun invoke(): Any? {
		return getSearchEngines()
	}

	suspend fun getSearchEngines(): Any? {
		// The DAO's save result is returned unchanged.
		return AppDatabaseHolder.getDatabase().searchEngineDao().saveSearchEngine(viewModel.getSearchEngine())
	}
}
