/*
 * Fetches a mark by its ID through the view model on dispatcher(), then, if asked, removes that ID
 * from the presenter's engines.
 */
package unnamed

import com.caldedex.data.entity.Mark
import kotlinx.coroutines.withContext

suspend fun markUpdateSuspend(removeMark: Boolean, presenter: ReadPresenter, mark: Mark) {
    withContext(dispatcher()) {
        presenter.viewModel.fetchMark(mark.markID)
    }
    // Runs only after the withContext fetch has returned.
    if (removeMark) {
        presenter.removeMarkFromEngines(mark.markID)
    }

}
