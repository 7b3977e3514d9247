/*
 * Launches coroutines that turn off reader scrolling while an outline entry syncs, then pass a map
 * of its id and offset to a block on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.ArticleOutline

class ArticleSyncHelper {

    fun syncOutline(outline: ArticleOutline) {
        scope().launch {
            readerController().switchScroll(false)
            // Scrolling is scheduled to turn back on 3000 ms after being switched off just above.
            readerController().scheduleScrollSwitch(true, 3000L)
            val map = mapOf("id" to outline.id, "offset" to 46)
            withContext(Dispatchers.IO) {
                map
            }
        }
    }

    fun startSearch(keyword: String) {
        scope().launch {
        }
    }
}
