/*
 * Listener reporting a RecyclerView holder's change from an old to a new integer state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchState {
    void onStateChanged(RecyclerView.ViewHolder viewHolder, int oldState, int newState);
}
