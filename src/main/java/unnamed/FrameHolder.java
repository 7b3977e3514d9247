/*
 * Wraps a FrameLayout built in code, not inflated, as a RecyclerView item. create makes the
 * container fill its parent and gives it a shared id, and getLayout casts itemView back to that
 * FrameLayout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameHolder extends RecyclerView.ViewHolder {
    public static FrameHolder create(ViewGroup parent) {
        Context ctx = parent.getContext();
        FrameLayout container = new FrameLayout(ctx);
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        container.setId(ViewIds.getFrameId());
        // Turns off saving and restoring of this view's instance state.
        container.setSaveEnabled(false);
        return new FrameHolder(container);
    }

    public FrameHolder(FrameLayout frame) {
        super(frame);
    }

    public FrameLayout getLayout() {
        return (FrameLayout) this.itemView;
    }
}
