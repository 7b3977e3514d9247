/*
 * Static helpers in the companion object act on a HomeContainerFragment passed to them, working
 * through its binding, view model, arguments and list adapter. loadSearchEngines copies every
 * engine from allEngines into the view model's lists and then publishes the item list.
 * refreshItemAt can vibrate, queues an item redraw and recounts, then sets the select-all label by
 * comparing vistables with the adapter's item count. The fragment fields lastRefreshTime and
 * currentEngineId are read and written by recordLoadTime and reloadContent.
 */
package pro.caldedex.androidapp.ui.home.container

import android.view.LayoutInflater
import android.view.View
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.applyCardListStyle
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import pro.caldedex.androidapp.databinding.HeaderHomeChildGroupBinding
import pro.caldedex.androidapp.databinding.HeaderHomeSearchAiBinding
import unnamed.ComponentFragment
import unnamed.HomeNavigator
import unnamed.MarkEditPopup
import unnamed.MultiTypeGridAdapter
import unnamed.SearchEngineItem
import unnamed.SearchEngineTagsDialog
import unnamed.VibrationHelper
import unnamed.ViewUtils

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(), HomeNavigator, View.OnClickListener {
    lateinit var adapter: SearchEngineTagsDialog

    lateinit var scrollHelper: MarkEditPopup

    /**
     * Wall-clock milliseconds of the last recordLoadTime call; stays 0 until that first runs.
     */
    var lastRefreshTime: Long = 0

    /**
     * Passed as is by reloadContent to copyText; null until assigned.
     */
    var currentEngineId:String?=null

    companion object {
        fun resetHeaderAlpha(header: HeaderHomeSearchAiBinding) {
            header.leftPanel.alpha = 1.0f
        }

        fun scrollHeaderTo(header: HeaderHomeSearchAiBinding, y: Int) {
            header.subtitleText.scrollTo(0, y)
        }

        fun inflateChildGroupHeader(fragment: HomeContainerFragment) =
            HeaderHomeChildGroupBinding.inflate(LayoutInflater.from(fragment.requireContext()))


        fun countCallback(fragment: HomeContainerFragment, count: Int?) {
            updateCount(fragment, count)
        }

        fun markCallback(mark: Mark) {
            markActionNoop(mark)
        }

        fun engineMarkCallback(fragment: HomeContainerFragment, mark: MarkWithSearchEngine) {
            onSearchEngineMarkSelected(fragment, mark)
        }

        fun invokeAction(action: () -> Unit) {
            action()
        }

        fun prepareSearchState(fragment: HomeContainerFragment) {
            // Marks the AI search result as loading before the lazy state holder starts loading.
            fragment.viewModel.searchAIResult.setLoading(true)
            fragment.viewModel.lazyStateHolder.load()
        }

        fun reloadContent(fragment: HomeContainerFragment) {
            fragment.copyText(fragment.currentEngineId)
        }

        fun recordLoadTime(fragment: HomeContainerFragment) {
            fragment.refreshItems()
            // The timestamp is taken after refreshItems returns.
            fragment.lastRefreshTime = System.currentTimeMillis()
        }

        fun scrollToLastItem(fragment: HomeContainerFragment) {
            // Targets index itemCount - 1; the recycler view must already have an adapter, or the
            // !! throws.
            fragment.binding.recyclerView.scrollToPosition(fragment.binding.recyclerView.adapter!!.itemCount - 1)
        }

        // Fills the list with every search engine and enables search.
        fun loadSearchEngines(fragment: HomeContainerFragment) {
            ViewUtils.hide(fragment.footerBinding.blankLayout)
            // Appends to engines without clearing it first.
            fragment.viewModel.engines.addAll(fragment.viewModel.allEngines)
            for (extras in fragment.viewModel.allEngines) {
                applyCardListStyle(extras.engine, fragment.viewModel.filter.resolvedListStyle())
                // Each row gets an empty string and the view model's shared click listener.
                fragment.viewModel.items.add(SearchEngineItem(extras, "", fragment.viewModel.clickListener))
            }
            // The full list is published once, after the loop; if itemsLive is null, nothing is
            // published, but searchEnabled is still set.
            fragment.viewModel.itemsLive?.value = fragment.viewModel.items
            fragment.viewModel.searchEnabled = true
        }

        /**
         * Falls back to an empty string when the key or the arguments bundle is missing, whereas
         * getBackTitle can return null.
         */
        fun getIntentData(fragment: HomeContainerFragment) = fragment.arguments?.getString("intent_data") ?: ""

        fun getIntentTitle(fragment: HomeContainerFragment) = fragment.arguments?.getString("intent_title") ?: ""

        fun getBackTitle(fragment: HomeContainerFragment) = fragment.arguments?.getString("intent_back_title")

        /**
         * Yields 1 both when the key is absent and when arguments is null.
         */
        fun getHomeType(fragment: HomeContainerFragment) = fragment.arguments?.getInt("intent_home_type", 1) ?: 1

        // Refreshes the item at the position and updates the select-all label.
        fun refreshItemAt(shake: Boolean, fragment: HomeContainerFragment, position: Int) {
            if (shake) {
                VibrationHelper.vibrate(fragment.requireContext())
            }
            if (fragment.listAdapter != null) {
                // The redraw is queued on the view's message queue, so it runs after this method
                // returns.
                fragment.binding.recyclerView.post {
                    notifyItemChangedAt(fragment, position)
                }
            }
            fragment.refreshCount()
            // Returns early when there is no adapter, leaving the label unchanged.
            val itemCount = fragment.listAdapter?.itemCount ?: return

            // With 5 entries in vistables and 5 adapter items the label reads selected-all; with 4
            // of 5 it reads select-all.
            if(fragment.viewModel.vistables.size == itemCount) {
                fragment.binding.tabAllText.text = fragment.resources.getString(R.string.title_selected_all)
            } else {
                fragment.binding.tabAllText.text = fragment.resources.getString(R.string.title_select_all)

            }
        }

        fun notifyItemChangedAt(fragment: HomeContainerFragment, position: Int) {
            // listAdapter must be non-null when the posted runnable runs.
            fragment.listAdapter!!.notifyItemChanged(position)
        }

        /**
         * Starts with an empty mutable list.
         */
        fun createListAdapter(fragment: HomeContainerFragment) = MultiTypeGridAdapter(mutableListOf(), fragment.requireContext())
    }
}
