/*
 * A fragment whose companion functions act on the first matching item in the view model's current
 * selection. The add action opens a search result for a selected search item and a nested dialog
 * for a selected group, and the item action offers deletion of a selected group. Creating or
 * editing a group builds a GroupEditView, stores it on the fragment and shows it in an XPopup. The
 * view model and several helpers are built lazily on first access, each from this fragment.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.view.View
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.entity.GroupBean
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import unnamed.AisearchFilterFragment
import unnamed.BasePopup
import unnamed.ClassReflection
import unnamed.FragmentViewModelHelper
import unnamed.GroupCoverItem
import unnamed.GroupEditView
import unnamed.HiltBaseFragment2
import unnamed.ListUtils
import unnamed.SearchCoverItem
import unnamed.SearchHistoryCallback
import unnamed.TagMovePopup
import com.lxj.xpopup.XPopup

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
        SearchHistoryCallback {

    companion object {
        /**
         * The two branches run one after the other, so a selection holding both a search item and
         * a group yields a search result and a nested dialog in one call. An empty selection does
         * nothing.
         */
        fun onAddClick(fragment: CollectFragment, view: View) {
            val value: CollectFragmentViewModel = fragment.collectViewModel()
            val items = value.selectedItems()
            val list = ArrayList<SearchCoverItem>()
            for (item in items) {
                if (item is SearchCoverItem) {
                    list.add(item)
                }
            }
            val bean: SearchCoverItem? = ListUtils.firstOrNull(list) as SearchCoverItem?
            if (bean != null) {
                fragment.onSearchResult(bean.aisearch)
            }
            val viewModel: CollectFragmentViewModel = fragment.collectViewModel()
            val items2 = viewModel.selectedItems()
            val list2 = ArrayList<GroupCoverItem>()
            for (item in items2) {
                if (item is GroupCoverItem) {
                    list2.add(item)
                }
            }
            val groupItem: GroupCoverItem? = ListUtils.firstOrNull(list2) as GroupCoverItem?
            if (groupItem != null) {
                // The entry's item must be a GroupWithSearchEngine; any other type makes this cast
                // throw ClassCastException.
                val bean2 = (groupItem.entry.getItem() as GroupWithSearchEngine).group
                fragment.showNestDialog(bean2, false)
            }
        }

        fun onItemClick(fragment: CollectFragment, item: View) {
            val value: CollectFragmentViewModel = fragment.collectViewModel()
            val items = value.selectedItems()
            val list = ArrayList<GroupCoverItem>()
            for (groupItem in items) {
                if (groupItem is GroupCoverItem) {
                    list.add(groupItem)
                }
            }
            // Only the first selected group is used and later ones are ignored. With no group
            // selected, no dialog is shown.
            val value2: GroupCoverItem? = ListUtils.firstOrNull(list) as GroupCoverItem?
            value2?.let { fragment.showDeleteGroupDialog(it) }
        }

        fun createGroupDialog(modify: Boolean, bean: GroupBean?, fragment: CollectFragment) {
            if (modify && bean == null) return
            // Modify mode hands the bean to the action handler and gives the view null, and create
            // mode does the reverse. For example, modify=false with bean=X builds the view with X
            // and a handler holding null.
            val wrapper: GroupBean? = if (modify) bean else null
            val group2: GroupBean? = if (modify) null else bean
            // Stored on the fragment before the popup is built, so asCustom and any later reader
            // use the same instance.
            fragment.dataHandler = GroupEditView(
                    fragment.requireActivity(), group2,
                    CollectGroupActionHandler(fragment, wrapper)
            )

            XPopup.Builder(fragment.requireHostContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .animationDuration(-1)
                    .offsetY(BasePopup.defaultOffset)
                    .asCustom(fragment.dataHandler)
                    .show()
        }
    }

    var headerAdapter: TagMovePopup? = null
    lateinit var binding: FragmentCollectBinding

    lateinit var dataHandler: GroupEditView
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var actionHandler: AisearchFilterFragment

    // View model scoped to this fragment, created on first access
    val lazyPopupBinding = run {
        val ownerProducer = { this }
        // The owner is the fragment itself, so the store, creation extras and factory all come
        // from it. NONE leaves this lazy unsynchronized.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        FragmentViewModelHelper.viewModelLazy(
                this,
                ClassReflection.kotlinClass(CollectFragmentViewModel::class.java),
                { owner.value.viewModelStore },
                { owner.value.defaultViewModelCreationExtras },
                { owner.value.defaultViewModelProviderFactory }
        )
    }

    /**
     * Each of these lazies calls its builder with this fragment on first value access and caches
     * the result.
     */
    val fragmentScope = lazy { createHeaderBinding(this) }

    val adapter = lazy { inflateFooter(this) }
    val adapterLazy = lazy { createAdapter(this) }

    val emptyHolder = lazy { inflateMorePopup(this) }

}
