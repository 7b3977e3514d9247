/*
 * Forwards RecyclerView swipe and move gestures to two optional listeners. Each swipe runs the
 * superclass handler first, and a move falls back to the superclass when no move listener is set.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ReorderableAdapter2 extends TagSwipeCallback {
    public SwipeListener listener1 = null;
    public InfoSession listener2 = null;

    /**
     * Only the first assignment takes effect, and later calls are ignored while a checker is set.
     */
    public final void setMoveChecker(InfoSession moveChecker) {
        if (this.listener2 == null) {
            this.listener2 = moveChecker;
        }
    }

    /**
     * The same first-wins rule as setMoveChecker applies here.
     */
    public final void setListener(SwipeListener listener) {
        if (this.listener1 == null) {
            this.listener1 = listener;
        }

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        super.onSwiped(holder, direction);
        SwipeListener swipeListener;
        if (direction == 1) {
            swipeListener = this.listener1;
            if (swipeListener != null) {
                // The layout position is shifted down by one, so a holder at position 3 reports 2.
                // Directions other than 1 and 2 notify no listener.
                swipeListener.onFirstAction(holder.getLayoutPosition() - 1);
            }
        } else if (direction == 2) {
            swipeListener = this.listener1;
            if (swipeListener != null) {
                swipeListener.onSecondAction(holder.getLayoutPosition() - 1);
            }
        }

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The listener's answer, not the superclass result, becomes the return value for the move.
        if (this.listener2 != null) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            return this.listener2.onItemMove(fromPosition, toPosition);
        } else {
            return super.onMove(recyclerView, viewHolder, target);
        }
    }

    public interface SwipeListener {
        void onSecondAction(int position);

        void onFirstAction(int position);
    }

    public interface InfoSession {
        boolean onItemMove(int fromPosition, int toPosition);
    }
}
