/*
 * Multi-type RecyclerView adapter whose view types come from a SearchTypeFactory and whose items
 * all take the same span.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;

import java.util.List;

public class GridTypeAdapter extends MultiTypeAdapter {

    public GridTypeAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public int setSpanSize(int position) {
        return 6;
    }

    @Override
    public TypeFactory getFactory() {
        return new SearchTypeFactory();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Routes to the typed overload; a holder that is not a BindingViewHolder throws
        // ClassCastException.
        onViewRecycled((BindingViewHolder) holder);
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {

        super.onViewRecycled(holder);
    }
}
