/*
 * Recycler adapter that supplies GuideTypeFactory for its item types and gives every position a
 * span size of 6.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;

import java.util.List;

public class GridMultiTypeAdapter2 extends MultiTypeAdapter {
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Every holder reaching this adapter must be a BindingViewHolder, or the cast throws
        // ClassCastException.
        BindingViewHolder binding = (BindingViewHolder) holder;
        onViewRecycled(binding);
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public GridMultiTypeAdapter2(List data, Context context) {
        super(data, context);

    }

    @Override
    public TypeFactory getFactory() {
        // A new factory instance is created on each call.
        return new GuideTypeFactory();
    }

    @Override
    public int setSpanSize(int position) {
        return 6;
    }
}
