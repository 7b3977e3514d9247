package pro.caldedex.androidapp.adapter.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.framework.recycler.Vistable;

import java.util.Collections;
import java.util.List;

import pro.caldedex.androidapp.callback.DragCallback;

/**
 * Adds drag and swipe to the typed list: an ItemTouchHelper driven by the callback that
 * getNewCallback supplies, with hooks that keep the state rows and the data in step when a row
 * moves or is swiped away. Positions given to the hooks are relative to startIndex.
 */
public abstract class BaseDragAdapter<T extends Vistable> extends BaseTypeAdapter<T> {

    protected ItemTouchHelper mItemTouchHelper = null;
    private DragCallback mDragCallback = null;
    private RecyclerView mRecyclerView = null;
    private boolean mLongPressDragEnabled = true;
    private DragCallback.OnItemDragListener mOnItemDragListener = null;

    public BaseDragAdapter(List datas, Context context) {
        super(datas, context);
    }

    protected DragCallback getNewCallback() {
        return new DragCallback();
    }

    /**
     * Creates the touch helper; it is attached now if the list is already set, else when it is.
     */
    public final void bindItemTouchHelper() {
        mDragCallback = getNewCallback();
        mDragCallback.setLongPressDragEnabled(mLongPressDragEnabled);
        if (mOnItemDragListener != null) {
            mDragCallback.setOnItemDragListener(mOnItemDragListener);
        }
        mDragCallback.setOnItemSwipeListener(new DragCallback.OnItemSwipeListener() {
            @Override
            public void onSwipe(int viewHolderPosition) {
                notifyItemSwiped(viewHolderPosition);
            }
        });
        mItemTouchHelper = new ItemTouchHelper(mDragCallback);
        if (mRecyclerView != null) {
            mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    public final void setOnItemDragListener(DragCallback.OnItemDragListener listener) {
        mOnItemDragListener = listener;
        if (mDragCallback != null) {
            mDragCallback.setOnItemDragListener(listener);
        }
    }

    public final void setLongPressDragEnabled(boolean longPressDragEnabled) {
        mLongPressDragEnabled = longPressDragEnabled;
        if (mDragCallback != null) {
            mDragCallback.setLongPressDragEnabled(longPressDragEnabled);
        }
    }

    public final boolean isLongPressDragEnabled() {
        return mLongPressDragEnabled;
    }

    /**
     * Moves the row at fromPosition to toPosition (adapter positions): the data first, while the
     * states still show where both rows were, then the states, then the shown rows.
     */
    public void notifyItemDrag(int fromPosition, int toPosition) {
        dragData(fromPosition - startIndex, toPosition - startIndex);
        dragState(fromPosition - startIndex, toPosition - startIndex);
        Collections.swap(getData(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Drops a swiped state row with its data; other rows are put back.
     */
    public void notifyItemSwiped(int position) {
        if (position < startIndex || position >= getItemCount()) {
            notifyItemChanged(position);
            return;
        }
        swipedData(position - startIndex);
        swipedState(position - startIndex);
        getData().remove(position);
        notifyItemRemoved(position);
    }

    protected void dragState(int fromPosition, int toPosition) {
        Collections.swap(getStates(), fromPosition, toPosition);
    }

    protected void dragData(int fromPosition, int toPosition) {
        Collections.swap(getDatas(), fromPosition, toPosition);
    }

    protected void swipedState(int position) {
        getStates().remove(position);
    }

    protected void swipedData(int position) {
        getDatas().remove(position);
    }

    /**
     * Rebuilds the states from the data after it changed; subclasses that keep more state
     * override it.
     */
    protected void updateAllStates() {
        updateStates();
    }

    @Override
    protected DragViewHolder createHolder(View view, int viewType) {
        return new DragViewHolder(view, viewType);
    }

    public class DragViewHolder extends BaseViewHolder {
        protected DragViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
        }
    }
}
