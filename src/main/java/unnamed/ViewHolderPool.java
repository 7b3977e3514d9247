/*
 * Replaces RecyclerView's recycled view pool with one unbounded first-in-first-out queue per view
 * type, kept in a SparseArray. A recycled holder is appended to its type's queue, which is created
 * on first use, and retrieval polls the oldest holder or returns null.
 */
package unnamed;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.Queue;

public final class ViewHolderPool extends RecyclerView.RecycledViewPool {
    public final SparseArray<Queue<RecyclerView.ViewHolder>> queues;

    public final Queue<RecyclerView.ViewHolder> getQueueForType(int viewType) {
        Queue<RecyclerView.ViewHolder> queue = (Queue)this.queues.get(viewType);
        if (queue == null) {
            LinkedList newQueue = new LinkedList();
            this.queues.put(viewType, newQueue);
            return newQueue;
        } else {
            return queue;
        }
    }


    @Override
    public void putRecycledView(RecyclerView.ViewHolder viewHolder) {
        this.getQueueForType(viewHolder.getItemViewType()).add(viewHolder);
    }


    @Override
    public RecyclerView.ViewHolder getRecycledView(int viewType) {
        // This lookup creates no queue, so an unseen type yields null without allocating.
        Queue<RecyclerView.ViewHolder> holders = (Queue)this.queues.get(viewType);
        return holders != null ? holders.poll() : null;
    }


    @Override
    public void clear() {
        // Drops every queue along with its holders, and the next put recreates them.
        this.queues.clear();
    }

    public ViewHolderPool() {
        this.queues = new SparseArray<>();
    }

}
