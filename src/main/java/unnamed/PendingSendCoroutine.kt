/*
 * Waits one second, then puts a local pending entry first in the list and flushes the pending
 * store.
 */
package unnamed

import kotlinx.coroutines.delay
import pro.caldedex.androidapp.data.EnginePending

suspend fun pendingSend(notifyUser: String, retryOnFail: Boolean, tag: Boolean) {
    delay(1000)
    val pendingList = pendingList()
    // Both flags are stored inverted: retryOnFail true gives read false.
    val pending = EnginePending(
        url = null,
        title = notifyUser,
        read = !retryOnFail,
        userInputTag = !tag
    )
    pending.localJob = true
    pendingList.add(0, pending)
    flushPending(pendingStore)
}
