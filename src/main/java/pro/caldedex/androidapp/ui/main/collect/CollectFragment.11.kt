/*
 * Drives the drag and long-press behaviour of the card list: a card's menu opens 400 ms after it
 * is picked up, unless the finger moves first. Dragging sideways steps the card's nest level, and
 * dragging onto a card of the same holder type swaps the two. Drag state lives in fields on
 * SwipeNestHelper. onSelectedChanged sets the dragging flag and posts the menu task, onChildDraw
 * reads and updates the level each frame, and clearView applies the level to the adapter and
 * resets the fields for the next drag.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.Vistable
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import pro.caldedex.androidapp.databinding.ItemAisearchCardBinding
import pro.caldedex.androidapp.databinding.ItemCollectGroupCardBinding
import pro.caldedex.androidapp.databinding.ItemTagGroupCardBinding
import unnamed.AiSearchCardHolder
import unnamed.AisearchFilterFragment
import unnamed.CollectGroupCardHolder
import unnamed.ComponentProvider
import unnamed.Dimens
import unnamed.HiltBaseFragment2
import unnamed.SearchHistoryCallback
import unnamed.SwipeNestHelper
import unnamed.TagGroupCardViewHolder
import unnamed.VibrationHelper

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {

    private var filterFragment: AisearchFilterFragment? = null

    private val fragmentScope by lazy {
        ComponentProvider().newComponent()
    }

    /**
     * This one lazily created adapter is the one every callback reads levels from, swaps items in
     * and notifies.
     */
    private val adapter by lazy {
        CollectAdapter()
    }

    private val emptyHolder by lazy {
        CollectEmptyItem()
    }

    // A long press on a card opens its menu after a short delay; dragging sideways
    // instead changes the nest level of the card.
    fun createSwipeCallback(): SwipeNestHelper.TagSwipeCallback = object : SwipeNestHelper.TagSwipeCallback() {
        // Holds the posted menu task while it is pending, so that movement or release can cancel
        // it; it is null when no task is waiting.
        var showMenuRunnable: Runnable? = null

        // Runs when the touch ends; it cancels a menu that has not opened yet, then applies any
        // nest level chosen during the drag.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            val runnable = showMenuRunnable
            if (runnable != null) {
                viewHolder.itemView.removeCallbacks(runnable)
                showMenuRunnable = null
            }
            // onSelectedChanged sets this flag only for the three card holder types, so only those
            // cards get a level applied.
            if (SwipeNestHelper.isNestDragging) {
                adapter.applyNestLevel(
                    SwipeNestHelper.currentPosition,
                    SwipeNestHelper.nestLevel
                )
                // Which refresh runs after the level change depends on the kind of card that was
                // dragged.
                when (viewHolder) {
                    is TagGroupCardViewHolder -> onRefreshList(this@CollectFragment)
                    is CollectGroupCardHolder -> onSelectionChanged(this@CollectFragment)
                    is AiSearchCardHolder -> onRefresh(this@CollectFragment)
                }
            }
            // These resets are needed by onChildDraw: a lastTouchX of -1 makes the first frame of
            // the next drag take its dX as the baseline, and a lastPosition of -1 forces the level
            // bounds to be read again.
            SwipeNestHelper.isNestDragging = false
            SwipeNestHelper.lastTouchX = -1f
            SwipeNestHelper.lastPosition = -1
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // A null outline provider gives the dragged view no outline, so no shadow is drawn
            // under it while it moves.
            viewHolder.itemView.outlineProvider = null
            when (viewHolder) {
                is TagGroupCardViewHolder, is CollectGroupCardHolder, is AiSearchCardHolder -> {
                    // Moving the finger cancels the pending menu
                    if (abs(dX) > 3f || abs(dY) > 3f) {
                        val runnable = showMenuRunnable
                        if (runnable != null) {
                            viewHolder.itemView.removeCallbacks(runnable)
                        }
                    }
                    // 2: dragging
                    if (isCurrentlyActive && SwipeNestHelper.isNestDragging && actionState == 2) {
                        // On the first frame the offset is only recorded as the baseline, and
                        // nothing is drawn.
                        if (SwipeNestHelper.lastTouchX == -1f) {
                            SwipeNestHelper.lastTouchX = dX
                            return
                        }
                        // The layout position is shifted down by one to index the adapter, so
                        // layout position 0 becomes -1 and fails the bounds check below.
                        val currentPosition = (viewHolder as BindingViewHolder<*>).layoutPosition - 1
                        SwipeNestHelper.currentPosition = currentPosition
                        if (currentPosition >= 0 && currentPosition < adapter.itemCount) {
                            // Level bounds and the starting level are read from the adapter only
                            // when the drag reaches a new row, not on every frame.
                            if (SwipeNestHelper.currentPosition != SwipeNestHelper.lastPosition) {
                                SwipeNestHelper.lastPosition = SwipeNestHelper.currentPosition
                                SwipeNestHelper.maxNestLevel = adapter.maxLevelAt(SwipeNestHelper.currentPosition)
                                SwipeNestHelper.minNestLevel = adapter.minLevelAt(SwipeNestHelper.currentPosition)
                                SwipeNestHelper.nestLevel = adapter.levelAt(SwipeNestHelper.currentPosition)
                            }
                            // Keeps the working level inside the row's bounds, for example min 0,
                            // max 2 and level 3 give 2.
                            SwipeNestHelper.nestLevel = min(
                                SwipeNestHelper.maxNestLevel,
                                max(SwipeNestHelper.minNestLevel, SwipeNestHelper.nestLevel)
                            )
                            // Each step of horizontal movement moves the level by one
                            if (abs(dX - SwipeNestHelper.lastTouchX) > SwipeNestHelper.levelStepPx) {
                                // At most one level step happens per frame. With a step of 40 px,
                                // a baseline of 0 and dX 45 the level rises by one and the
                                // baseline moves to 45, so the next step needs dX above 85 or
                                // below 5.
                                var level = SwipeNestHelper.nestLevel
                                val newLevel: Int
                                if (dX > SwipeNestHelper.lastTouchX) {
                                    level++
                                    newLevel = min(level, SwipeNestHelper.maxNestLevel)
                                } else {
                                    level--
                                    newLevel = max(level, SwipeNestHelper.minNestLevel)
                                }
                                // The vibration fires only when clamping left a real change; at a
                                // bound the step is absorbed without feedback.
                                if (newLevel != SwipeNestHelper.nestLevel) {
                                    VibrationHelper.vibrate(requireContext())
                                    SwipeNestHelper.nestLevel = newLevel
                                }
                                // The baseline moves even when the level was clamped, so the
                                // finger must travel a full step again before the next change.
                                SwipeNestHelper.lastTouchX = dX
                            }
                            drawSwipeBackground(c, recyclerView, viewHolder)
                        }
                    }
                }
            }
        }

        // Not called for other holder types or for a null holder, so for them no flag is set and
        // no menu is scheduled.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (viewHolder is TagGroupCardViewHolder || viewHolder is CollectGroupCardHolder || viewHolder is AiSearchCardHolder) {
                SwipeNestHelper.isNestDragging = true
                val runnable = Runnable {
                    onSync(this@CollectFragment)
                    // The position is read when the task runs, 400 ms later, using the same shift
                    // by one as onChildDraw.
                    val currentPosition = (viewHolder as BindingViewHolder<*>).layoutPosition - 1
                    adapter.notifyItemChanged(currentPosition)
                    showMenuRunnable = null
                    // The view model's list is indexed with the adapter position, so both lists
                    // are expected to line up.
                    showItemMenu(viewModel.listItems()[currentPosition] as Vistable)
                }
                showMenuRunnable = runnable
                (viewHolder as BindingViewHolder<*>).itemView.postDelayed(runnable, 400L)
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Both positions use the same shift by one as the other callbacks.
            val fromPosition = viewHolder.layoutPosition - 1
            val toPosition = target.layoutPosition - 1
            // Only cards of the same holder type can trade places; returning false rejects moves
            // across types.
            if ((viewHolder is AiSearchCardHolder && target is AiSearchCardHolder) || (viewHolder is CollectGroupCardHolder && target is CollectGroupCardHolder) || (viewHolder is TagGroupCardViewHolder && target is TagGroupCardViewHolder)) {
                VibrationHelper.vibrate(requireContext())
                // positionType values are swapped before the items themselves, so each slot keeps
                // its corner shape; a missing item counts as 0.
                val fromPositionType = adapter.getItem(fromPosition)?.positionType ?: 0
                val toPositionType = adapter.getItem(toPosition)?.positionType ?: 0
                adapter.getItem(fromPosition)?.positionType = toPositionType
                adapter.getItem(toPosition)?.positionType = fromPositionType
                adapter.swapItems(fromPosition, toPosition)
                adapter.notifyItemChanged(fromPosition)
                adapter.notifyItemChanged(toPosition)
            } else {
                return false
            }
            return true
        }

        // Draws the accent-coloured band behind the dragged row, indented to show the level being
        // chosen.
        fun drawSwipeBackground(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            val paint = Paint()
            val itemView = viewHolder.itemView
            val context = requireContext()

            paint.color = context.resources.getColor(R.color.colorAccent)
            // The left edge is recyclerView.left plus Dimens.dp(11) plus nestLevel times
            // Dimens.dp(30), so level 2 adds two of the 30 steps.
            val padding = Dimens.dp(11)

            // Background behind the row, indented by the current nest level
            val background = RectF(
                recyclerView.left.toFloat() + padding + SwipeNestHelper.nestLevel * Dimens.dp(30),
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat()
            )
            // Each holder type keeps its positionType in a differently named binding variable, so
            // the cast depends on the type.
            val positionType = when (viewHolder) {
                is TagGroupCardViewHolder -> {
                    (viewHolder.binding as ItemTagGroupCardBinding).viewModel.positionType
                }

                is CollectGroupCardHolder -> {
                    (viewHolder.binding as ItemCollectGroupCardBinding).subtitleText.positionType
                }

                is AiSearchCardHolder -> {
                    (viewHolder.binding as ItemAisearchCardBinding).item.positionType
                }

                else -> 0
            }
            val radius = Dimens.dp2px(10).toFloat()

            // Values 1, 3 and 4 pick top, bottom and single shapes; any other value, including 0,
            // draws a middle row.
            when (positionType) {
                1 -> { // Top item
                    // Rounded top corners, square bottom corners
                    c.drawRoundRect(background, radius, radius, paint)
                    // This square rectangle, starting one radius below the top, covers the rounded
                    // bottom corners of the round rect.
                    c.drawRect(
                        background.left,
                        background.top + radius,
                        background.right,
                        background.bottom,
                        paint
                    )
                }

                3 -> { // Bottom item
                    // Rounded bottom corners, square top corners
                    c.drawRoundRect(background, radius, radius, paint)
                    // This rectangle stops one radius above the bottom, so it squares off the top
                    // corners and leaves the bottom ones rounded.
                    c.drawRect(
                        background.left,
                        background.top,
                        background.right,
                        background.bottom - radius,
                        paint
                    )
                }

                4 -> { // Single item
                    // Draw full rounded rectangle
                    c.drawRoundRect(background, radius, radius, paint)
                }

                else -> { // Middle item
                    // Draw sharp corners
                    c.drawRect(background, paint)
                }
            }
        }
    }
}
