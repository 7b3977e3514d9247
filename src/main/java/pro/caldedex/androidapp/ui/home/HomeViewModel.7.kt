/*
 * Handles the server reply to a search for this view model. On code 200 it drops the held engine
 * items from the shown list, republishes that list, updates the archive state and offers a confirm
 * dialog that opens the held engine's search engine. Any other code shows an error message. The
 * companion function reads and changes the instance's items, dataList and listLiveData, so items
 * must be initialized before it runs.
 */
package pro.caldedex.androidapp.ui.home

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import unnamed.BooleanHolder
import unnamed.CollectionUtils
import unnamed.DialogActionListener
import unnamed.EngineListItem
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.MarkIdHolder
import unnamed.Navigator
import unnamed.ToastUtils

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    lateinit var items: MutableList<Vistable>

    lateinit var archiveObservable: ObservableField<Boolean>

    lateinit var editMode: ObservableField<Boolean>

    companion object {

        @JvmStatic
        fun handleSearchResponse(viewModel: HomeViewModel, markIdHolder: MarkIdHolder, holder: BooleanHolder, searchText: String, response: ResponseData?) {
            if (response == null) {
                return
            }

            var code = response.code
            if (200 == code) {
                // The item is taken before items is cleared, so the dialog callback still holds
                // it. If the element is not an EngineListItem, the function returns with nothing
                // changed.
                var item = CollectionUtils.elementOrNull(viewModel.items) as? EngineListItem ?: return

                // Read before clearing, because the count drops to zero afterwards. The flag is
                // passed as the last argument to showConfirm.
                val hasMoreThanOne = viewModel.items.size > 1

                // Remove these entries from the full list, then clear them
                viewModel.dataList.removeAll(viewModel.items)
                // Clearing must follow removeAll: with items emptied first, nothing would be
                // removed from dataList.
                viewModel.items.clear()
                viewModel.navigator?.onListCleared()

                val liveList: MutableLiveData<List<Vistable>>? = viewModel.listLiveData
                // Throws if listLiveData is null.
                liveList!!.value = viewModel.dataList

                @Suppress("UNCHECKED_CAST")
                viewModel.updateArchiveSearchEngines(markIdHolder.searchEngines as List<SearchEngineIdBean>, holder.isFlag)

                val context = viewModel.navigator!!.context as Activity
                ToastUtils.showConfirm(context, String.format(viewModel.navigator!!.context.resources.getString(R.string.tpl_add_engine_to_chrome_search), searchText), object : DialogActionListener {
                    override fun onPositive() {
                        val context1 = viewModel.navigator!!.context
                        val extras: SearchEngineWithExtras? = item.engineWithExtras()
                        val engine: SearchEngine? = extras?.engine

                        // Throws if the item carries no extras or engine.
                        Navigator.open(context1, engine!!)
                    }

                    override fun onNegative() {

                    }

                }, hasMoreThanOne)
            } else {
                // Any code other than 200 is mapped to a message by Status.
                ErrorMessageHandler.showError(Status.getExpMsg(code))
            }
        }
    }

}
