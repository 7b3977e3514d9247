/*
 * Clears locally held session state and caches, then launches a session refresh in the background.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App

object SessionResetter {

    fun resetSession() {
        val dm = DataManagerProvider.getDataManager()
        dm.clear()
        dm.inboxId = ""
        dm.token = ""
        sessionStore.clearAll()
        analytics.track("")
        prefs.clearCache()
        cacheManager.clear(null)
        // The refresh starts only after every clearing step has run, and resetSession returns
        // without waiting for it to finish.
        appScope.launch {
            withContext(CoroutineContext2.getContext()) {
                refreshSession(App.instance)
            }
        }  
    }
}
