/*
 * Wires this fragment's header controls, list adapter and group expand/collapse callbacks, then
 * subscribes to four app-wide event streams. setupListeners routes each header click to its
 * handler and gives the adapter the collect list and item clicks. Expanding or collapsing a group
 * writes its isExpand flag through the view model. The popup binding and adapter are built lazily.
 * binding must be assigned before setupListeners runs, because it reads binding.emptyText.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.bean.GroupWithSearchEngine
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import pro.caldedex.androidapp.databinding.LayoutPopupSortOptionBinding
import unnamed.ActionHandler
import unnamed.AppEvents
import unnamed.CollectFragment2
import unnamed.ExpandableAdapter.ExpandListener
import unnamed.GroupItem
import unnamed.HeaderAdapter
import unnamed.HiltBaseFragment2
import unnamed.ItemList
import unnamed.SearchHistoryCallback
import unnamed.setDebounceClick

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {

    lateinit var actionHandler: ActionHandler
    /**
     * Inflated only when value is first read, and requireContext throws if the fragment is not
     * attached at that moment.
     */
    private val lazyPopupBinding = lazy {
        LayoutPopupSortOptionBinding.inflate(LayoutInflater.from(requireContext()))
    }
    /**
     * Created on first access, so the first use of adapter must come while the fragment has a
     * context.
     */
    private val adapter by lazy { ItemList(requireContext()) }
    lateinit var headerAdapter: HeaderAdapter
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCollectBinding

    private fun setupListeners() {
        with(headerBinding) {
            actionContainer.setOnClickListener { onSortClick(it) }
            titleContainer.setOnClickListener { onFilterClick(it) }
            moreContainer.setOnClickListener { onDeleteClick(it) }
            tagContainer.setOnClickListener { onMoveClick(it) }
            dateContainer.setOnClickListener { onCancel(it) }
            dateText.setOnClickListener { onRenameClick(it) }
            dismissButton.setDebounceClick { onDismissSelection() }
        }
        adapter.bindCollectList(getCollectList())
        adapter.setOnItemClickListener { view, position -> onItemClick(view, position) }
        adapter.setExpandListener(object : ExpandListener {
            // The position excludes header rows, so the header count is added to get the item
            // index; with one header, position 2 reads item 3. Nothing is updated unless that item
            // is a GroupItem.
            override fun onExpand(position: Int) {
                (adapter.getItem(position + adapter.headerCount()) as? GroupItem)
                    ?.let { (it.data.value as GroupWithSearchEngine).group }
                ?.run {
                    // The flag is set on the group object itself, and that same object is then
                    // passed to the view model.
                    isExpand = true
                        viewModel.updateGroup(this)
                    }
            }

            // Same lookup as onExpand, but it stores isExpand as false.
            override fun onCollapse(position: Int) {
                (adapter.getItem(position + adapter.headerCount()) as? GroupItem)
                    ?.let { (it.data.value as GroupWithSearchEngine).group }
                ?.run {
                    isExpand = false
                        viewModel.updateGroup(this)
                    }
            }

        })
        // A press on the empty-state text clears the current selection.
        CollectFragment2.setPressEffect(binding.emptyText) { onResetSelection() }
        val events = AppEvents
        // Each collector runs while its owner is at least CREATED, stops when the owner falls
        // below that state and starts again when it returns.
        val state = Lifecycle.State.CREATED
        // Each event stream is collected on the view lifecycle once the view exists, else on the fragment's own
        val refreshEvent = events.refreshEvent()
        val refreshOwner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        refreshOwner.lifecycleScope.launch {
            refreshEvent.flowWithLifecycle(refreshOwner.lifecycle, state).collect { }
        }
        val groupEvent = events.groupEvent()
        val groupOwner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        groupOwner.lifecycleScope.launch {
            groupEvent.flowWithLifecycle(groupOwner.lifecycle, state).collect { }
        }
        val engineEvent = events.engineEvent()
        val engineOwner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        engineOwner.lifecycleScope.launch {
            engineEvent.flowWithLifecycle(engineOwner.lifecycle, state).collect { }
        }
        val syncEvent = events.syncEvent()
        val syncOwner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        syncOwner.lifecycleScope.launch {
            syncEvent.flowWithLifecycle(syncOwner.lifecycle, state).collect { }
        }
    }
}
