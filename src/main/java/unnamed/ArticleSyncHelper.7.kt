/*
 * Each method returns at once and constructs its task object in a new coroutine on coroutineScope,
 * passing the helper itself along.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.WebMark

// Starts the sync, saves a mark and launches a rename on the helper's coroutine scope.
class ArticleSyncHelper {

    fun launchSync() {
        coroutineScope.launch {
            // The task object is constructed on the IO dispatcher, off the scope's own dispatcher.
            withContext(Dispatchers.IO) {
                ParseToggleCoroutine(this@ArticleSyncHelper)
            }
        }
    }

    fun saveMark(mark: WebMark) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                SaveMarkCoroutine(this@ArticleSyncHelper, mark)
            }
        }
    }

    fun launchRename(oldName: String, newName: String) {
        coroutineScope.launch {
            // Unlike the other two methods, there is no switch to Dispatchers.IO here, so
            // RenameTask is constructed on coroutineScope's dispatcher.
            RenameTask(oldName, newName, this@ArticleSyncHelper)
        }
    }

}
