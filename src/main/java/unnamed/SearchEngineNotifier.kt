package unnamed

import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent

/**
 * Tells the screens that cards changed, by the ids of the cards, on the app's event bus.
 */
object SearchEngineNotifier {
    @JvmStatic
    fun notifyEnginesUpdated(engines: List<SearchEngine>, fromSync: Boolean) {
        EventBus.post(SearchEnginesUpdateEvent(engines.map { it.userSearchEngineID }))
    }
}
