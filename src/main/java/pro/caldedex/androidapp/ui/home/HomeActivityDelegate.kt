/*
 * Keeps the home screen's archive filter label, bottom toolbar and child-group header row in step
 * with the host's view model. On creation it collects the filter flow, starts a selection poll
 * every 200 ms and builds the child-group header. The header is added to rvEngine, and a LiveData
 * observer refreshes it. The host must already have its views and view model ready when onCreate
 * runs.
 */
package pro.caldedex.androidapp.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaravex.ktx.lazyUnsafe
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.CommonAdapter
import pro.caldedex.androidapp.databinding.HeaderHomeChildGroupBinding
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.utils.getResString
import pro.caldedex.androidapp.utils.getVisibility
import pro.caldedex.androidapp.utils.showArchiveReminder
import pro.caldedex.androidapp.view.divider.DividerHorizonBetween

class HomeActivityDelegate(val host: HomeActivity) : LifeCycleDelegate<HomeActivity>(host) {

    /**
     * Each toolbar view is found by id on first access, so it can only be read once the host's
     * layout is set.
     */
    private val bottomStar: View by lazyUnsafe { host.findViewById(R.id.lytStar) }
    private val bottomArchive: View by lazyUnsafe { host.findViewById(R.id.lytArchive) }
    private val bottomMove: View by lazyUnsafe { host.findViewById(R.id.lytMove) }
    private val bottomTag: View by lazyUnsafe { host.findViewById(R.id.lytTag) }
    private val bottomEdit: View by lazyUnsafe { host.findViewById(R.id.lytEdit) }
    private val bottomCopy: View by lazyUnsafe { host.findViewById(R.id.lytCopy) }
    private val bottomRecovery: View by lazyUnsafe { host.findViewById(R.id.lytRecovery) }
    private val bottomEditNote: View by lazyUnsafe { host.findViewById(R.id.lytEditNote) }
    private val bottomShareMore: View by lazyUnsafe { host.findViewById(R.id.lytShareMore) }
    private val bottomShare: View by lazyUnsafe { host.findViewById(R.id.lytShare) }
    private val bottomDelete: View by lazyUnsafe { host.findViewById(R.id.lytDelete) }
    /**
     * Inflated with no parent, then attached as a header view of rvEngine in initChildGroupView.
     */
    private val childGroupHeader: HeaderHomeChildGroupBinding by lazyUnsafe { HeaderHomeChildGroupBinding.inflate(LayoutInflater.from(host)) }

    /**
     * True when dataType is 11 or 17, or when isArchiveData holds true; a null isArchiveData
     * counts as false because it is compared with == true.
     */
    val isArchiveMode: Boolean
        get() = host.viewModel.dataType == 11
                || host.viewModel.dataType == 17
                || host.viewModel.isArchiveData.get() == true

    override fun onCreate() {
        super.onCreate()
        // For each emission, an archive filter selects filter 2 and shows the archive label; any
        // other filter passes the counts to updateFilterType. The local isArchiveMode comes from
        // filterAllBean and hides the property of the same name.
        host.viewModel.aiTypeFilterFlow.map { aiCountList ->
            val filterAllBean = host.filterAllBean
            val isArchiveMode = filterAllBean?.typeBean?.isArchive() ?: false
            if (isArchiveMode) {
                host.binding.ivFilter2.isSelected = true
                host.binding.tvFilter2.isSelected = true
                host.binding.tvFilter2.text = host.getResString(R.string.filter_archive_content)
            } else {
                host.updateFilterType(aiCountList)
            }
            // The map lambda must return a value for launchIn to collect; only the side effects
            // matter.
            Unit
        }.launchIn(lifecycleScope)

        // Poll the selection so the bottom toolbar stays in sync with it
        lifecycleScope.launch {
            // Runs until lifecycleScope is cancelled. An empty selection leaves the toolbar
            // unchanged; a single selected item passes single = true.
            while (true) {
                if (host.viewModel.editData.isNotEmpty()) {
                    updateBottomToolBar(host.viewModel.editData.size == 1)
                }
                delay(200)
            }
        }
        initChildGroupView()
    }


    private fun initChildGroupView() {
        // Header rows return 0 flags, so they can be neither dragged nor swiped; other rows drag
        // vertically and swipe horizontally.
        host.binding.rvEngine.setOnItemMovementListener(object : OnItemMovementListener {
            override fun onDragFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return if (host.binding.rvEngine.isHeader(viewHolder.layoutPosition)) 0
                else ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }

            override fun onSwipeFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return if (host.binding.rvEngine.isHeader(viewHolder.layoutPosition)) 0
                else ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
            }
        })
        host.binding.rvEngine.addHeaderView(childGroupHeader.root)

        childGroupHeader.childGroupRV.apply {
            layoutManager = LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(DividerHorizonBetween(host, 8, 11))
            // childGroups must already hold a value here, or `!!` throws.
            adapter = CommonAdapter(host.viewModel.childGroups.value!!, host)
        }

        // Tied to the host's lifecycle. It updates the count text and refreshes the adapter. An
        // empty list hides the row and sets its height to 0; otherwise the height returns to
        // WRAP_CONTENT.
        host.viewModel.childGroups.observe(host) {
            childGroupHeader.apply {
                childGroupTV.text = getResString(R.string.child_group_count).format(it.size)
                childGroupRV.adapter?.notifyDataSetChanged()
                childGroupLL.visibility = (it.isNotEmpty()).getVisibility()
                childGroupLL.layoutParams?.apply {
                    height = if (it.isEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                    // Reassigning layoutParams makes the view apply the changed height.
                    childGroupLL.layoutParams = this
                }
            }
        }
    }

    /**
     * Disabled means 30% alpha, no nested scrolling, and every child currently attached to
     * childGroupRV disabled.
     */
    fun toggleChildGroupView(enable: Boolean) {
        childGroupHeader.childGroupLL.alpha = if (enable) 1.0f else 0.3f
        childGroupHeader.childGroupRV.isNestedScrollingEnabled = enable
        childGroupHeader.childGroupRV.children.forEach { it.isEnabled = enable }
    }

    /**
     * Changes visibility only in archive mode. There, single = true shows edit and share, and
     * false shows share-more instead. Recovery, star, tag and delete show and the rest hide,
     * whatever the count.
     */
    fun updateBottomToolBar(single: Boolean) {
        if (isArchiveMode) {
            bottomArchive.visibility = View.GONE
            bottomRecovery.visibility = View.VISIBLE
            bottomStar.visibility = View.VISIBLE
            bottomMove.visibility = View.GONE
            bottomTag.visibility = View.VISIBLE
            bottomEditNote.visibility = View.GONE
            bottomEdit.visibility = if (single) View.VISIBLE else View.GONE
            bottomShareMore.visibility = if (!single) View.VISIBLE else View.GONE
            bottomShare.visibility = if (single) View.VISIBLE else View.GONE
            bottomDelete.visibility = View.VISIBLE
        }
    }

    fun showArchiveReminder() {
        // Forwards to the host's showArchiveReminder extension.
        host.showArchiveReminder()
    }


    companion object {
        private const val TAG = "HomeActivityDelegate"
    }
}
