/*
 * Keeps a CardStackLayoutManager's top position in step with changes to the RecyclerView adapter's
 * data. Each callback gets the manager through getManager, which throws unless the view's layout
 * manager is a CardStackLayoutManager, and then adjusts the top index. A full change or an emptied
 * list resets it to 0, and inserts or removes before the top shift it. A move detaches all views,
 * while item content changes leave everything alone.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

public class CardStackObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerView recyclerView;

    public CardStackObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final CardStackLayoutManager getManager() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // A missing layout manager also fails the instanceof check, so null ends in the exception
        // below as well.
        CardStackLayoutManager manager = layoutManager instanceof CardStackLayoutManager ? (CardStackLayoutManager) layoutManager : null;
        if (manager != null) {
            return manager;
        }
        throw new IllegalStateException("CardStackView must be set CardStackLayoutManager.");
    }

    @Override
    public void onChanged() {
        CardStackLayoutManager manager = getManager();
        manager.setTopPosition(0);
    }

    /**
     * Range changes deliberately trigger nothing here.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        CardStackLayoutManager manager = getManager();
        int bottomPosition = manager.getTopPosition();
        boolean isEmpty = 0 == manager.getItemCount();
        // Insertions at or after the top index leave the top card's index unchanged.
        if (isEmpty) {
            manager.setTopPosition(0);
        } else if (positionStart < bottomPosition) {
            // The top card moves forward by the items inserted before it, clamped to the last index;
            // bottom 5, 3 inserted at 2, 13 items gives 8.
            int newTopPosition = Math.min(bottomPosition + itemCount, manager.getItemCount() - 1);
            manager.setTopPosition(newTopPosition);
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        CardStackLayoutManager manager = getManager();
        manager.removeAllViews();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        CardStackLayoutManager manager = getManager();
        int topPosition = manager.getTopPosition();
        if (manager.getItemCount() == 0) {
            manager.setTopPosition(0);
            return;
        }
        int newTopPosition = topPosition;
        if (positionStart < topPosition) {
            // Removing 3 at 1 with top 5 gives max(1, 2) = 2; removing 3 at 4 gives 4, the first
            // item after the removed range.
            newTopPosition = Math.max(positionStart, topPosition - itemCount);
        }
        // Covers removals at or past the top: with top 5 of 6 items, removing index 5 moves the
        // top to 4.
        newTopPosition = Math.min(newTopPosition, manager.getItemCount() - 1);
        if (newTopPosition != topPosition) {
            manager.setTopPosition(newTopPosition);
        }
    }
}
