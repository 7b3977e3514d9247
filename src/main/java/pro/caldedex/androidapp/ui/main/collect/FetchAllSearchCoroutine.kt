package pro.caldedex.androidapp.ui.main.collect

import unnamed.AppState
import unnamed.AppDatabaseHolder

internal class FetchAllSearchCoroutine {
    operator fun invoke(): List<*> {
        // Nothing is loaded until the state reports ready
        if (AppState.moveInProgress.isReady()) {
            return AppDatabaseHolder.getDatabase().searchEngines().getAllAisearch()
        }
        // A fresh empty list, never null, when the state is not ready.
        return ArrayList<Any?>()
    }
}
