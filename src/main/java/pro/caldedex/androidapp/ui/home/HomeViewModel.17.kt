/*
 * Companion handlers that a HomeViewModel's load and refresh calls report back to. Failures open
 * the matching error page on the navigator and log the message. Successes replace items, call
 * applyTypeFilterAndSort, then publish filteredItems to listLiveData. The load and refresh success
 * paths are identical.
 */
package pro.caldedex.androidapp.ui.home

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import unnamed.ErrorLogger
import unnamed.HomeNavigator
import unnamed.MarkEventPublisher

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    companion object {

        @JvmStatic
        fun handleLoadError(model: HomeViewModel, e: Throwable) {
            model.navigator.showLoadErrorPage()
            // e.message can be null, and it is passed on unchanged.
            ErrorLogger.logError(e.message)
        }

        // Publishes the loading start event when the flag is set, otherwise the end event.
        @JvmStatic
        fun publishLoadingEvents(loading: Boolean) {
            if (loading) {
                MarkEventPublisher.publishLoadingStart(null)
            } else {
                MarkEventPublisher.publishLoadingEnd(null)
            }
        }

        @JvmStatic
        fun handleLoadResult(model: HomeViewModel, cards: List<Vistable>) {
            // Clearing first means an empty cards list leaves items empty instead of stale.
            model.items.clear()
            if (cards.isNotEmpty()) {
                model.items.addAll(cards)
            }
            model.applyTypeFilterAndSort()
            // Setting value on LiveData must happen on the main thread.
            model.listLiveData.value = model.filteredItems
        }

        @JvmStatic
        fun handleRefreshError(model: HomeViewModel, e: Throwable) {
            // This differs from handleLoadError only in which error page is shown.
            model.navigator.showRefreshErrorPage()
            ErrorLogger.logError(e.message)
        }

        @JvmStatic
        fun handleRefreshResult(model: HomeViewModel, cards: List<Vistable>) {
            model.items.clear()
            if (cards.isNotEmpty()) {
                model.items.addAll(cards)
            }
            model.applyTypeFilterAndSort()
            model.listLiveData.value = model.filteredItems
        }
    }

}
