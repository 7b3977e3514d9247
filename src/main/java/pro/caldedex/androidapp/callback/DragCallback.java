/*
 * Adapts RecyclerView's ItemTouchHelper for this app's lists. It decides per view holder which
 * directions may drag or swipe, paints an optional fading colour behind a swiping item, and
 * forwards drag events to an OnItemDragListener and finished swipes to an OnItemSwipeListener.
 * During a drag, ItemTouchHelper calls getMovementFlags, onSelectedChanged, then onMove and
 * onChildDraw while moving, and clearView at the end. Swipes report a position with
 * SwipeRecyclerView header rows subtracted. Each listener can be set once, and without a drag
 * listener onMove refuses every move.
 */
package pro.caldedex.androidapp.callback;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.recycler.viewholder.AisearchViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.CollectGroupViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.TagGroupViewHolder;

/**
 * ItemTouchHelper.Callback 代理实现类，实现了 Drag and Swipe 部分功能，也支持开发者定制实现部分功能。
 */
public class DragCallback extends ItemTouchHelper.Callback {


    /**
     * Created only when the swipe background is enabled, so it is non-null whenever
     * mSwipeBackgroundColorEnabled is true, which onChildDraw relies on.
     */
    private Paint mPaint = null;

    //drag & swipe flags
    private int mCustomSwipeFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    private int mCustomDragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

    //drag & swipe interface call back.
    private OnItemDragListener mOnItemDragListener = null;
    private OnItemSwipeListener mOnItemSwipeListener = null;

    public static int curDxLevel = -1;
    public static int endLevel = -1;
    public static int startLevel = -1;

    public static float curDx;
    public static boolean startDrag;

    public static int dragDX = 120;

    public static int curPos = -1;
    public static int lastPos = -1;


    public final void setCustomSwipeFlag(int flag) {
        mCustomSwipeFlag = flag;
    }

    public final void setCustomDragFlag(int flag) {
        mCustomDragFlag = flag;
    }

    public final void setLongPressDragEnabled(boolean isLongPressDragEnabled) {
        mLongPressDragEnabled = isLongPressDragEnabled;
    }

    public final void setItemViewSwipeEnabled(boolean isItemViewSwipeEnabled) {
        mItemViewSwipeEnabled = isItemViewSwipeEnabled;
    }

    /**
     * The paint takes the colour current at this call, and a later setSwipeBackgroundColor also
     * updates it, so the two setters work in either order.
     */
    public final void setSwipeBackgroundColorEnabled(boolean isSwipeBackgroundColorEnabled) {
        mSwipeBackgroundColorEnabled = isSwipeBackgroundColorEnabled;
        if (mSwipeBackgroundColorEnabled) {
            mPaint = new Paint();
            mPaint.setColor(mSwipeBackgroundColor);
        } else {
            mPaint = null;
        }
    }

    public final void setSwipeBackgroundColor(int color) {
        mSwipeBackgroundColor = color;
        if (mPaint != null) {
            mPaint.setColor(mSwipeBackgroundColor);
        }
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return mLongPressDragEnabled;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return mItemViewSwipeEnabled;
    }

    public final boolean isSwipeBackgroundColorEnabled() {
        return mSwipeBackgroundColorEnabled;
    }

    public final int getSwipeBackgroundColor() {
        return mSwipeBackgroundColor;
    }

    /**
     * Long-press drag is on and gesture swipe is off by default; ItemTouchHelper starts a swipe
     * from touch only when isItemViewSwipeEnabled returns true, whatever the swipe flags say.
     */
    private boolean mLongPressDragEnabled = true;

    private boolean mItemViewSwipeEnabled = false;

    private boolean mSwipeBackgroundColorEnabled = false;

    /**
     * An ARGB colour with full alpha; onChildDraw replaces the alpha with the swipe progress.
     */
    private int mSwipeBackgroundColor = 0xffff4081;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        /*
         * Set movement flags based on the view holder type
         */
        int dragFlags = 0;
        int swipeFlags = 0;
        // AisearchViewHolder items drag only vertically and group holders drag in all four
        // directions; both swipe left or right. Any other holder gets no flags, so it can be
        // neither dragged nor swiped.
        if (viewHolder instanceof AisearchViewHolder) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (viewHolder instanceof CollectGroupViewHolder || viewHolder instanceof TagGroupViewHolder) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (mSwipeBackgroundColorEnabled) {

                // 滑动的百分比
                float totalDis = getThreshold(viewHolder);
                // Alpha follows the swipe distance over the threshold distance, capped at 1. With
                // a 1000 px item and the default 0.5 threshold, totalDis is 500, so a dX of 250
                // gives alpha 127 and any |dX| past 500 gives 255.
                float range = Math.abs(dX + dY) / totalDis > 1 ? 1 : Math.abs(dX + dY) / totalDis;
                mPaint.setAlpha((int) (range * 255));

                // The rect uses the item's layout bounds, which ignore the translation super
                // applies, so the colour fills the slot the item slides out of.
                c.drawRect(viewHolder.itemView.getLeft(), viewHolder.itemView.getTop(), viewHolder.itemView.getRight(), viewHolder.itemView.getBottom(), mPaint);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (mOnItemDragListener != null) {
                // The listener sees each drag frame before the default drawing moves the item.
                mOnItemDragListener.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    private float getThreshold(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.itemView.getWidth() * getSwipeThreshold(viewHolder);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The default reset runs before the listener, so the listener sees the view already
        // restored.
        super.clearView(recyclerView, viewHolder);
        if (mOnItemDragListener != null) {
            mOnItemDragListener.clearView(recyclerView, viewHolder);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (mOnItemDragListener != null) {
            // Here the listener is told before the base class handles the selection change.
            mOnItemDragListener.onSelectedChanged(viewHolder, actionState);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (mOnItemDragListener != null) {
            return mOnItemDragListener.onMove(source, target);
        }

        // Without a drag listener no move is accepted, so no reordering is reported.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        if (mOnItemSwipeListener != null) {
            mOnItemSwipeListener.onSwipe(getListPosition(viewHolder));
        }
    }

    /**
     * The holder's position in the list's own adapter: a SwipeRecyclerView puts its header rows
     * before that adapter's rows, and getAdapterPosition counts them as well.
     */
    protected static int getListPosition(RecyclerView.ViewHolder viewHolder) {
        // With two header rows, for example, adapter position 5 becomes list position 3.
        int position = viewHolder.getAdapterPosition();
        if (viewHolder.itemView.getParent() instanceof SwipeRecyclerView) {
            position -= ((SwipeRecyclerView) viewHolder.itemView.getParent()).getHeaderCount();
        }
        return position;
    }

    /**
     * Only the first listener set is kept.
     */
    public final void setOnItemSwipeListener(OnItemSwipeListener listener) {
        if (mOnItemSwipeListener == null) {
            mOnItemSwipeListener = listener;
        }
    }

    /**
     * Like the swipe setter, this keeps the first drag listener and ignores later calls.
     */
    public final void setOnItemDragListener(OnItemDragListener listener) {
        if (mOnItemDragListener == null) {
            mOnItemDragListener = listener;
        }
    }

    /**
     * onMove's result becomes DragCallback's answer to ItemTouchHelper; the other hooks are called
     * before or after the base class, as the forwarding methods show.
     */
    public interface OnItemDragListener {
        boolean onMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

        void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

        void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive);
    }

    /**
     * Gets the swiped item's position relative to the list adapter, with header rows excluded.
     */
    public interface OnItemSwipeListener {
        void onSwipe(int viewHolderPosition);
    }
}
