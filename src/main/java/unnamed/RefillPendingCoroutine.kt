/*
 * Fetches pending entries on the IO dispatcher, appends unfinished ones to the shared pending
 * state, copies their done flags to local flags, schedules a refill if any remain, and clears the
 * running flag.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.EnginePending

suspend fun refillPendingCoroutine() {
    var prevList: List<EnginePending>? = withContext(Dispatchers.IO) {
        EngineParseHelper.getPendingList()
    }
    // Keeps entries unless both snap and article are done; a null fetch adds nothing.
    var newList = prevList?.filterNot {
        it.snapOk && it.articleOk
    }
    var list = EngineParseHelper.pendingState
    list.addAll(newList ?: mutableListOf())
    EngineParseHelper.pendingState.forEach {
        it.localArticleReady = it.articleOk
        it.localSnapReady = it.snapOk
    }
    // The message is only built; it is not written anywhere.
    "refillPending count ${EngineParseHelper.pendingState.size}"
    if (EngineParseHelper.pendingState.isNotEmpty()) {
        EngineParseHelper.instance.scheduleRefill()
    }
    EngineParseHelper.isSyncRunning = false
}
