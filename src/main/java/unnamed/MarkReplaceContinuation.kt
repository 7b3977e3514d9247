/*
 * Swaps an edited mark into the read screen's list: it is saved on the IO dispatcher and posted on
 * the bus, then the matching entry is rebuilt around it.
 */
package unnamed

import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.ui.main.home.ReadState

object MarkReplaceContinuation {

    // Persists the updated mark, announces it, then swaps it into the list entry that held the old one.
    suspend fun replaceMark(new: Mark, presenter: ReadPresenter, old: Mark) {
        // withContext suspends until the write ends, so the event is posted only after the save.
        withContext(Dispatchers.IO) { MarkDbUpdateSuspend(new) }
        AppBus.post(MarkUpdateEvent(new))

        presenter.withState { state: ReadState ->
            val index = state.list.indexOfFirst { it.mark.markID == old.markID }
            val current = state.list[index]
            // The new list is a copy, so the list in the current state is never changed in place.
            val newList = ArrayList(state.list)
            val newEntry = MarkWithSearchEngine()
            newEntry.mark = new
            // The entry keeps the engine it already had.
            newEntry.engine = current.engine
            newList[index] = newEntry
            presenter.setState { previous: ReadState -> previous.copy(list = newList) }
        }
    }
}
