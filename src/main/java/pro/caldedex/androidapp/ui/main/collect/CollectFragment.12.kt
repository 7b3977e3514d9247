/*
 * Drives a collection list screen of tag, group and AI-search cards. It decides which cards may be
 * dragged or swiped from the view model's current sort type and edit mode, and it shows a
 * selection action bar whose buttons depend on the edit type and the selection count. It also
 * pushes selection changes to the view model, starting from a position read from
 * TagSwipeCallback.SWIPE_FLAG. The view model is queried again on each call rather than cached, so
 * every callback sees the current state.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import pro.caldedex.androidapp.ui.main.MainActivity
import unnamed.AisearchFilterFragment
import unnamed.AiSearchCardHolder
import unnamed.AnimationHelper
import unnamed.CollectGroupCardHolder
import unnamed.GroupEditView
import unnamed.HiltBaseFragment2
import unnamed.ItemTouchState
import unnamed.booleanToGoneVisibility
import unnamed.LazyAdapter
import unnamed.MembershipHelper
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.SearchHistoryCallback
import unnamed.SwipeInfo
import unnamed.TagGroupCardViewHolder
import unnamed.TagMovePopup
import unnamed.TagSwipeCallback
import kotlin.jvm.internal.Intrinsics

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(), SearchHistoryCallback {
    @JvmField
    var dataHandler: GroupEditView? = null

    @JvmField
    var actionHandler: AisearchFilterFragment? = null

    @JvmField
    val adapter: LazyAdapter

    @JvmField
    var headerAdapter: TagMovePopup? = null
    fun createSwipeInfo(): SwipeInfo = object: SwipeInfo {
        override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Dragging is vertical only. Group and AI-search cards can always be dragged, but tag
            // cards only under SORT_COLLECT sorting, and any other holder gets 0, which disables
            // dragging.
            if (viewHolder is CollectGroupCardHolder || viewHolder is AiSearchCardHolder ||
                  (viewHolder is TagGroupCardViewHolder && collectViewModel().sortType() == CollectFragmentViewModel.SortType.SORT_COLLECT)
            ) {
                return ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            return 0
        }

        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // A card swipes horizontally when nothing is being edited, or when the edit type
            // matches its own kind. For example, during EditTypeGroup only group cards can be
            // swiped, while tag and AI-search cards get 0.
            return  if ((viewHolder is TagGroupCardViewHolder &&
                    (!collectViewModel().isEditing() || collectViewModel().editType() == CollectFragmentViewModel.EditType.EditTypeTag)
                  ) ||
                  (viewHolder is CollectGroupCardHolder &&
                    (!collectViewModel().isEditing() || collectViewModel().editType() == CollectFragmentViewModel.EditType.EditTypeGroup)
                  ) ||
                  (viewHolder is AiSearchCardHolder &&
                    (!collectViewModel().isEditing() || collectViewModel().editType() == CollectFragmentViewModel.EditType.EditTypeSearch)
                  )
            ) {
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else {
                0
            }
        }
    }
    fun createItemTouchState(): ItemTouchState = ItemTouchState(::onItemSwiped)

    fun updateToolbarVisibility(selectionCount: Int) {
        val hasSelection = selectionCount > 0
        // Visibility is read before any change, so the bar fades in only on the first selection
        // and fades out only if it was showing; a count of 0 with a hidden bar does nothing.
        val wasVisible = getMoreActionBinding().root.isVisible

        (getHostActivity() as MainActivity).setOverlayVisible(!hasSelection)

        when {
            hasSelection -> {
                if (!wasVisible) {
                    AnimationHelper.fadeIn(getMoreActionBinding().root)
                }

                val isSingleSelection: Boolean = selectionCount == 1
                val isTagEdit: Boolean = collectViewModel().editType() == CollectFragmentViewModel.EditType.EditTypeTag
                val isGroupEdit: Boolean = collectViewModel().editType() == CollectFragmentViewModel.EditType.EditTypeGroup
                val isAiSearchEdit: Boolean = collectViewModel().editType() == CollectFragmentViewModel.EditType.EditTypeSearch
                val canMoveGroup: Boolean = (isGroupEdit || isAiSearchEdit)

                // For a tag edit with one item, copy, source and link are shown; with three items,
                // share is shown instead. More and create-time show for any tag selection,
                // actionsLayout only for a single group or AI-search item, and authorText for any
                // group selection.
                getMoreActionBinding().apply {
                    copyText.visibility = booleanToGoneVisibility(isTagEdit && isSingleSelection)
                    sourceText.visibility = booleanToGoneVisibility(isTagEdit && isSingleSelection)
                    linkText.visibility = booleanToGoneVisibility(isTagEdit && isSingleSelection)
                    shareText.visibility = booleanToGoneVisibility(isTagEdit && !isSingleSelection)
                    moreText.visibility = booleanToGoneVisibility(isTagEdit)
                    createTimeText.visibility = booleanToGoneVisibility(isTagEdit)

                    actionsLayout.visibility = booleanToGoneVisibility(canMoveGroup && isSingleSelection)
                    authorText.visibility = booleanToGoneVisibility(isGroupEdit)
                }
            }
            wasVisible -> AnimationHelper.fadeOut(getMoreActionBinding().root)
        }
    }

    fun refreshSelection() {
        // The position comes from a static field on TagSwipeCallback, not from a parameter.
        val clickPosition = TagSwipeCallback.SWIPE_FLAG
        resetSelectionState()
        //处理选择状态更新
        val start = collectAdapter().selectionStart()
        val end = collectAdapter().getItemCount() - 1
        // If the adapter is empty, end is -1, the range is empty, and nothing is refreshed or
        // reported.
        if (clickPosition in start..end) {
            // Redraws the position and the one before it, clamped at 0: position 0 redraws 0 and
            // 1, while position 5 redraws 4 and 5.
            collectAdapter().notifyItemRangeChanged(max(clickPosition - 1, 0), 2)
            if (!collectAdapter().isLoaded()) {
                // When the adapter is not loaded and the user is not pro, a limit dialog is shown
                // and tags reload after 100 ms. The early return skips the view model update.
                if (!UserProUtils.isPro()) {
                    MembershipHelper.showDialog(
                        context = requireContext(),
                        title = resources.getString(R.string.no_member_limit_tip)
                    )
                    getBinding().collectList.postDelayed({
                        reloadTags(this)
                    }, 100)
                    return
                }
            }

            collectViewModel().updateSelection(
                selectedIds = collectAdapter().selectedIds(),
                selectedCount = collectAdapter().selectedCount()
            )
        }
    }

    override fun getViewModel(): CollectFragmentViewModel {
        val collectViewModel = collectViewModel()
        // Throws if collectViewModel() returns null.
        Intrinsics.checkNotNull(collectViewModel)
        return collectViewModel
    }

    fun findCachedView(viewId: Int): View? {
        // For the cover id, a non-null actionHandler always decides the result, even if it returns
        // null. The dataHandler branch below is reached only when actionHandler is null.
        if (viewId == R.id.cover) {
            actionHandler?.run {
                Intrinsics.checkNotNull(this)
                return findViewPager(viewId)
            }
        }
        if (viewId == R.id.tags_layout) {
            // The tags layout is resolved to headerAdapter's view pager.
            headerAdapter?.run {
                return getViewPager()
            }
        } else if (viewId == R.id.cover) {
            dataHandler?.run {
                Intrinsics.checkNotNull(this)
                return findCoverViewById(viewId)
            }
        }
        // Reached for other ids, or when the needed helper is null.
        return null
    }
}
