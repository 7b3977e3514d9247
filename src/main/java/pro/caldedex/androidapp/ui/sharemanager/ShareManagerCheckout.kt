/*
 * Loads a mark with its search engine on the IO dispatcher, then shows it in the activity's list
 * card.
 */
package pro.caldedex.androidapp.ui.sharemanager

import com.caldedex.data.bean.MarkWithSearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Database

suspend fun ShareManagerActivity.checkout(markId: String) {
    val markUrl: MarkWithSearchEngine? = withContext(Dispatchers.IO) { Database.instance().dao().getMarkWithSearchEngineById(markId) }
    // Nothing is shown when no mark matches the id.
    markUrl?.let { showMarkListCard(it) }
}
