/*
 * An abstract ItemTouchHelper callback that sets, per holder type, which swipe and drag directions
 * a RecyclerView row allows. It fades in a coloured background behind a row being swiped. It
 * forwards selection, move, drag drawing and clear events to one registered listener. The setters
 * store flags and paint state that the framework later reads through isLongPressDragEnabled,
 * isItemViewSwipeEnabled and onChildDraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import pro.caldedex.androidapp.databinding.ItemTagGroupCardBinding;

public abstract class TagSwipeCallback extends ItemTouchHelper.Callback {

    public static int noFlags = -1;
    public static int noSwipeDirection = -1;
    public static int noDragDirection = -1;
    public static int unsetFlag = -1;
    public static int allFlags = -1;
    public static float swipeThreshold;
    public static boolean dragEnabledDefault;
    /**
     * Static, so setAnimationDuration changes this value for every instance at once.
     */
    public static int animationDuration = 120;

    /**
     * Stays null until applyPaintColor(true). onChildDraw only touches it while applyPaint is
     * true, and applyPaintColor sets both together.
     */
    public Paint paint = null;
    public boolean swipeEnabled = true;
    public boolean dragEnabled = true;
    public boolean applyPaint = false;
    public int backgroundColor = 0xFFFF4081;
    public int dragFlags = ItemTouchHelper.UP |
            ItemTouchHelper.DOWN |
            ItemTouchHelper.LEFT |
            ItemTouchHelper.RIGHT;
    public int swipeFlags = ItemTouchHelper.UP |
            ItemTouchHelper.DOWN |
            ItemTouchHelper.LEFT |
            ItemTouchHelper.RIGHT;

    public TagSwipeCallback.AboutActivityInjector
            listener
            =
            null;

    public final
    void setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    public final
    void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public final
    void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public interface AboutActivityInjector {

        void onSwipedAction(RecyclerView.ViewHolder p1, int p2);

        boolean onMoveAction(RecyclerView.ViewHolder p1, RecyclerView.ViewHolder p2);

        void onClearAction(RecyclerView parent, RecyclerView.ViewHolder holder);

        void onChildDrawAction(
                Canvas p1,
                RecyclerView p2,
                RecyclerView.ViewHolder p3,
                float p4,
                float p5,
                int p6,
                boolean p7
        );

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when a gesture ends, so that case returns before
        // both the listener and the base call.
        if (viewHolder == null) {
            return;
        }
        if (listener != null) {
            // The action state goes through as the int argument, so the listener hears both swipe
            // and drag selections here.
            listener.onSwipedAction(viewHolder, actionState);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    public final
    void setListener(TagSwipeCallback.AboutActivityInjector listener) {
        // Only the first non-null listener is kept and later calls are ignored. Passing null while
        // unset leaves the slot open.
        if (this.listener == null) {
            this.listener = listener;
        }
    }

    public final
    void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Keeps an existing paint in step. Without one, applyPaintColor later picks up the stored
        // color.
        if (paint != null) {
            paint.setColor(this.backgroundColor);
        }
    }

    public final
    void applyPaintColor(boolean applyPaint) {
        this.applyPaint = applyPaint;
        if (this.applyPaint) {
            // Each call with true builds a fresh Paint from the current backgroundColor.
            paint = new Paint();
            paint.setColor(backgroundColor);
        } else {
            paint = null;
        }
    }

    public final
    void setAnimationDuration(int duration) {
        this.animationDuration = duration;
    }

    @Override
    public boolean onMove(RecyclerView parent, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder targetHolder) {
        if (listener != null) {
            // The result tells ItemTouchHelper whether the move happened. With no listener, every
            // move is refused.
            return listener.onMoveAction(holder, targetHolder);
        }
        return false;
    }

    public final
    float getSwipeThresholdPx(RecyclerView.ViewHolder viewHolder) {
        // The inherited fraction scaled by row width, e.g. width 1080 and fraction 0.5 give 540
        // px.
        return viewHolder.itemView.getWidth() * getSwipeThreshold(viewHolder);
    }

    @Override
    public void onChildDraw(
            Canvas c,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (applyPaint) {
                float fractionDrawn = getSwipeThresholdPx(viewHolder);
                // getMovementFlags only ever allows horizontal swipes, so dY is expected to add
                // nothing here.
                float finalPosition = dX + dY;
                float fractionCompleted;
                // Clamps progress to 1. With a 540 px threshold, dX of -270 gives 0.5 and alpha
                // 127, while dX of 800 gives 1.48, which clamps to alpha 255.
                if (Math.abs(finalPosition) / fractionDrawn > 1f) {
                    fractionCompleted = 1f;
                } else {
                    fractionCompleted = Math.abs(finalPosition) / fractionDrawn;
                }
                int alpha = (int) (255f * fractionCompleted);
                paint.setAlpha(alpha);
                // Uses the row's layout bounds, which ignore the swipe translation, so the tint
                // fills the row's original slot.
                c.drawRect(
                        viewHolder.itemView.getLeft(),
                        viewHolder.itemView.getTop(),
                        viewHolder.itemView.getRight(),
                        viewHolder.itemView.getBottom(),
                        paint
                );
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (listener != null) {
                // The listener draws during drags before the base call translates the view.
                listener.onChildDrawAction(c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public final
    boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public final
    boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        // Each holder type gets its own directions. Search cards drag vertically. Collect group
        // cards drag every way. Tag group cards drag every way only when their view model allows
        // it. All three swipe left or right.
        boolean isAiSearchCard = holder instanceof AiSearchCardHolder;
        int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int dragFlags;
        if (isAiSearchCard) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        } else if (!(holder instanceof CollectGroupCardHolder)) {
            if (!(holder instanceof TagGroupCardViewHolder)) {
                // Any other holder type can neither drag nor swipe.
                dragFlags = 0;
                swipeFlags = 0;
            } else if (!((ItemTagGroupCardBinding) ((TagGroupCardViewHolder) holder).binding)
                    .viewModel().isDraggable()) {
                // A non-draggable tag group card can still be swiped.
                dragFlags = 0;
            } else {
                dragFlags = ItemTouchHelper.UP |
                        ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT |
                        ItemTouchHelper.RIGHT;
            }
        } else {
            dragFlags = ItemTouchHelper.UP |
                    ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT |
                    ItemTouchHelper.RIGHT;
        }

        // Packs both masks into the single int that ItemTouchHelper expects.
        return ItemTouchHelper.Callback.makeMovementFlags(
                dragFlags,
                swipeFlags
        );
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base call resets the view's translation first, so the listener sees the row back in
        // place.
        super.clearView(recyclerView, viewHolder);
        if (listener != null) {
            listener.onClearAction(recyclerView, viewHolder);
        }
    }

}
