/*
 * On confirmation, opens the search engine stored in a list item, using the activity held by the
 * home view model's navigator; cancelling does nothing.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel
import android.app.Activity
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.SearchEngine
import unnamed.CancelCallback
import pro.caldedex.androidapp.ui.home.HomeNavigator
import unnamed.NavigationHelper
import unnamed.SearchEngineItem

class SearchEngineCancelCallback(
    private val homeViewModel: HomeViewModel,
    private val item: SearchEngineItem
) : CancelCallback {

    override fun cancel() {
    }

    override fun confirm() {
        // Expects a HomeNavigator navigator and an item whose extras and engine are set; otherwise
        // the cast or the non-null assertions throw.
        val activity: Activity = (homeViewModel.navigator as HomeNavigator).context
        val extras: SearchEngineWithExtras = item.extras!!
        val engine: SearchEngine = extras.engine!!
        NavigationHelper.openSearchEngine(activity, engine.userSearchEngineID)
    }
}
