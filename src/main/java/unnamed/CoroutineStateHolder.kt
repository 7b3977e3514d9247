/*
 * Gives subclasses a shared scope and state store taken from a ThemeColors instance, so they can
 * observe state, collect flows and run loads that write a loading status into the store. When the
 * theme is attached, each state produced through attach is also saved to a StateKeeper built from
 * the store's state at construction. Construction may also launch state-class tracking on the IO
 * dispatcher.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

abstract class CoroutineStateHolder(
    val theme: ThemeColors
) {

    // [TOC] Props.
    val scope: CoroutineScope = theme.scope

    val state: StateStore = theme.store

    val values by lazy { javaClass.simpleName }

    private val launcher: StateKeeper? =
        if (theme.isAttached) StateKeeper(theme.store.state as ViewState) else null

    // [TOC] Methods.
    override fun toString(): String {
        return "${javaClass.simpleName} ${currentScope()}"
    }

    // [TOC] Functions.
    init {
        if (theme.trackingEnabled) {
            scope.launch(Dispatchers.IO) { trackState() }
        }
    }

    fun observe(listener: (ViewState) -> ViewState) {
        state.observe(listener)
    }

    private fun trackState() {
        trackStateClass(currentScope()::class)
    }

    fun attach(listener: (ViewState) -> ViewState) {
        if (theme.isAttached) {
            // Every new state is also handed to the keeper.
            state.observe { current -> listener(current).also { launcher?.save(it) } }
        } else {
            state.observe(listener)
        }
    }

    fun <T : Any> collect(
        callback: Flow<T>,
        filter: suspend (T) -> Unit
    ): Job {
        // With UNDISPATCHED start, collection begins on the caller's thread and runs up to its
        // first suspension before collect returns.
        return (scope + theme.coroutineContext).launch(start = CoroutineStart.UNDISPATCHED) {
            callback.collect { filter(it) }
        }
    }

    fun currentFlow(): Flow<ViewState> {
        return state.flow
    }

    fun currentScope(): ViewState {
        return state.state as ViewState
    }

    open fun load(
        callback: suspend () -> Unit,
        context: CoroutineDispatcher?,
        block: LoadStatus,
        loader: (ViewState, LoadStatus?) -> ViewState
    ): Job {
        val mode = theme.loadMode(this)
        if (mode != LoadMode.No) {
            if (mode == LoadMode.WithLoading) {
                // Here the loader only receives null, clearing any status, and no callback runs.
                attach { loader(it, null) }
            }
            // Any mode other than No skips the work.
            return scope.launch { }
        }
        attach { loader(it, block) }
        // Sets block as the status, runs callback on the given dispatcher or the scope's own
        // context, then clears the status with null; if callback throws, the clearing step is not
        // reached.
        return scope.launch(context ?: EmptyCoroutineContext) {
            callback()
            attach { loader(it, null) }
        }
    }
}
