/*
 * List view that keeps the caller's recycler listener in its own field and installs a fixed
 * listener on the superclass. Every view moved to the scrap heap goes to ViewScrapHelper first,
 * and then to the caller's listener if one is set. Construction also resolves an initial selected
 * index from attributes, except in the layout editor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.widget.ListViewCompat;

public abstract class RecyclerListView extends ListViewCompat implements ListViewComponents.Listener {

    /**
     * Filled from attributes in init(); it stays 0 in edit mode.
     */
    public int pendingIndex;
    public int selectedIndex = Integer.MIN_VALUE;
    public AbsListView.RecyclerListener recyclerListener;

    public RecyclerListView(Context context) {
        super(context);
        init(context,null,0,0);
    }

    public static AbsListView.RecyclerListener getRecyclerListener(RecyclerListView listView) {
        return listView.recyclerListener;
    }

    @Override
    public void setRecyclerListener(AbsListView.RecyclerListener listener) {
        // Only stores the listener; the superclass keeps the wrapper from init(), so replacing it
        // here cannot bypass ViewScrapHelper.
        recyclerListener = listener;
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Calls super directly because this class's override would only store the wrapper in the
        // field and never register it.
        super.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                ViewScrapHelper.onScrapped(view);

                if (getRecyclerListener(RecyclerListView.this) != null) {
                    getRecyclerListener(RecyclerListView.this).onMovedToScrapHeap(view);
                }
            }
        });

        // The layout editor preview skips attribute resolution.
        if (!isInEditMode()) {
            pendingIndex = ListViewComponents.resolveSelectedIndex(context, attrs, defStyleAttr, defStyleRes);
        }
    }

    // Hook for subclasses; runs after setSelectedIndex(int).
    public void applySelectedIndex(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {}

    public void setSelectedIndex(int index) {
        ListViewSelection.setSelectedIndex(this, index);
        // The hook receives null attributes and gets the index in its fourth parameter.
        applySelectedIndex(getContext(),null,0,index);
    }

}
