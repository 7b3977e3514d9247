/*
 * Fetches marks on the IO dispatcher, adds their ids (null ones as empty strings) to
 * MarkRegistry's supported ids, then calls onDone.
 */
package unnamed

import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.WebMark

internal suspend fun loadMarkIds(helper: ArticleSyncHelper, marks: MutableList<*>?, params: MutableMap<String, Any?>, onDone: () -> Unit) {
    withContext(DispatcherProvider.ioContext) { helper.loadMarks(marks, params) }.also {
        MarkRegistry.supportedMarkIds.addAll(it.map { models: WebMark -> models.markId.orEmpty() })
    }
    // Runs only after the ids are added, and an exception from loadMarks skips it.
    onDone.invoke()
}
