/*
 * Runs a sync action off the calling thread and fetches the reader's restored marks, where
 * loadMarksAsync wraps the suspending loadMarks in a coroutine and hands the decoded list to a
 * callback.
 */
package unnamed

import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.WebMark
import pro.caldedex.androidapp.ui.reader.fragment.JSMessage

// Starts a background job, and restores the reader's marks and turns the result into a list of WebMark.
class ArticleSyncHelper {

    fun startSyncJob() {
        lifecycleScope.launch {
            // The action runs on the IO dispatcher, so its work stays off the scope's own thread.
            withContext(Dispatchers.IO) {
                StartSyncAction(this@ArticleSyncHelper).invoke()
            }
        }
    }

    fun loadMarksAsync(
        div: List<DivModel>,
        img: Map<String, String?>,
        callback: (List<WebMark>) -> Unit
    ) {
        lifecycleScope.launch {
            val marks = loadMarks(div, img)
            // The callback runs in lifecycleScope's context, not on IO.
            callback.invoke(marks)
        }
    }

    suspend fun loadMarks(
        divs: List<DivModel>,
        img: Map<String, String?>
    ): List<WebMark> {
        val key = ReaderJsAction.RestoreMarks.markKey()
        // The divs are sent nested under a "marks" key, along with the image map.
        val argJson = mapOf("marks" to divs)
        val message = evaluateMarks(key, argJson, img)
        return JsonTools.jsonToList(message?.payload, WebMark::class.java)
    }

}
