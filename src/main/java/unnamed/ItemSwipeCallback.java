/*
 * An ItemTouchHelper callback for RecyclerView that adds long-press dragging and swiping to list
 * items and hands the results to pluggable listeners. Movement directions come from swipeInfo when
 * it is set; otherwise they come from the layout manager's orientation. Moves and completed swipes
 * are passed to dragInfo, and selection changes are passed to touchState. While a swipe is drawn,
 * the item fades with distance, and the widest horizontal offset seen so far is kept in state.
 * That value is reported to touchState and reset to idle when the item is released. Setting flag
 * damps the swipe and stops it from ever completing.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSwipeCallback extends ItemTouchHelper.Callback {

    /**
     * When set, this decides the drag and swipe directions instead of the layout-based defaults.
     */
    public SwipeInfo swipeInfo;
    public DragInfo dragInfo;
    public ItemTouchState touchState;

    public boolean dragEnabled;
    public boolean swipeEnabled;

    /**
     * Starts as the idle constant, but during a swipe it holds the largest absolute horizontal
     * offset in pixels seen so far, so it doubles as the distance reported to touchState.
     */
    public int state = ItemTouchHelper.ACTION_STATE_IDLE;
    //为true时滑动只跟随手指移动一部分距离，且不会触发onSwiped
    public boolean flag;

    /**
     * Drag and swipe both start disabled until the setters or the other constructor turn them on.
     */
    public ItemSwipeCallback() {

    }

    public ItemSwipeCallback(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void onDragStateChanged(DragInfo dragInfo) {
        this.dragInfo = dragInfo;
    }

    public void onSwipeStateChanged(SwipeInfo swipeInfo) {
        this.swipeInfo = swipeInfo;
    }

    public void onTouchStateChanged(ItemTouchState touchState) {
        this.touchState = touchState;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // touchState receives the current state value before any reset below, so it can see how
        // far the item was swiped.
        if (touchState != null) {
            touchState.onStateChanged(viewHolder, actionState, state);
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
                state = ItemTouchHelper.ACTION_STATE_IDLE;
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (touchState != null) {
            // On release, the recorded swipe distance is handed over once more and then cleared,
            // but only when a listener exists.
            touchState.onStateChanged(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE, state);
            if (viewHolder != null) {
                state = ItemTouchHelper.ACTION_STATE_IDLE;
            }
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (swipeInfo != null) {
            return makeMovementFlags(swipeInfo.getDragFlags(recyclerView, viewHolder), swipeInfo.getSwipeFlags(recyclerView, viewHolder));
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // GridLayoutManager is checked first because it is a subclass of LinearLayoutManager and
        // would otherwise take the list branch. Grids allow dragging in all four directions and
        // swiping across the scroll axis.
        if (manager instanceof GridLayoutManager) {
            if (((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL)
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            else
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        } else if (manager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL)
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            else
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }
        // Any other layout manager gets no movement, so neither drag nor swipe starts.
        return makeMovementFlags(0, 0);
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        //拖拽切换时调用
        if (dragInfo != null) {
            return dragInfo.onMove(srcHolder, targetHolder);
        }
        // Without dragInfo, returning false tells ItemTouchHelper that the move was not applied.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //滑动时调用
        if (dragInfo != null) {
            // Completed swipes go to dragInfo rather than swipeInfo, and the direction is not
            // passed on.
            dragInfo.onSwiped(viewHolder);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {

        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {

        return swipeEnabled;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        //滑动时的绘制,actionState主要用来区分是否是拖动
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1.0f;
            RecyclerView.LayoutManager manger = recyclerView.getLayoutManager();
            if (manger instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) manger).getOrientation() == RecyclerView.VERTICAL) {
                    // The fade is relative to the item's size: a 1000 px wide item swiped 250 px
                    // gets alpha 0.75.
                    float value = Math.abs(dX) / viewHolder.itemView.getWidth();
                    alpha = 1.0f - value;
                } else if (((LinearLayoutManager) manger).getOrientation() == RecyclerView.HORIZONTAL) {
                    float value = Math.abs(dY) / viewHolder.itemView.getHeight();
                    alpha = 1.0f - value;
                }

            }
            // Records the finger distance before any damping, so with flag set a 300 px swipe
            // stores 300 while the item is drawn only 100 px away.
            if (Math.abs((int) dX) > state) {
                state = Math.abs((int) dX);
            }
            //让图片透明并且跟手指保持一定的距离运动
            if (flag) {
                dX = dX / 3;
            } else {
                viewHolder.itemView.setAlpha(alpha);
            }
        }
        // The base class translates the item by this dX, which may have been reduced above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        //只有滑动超过这个比例才会做删除或其他操作
        if (flag) {
            return 1;
        }
        // With 0.5, an item 1000 px wide must be swiped past 500 px before it counts as swiped.
        return 0.5f;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Integer.MAX_VALUE acts as a velocity limit no fling can reach; otherwise the default
        // passed in by ItemTouchHelper is kept.
        if (flag) return (float) Integer.MAX_VALUE;
        else {
            //flag为true时不能通过快速滑动触发onSwiped
            return defaultValue;
        }
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        //滑动速度大于这个值时才会触发onSwiped，flag为true时不会触发
        if (flag) return (float) Integer.MAX_VALUE;
        else return defaultValue;
    }
}
