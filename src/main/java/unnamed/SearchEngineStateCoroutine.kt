/*
 * Works out which search engine a ReadState should hold and writes it into the presenter's state
 * through ReadPresenter.observeCallback. If ContinueReading has a non-blank interrupted id, that
 * engine is fetched on the IO dispatcher into the ninth component. Otherwise
 * RecentSearchEngineLoader's result goes into the tenth component and the ninth is cleared. Each
 * update copies the state and keeps all other components.
 */
package unnamed

import com.caldedex.data.bean.SearchEngineWithExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.ContinueReading
import pro.caldedex.androidapp.ui.main.home.ReadState

/*
 * Coroutine for ReadPresenter
 * Loads search engine state from IDs
 */
suspend fun SearchEngineStateCoroutine(currentState: ReadState, flag: Boolean,
                                       presenter: ReadPresenter) {
    // The id is read once into a local, so the branch taken below stays fixed even if
    // ContinueReading changes during the IO calls.
    val interruptedId = ContinueReading.interruptedEngineId
    if (interruptedId.isNullOrBlank()) {
        // Loading is skipped when unreadCount is already set and flag is false; a true flag forces
        // a reload anyway.
        if (currentState.unreadCount != null && !flag) {
            return
        }

        // Load recent search engine from repository
        val recentEngine: SearchEngineWithExtras? = withContext(Dispatchers.IO) {
            RecentSearchEngineLoader(currentState)
        }

        // A null result also clears the tenth component, so no engine from an earlier load
        // remains.
        if (recentEngine != null) {
            // Update state with found engine
            ReadPresenter.observeCallback(presenter) { state ->
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    state.component5(), state.component6(), state.component7(), state.component8(),
                    null, recentEngine.engine, state.component11(), state.component12(),
                    state.component13(), state.component14()
                )
            }
        } else {
            // No engine found, update state to remove stale engine
            ReadPresenter.observeCallback(presenter) { state ->
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    state.component5(), state.component6(), state.component7(), state.component8(),
                    null, null, state.component11(), state.component12(),
                    state.component13(), state.component14()
                )
            }
        }
        return
    }

    // Load engine by interrupted ID
    val engine = withContext(Dispatchers.IO) {
        // A null lookup is written as is, clearing the ninth component while the tenth is kept.
        EngineLookupCoroutine(interruptedId)
    }
    // Update state with found engine
    ReadPresenter.observeCallback(presenter) { state ->
        state.copy(
            state.component1(), state.component2(), state.component3(), state.component4(),
            state.component5(), state.component6(), state.component7(), state.component8(),
            engine, state.component10(), state.component11(), state.component12(),
            state.component13(), state.component14()
        )
    }
}
