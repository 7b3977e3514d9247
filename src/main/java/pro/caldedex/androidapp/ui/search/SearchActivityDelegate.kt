/*
 * Routes clicks from the search screen's view model. Once the host is created, it collects the
 * click flow in the lifecycle scope. A click on an archive item opens the home screen with the
 * current search text.
 */
package pro.caldedex.androidapp.ui.search

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.viewmodel.SearchArchiveViewModel
import pro.caldedex.androidapp.ui.LifeCycleDelegate

class SearchActivityDelegate(val host: SearchActivity) : LifeCycleDelegate<SearchActivity>(host) {
    companion object {
        private const val TAG = "SearchActivityDelegate"
    }

    init {
        lifecycleScope.launchWhenCreated {
            host.viewModel.onClickFlow
                .map {
                    if(it is SearchArchiveViewModel) {
                        // Null editable text is sent as an empty string, and the same query fills
                        // both text arguments.
                        RouterManager.openHomeActivity(host, host.binding.etSearch.editableText?.toString()?: "", 18, host.binding.etSearch.editableText?.toString()?: "")
                    }else {
                    }
                }
                .launchIn(lifecycleScope)
        }
    }
}
