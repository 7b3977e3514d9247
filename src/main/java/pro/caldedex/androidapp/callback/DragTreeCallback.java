package pro.caldedex.androidapp.callback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag callback for tree lists: tells the adapter when a row is picked up for a swipe or a drag,
 * so an open folder can be closed first, and asks it whether a row may be dropped over another.
 */
public class DragTreeCallback extends DragCallback {

    private OnSelectedChangedCallbackListener mOnSelectedChangedCallbackListener = null;
    private OnCanDropOverCallbackListener mOnCanDropOverCallbackListener = null;

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null && mOnSelectedChangedCallbackListener != null) {
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                mOnSelectedChangedCallbackListener.onSwipe(getListPosition(viewHolder));
            } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                mOnSelectedChangedCallbackListener.onDrag(getListPosition(viewHolder));
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        if (mOnCanDropOverCallbackListener != null) {
            return mOnCanDropOverCallbackListener.canDropOver(current.getAdapterPosition(), target.getAdapterPosition());
        }
        return super.canDropOver(recyclerView, current, target);
    }

    public final void setOnSelectedChangedCallbackListener(OnSelectedChangedCallbackListener listener) {
        mOnSelectedChangedCallbackListener = listener;
    }

    public final void setOnCanDropOverCallbackListener(OnCanDropOverCallbackListener listener) {
        mOnCanDropOverCallbackListener = listener;
    }

    public interface OnSelectedChangedCallbackListener {
        void onSwipe(int position);

        void onDrag(int position);
    }

    public interface OnCanDropOverCallbackListener {
        boolean canDropOver(int curPos, int targetPos);
    }
}
