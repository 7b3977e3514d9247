/*
 * Holds home-screen state for a list of search engines and exposes static handlers that take the
 * view model as an argument. Success handlers rebuild or page the items and update the navigator
 * or archiveObservable. Error handlers stop the loading indicator and log.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.SearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import unnamed.ColorTypeItem
import unnamed.ErrorLogger
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.MarkIdHolder

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    @JvmField
    var selectedItems : MutableList<Vistable> = mutableListOf()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var refreshing: ObservableField<Boolean>
    /**
     * Only a value of 1 clears items on success; starting at 0, the first success appends and sets
     * 1, the next clears and sets 2.
     */
    @JvmField
    var page : Int = 0

    companion object {

        @JvmStatic
        fun onMarkError(model: HomeViewModel, e: Throwable) {
            // Uses hideLoading, while the refresh and load failures call finishLoading.
            model.navigator!!.hideLoading()
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onEngineError2(model: HomeViewModel, e: Throwable) {
            model.navigator!!.hideLoading()
            ErrorLogger.log(e.message)
        }

        /**
         * Selects the engine, unselects the held item if its mark is still shown,
         * and clears the current selection.
         */
        @JvmStatic
        fun deselectMatching(model: HomeViewModel, dn: MarkIdHolder, extras: SearchEngineWithExtras) {
            model.navigator!!.selectEngine(extras)
            // Stops at the first displayed ColorTypeItem whose mark ID matches, so at most one row
            // is refreshed.
            for (i in model.displayedItems.indices) {
                val item = model.displayedItems[i]
                if (item is ColorTypeItem && item.mark.markID == (dn.item as ColorTypeItem).mark.markID) {
                    (dn.item as ColorTypeItem).isSelected = false
                    model.navigator!!.refreshItem(i)
                    break
                }
            }
            // Runs even when no displayed item matched.
            model.selectedItems.clear()
            model.navigator!!.finishSelection()
        }

        @JvmStatic
        fun onPageLoaded(model: HomeViewModel, data: ResponseData) {
            model.navigator!!.finishLoading()
            // Any other code shows the server message and leaves page and items unchanged.
            if (200 == data.code) {
                // Unchecked cast, so a payload of another element type fails only when its
                // elements are used.
                val list = data.data as List<SearchEngine>
                // the first page replaces what was loaded before
                if (model.page == 1) {
                    model.items.clear()
                }
                model.page++
                model.refreshHomeData(list)
            } else {
                ErrorMessageHandler.showMessage(data.message)
            }
        }

        @JvmStatic
        fun onRefreshError(model: HomeViewModel, e: Throwable) {
            model.navigator!!.finishLoading()
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onLoadError2(model: HomeViewModel, e: Throwable) {
            model.navigator!!.finishLoading()
            ErrorLogger.log(e.message)
        }

        @JvmStatic
        fun onItemsReady(model: HomeViewModel, list: List<SearchEngine>) {
            // Replaces items rather than appending, then publishes the filtered, sorted
            // displayedItems to observers.
            model.items.clear()
            if (!list.isEmpty()) {
                model.items.addAll(list)
            }
            model.applyTypeFilterAndSort()
            model.archiveObservable!!.value = model.displayedItems
        }
    }

}
