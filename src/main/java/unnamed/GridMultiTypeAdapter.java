/*
 * Extends the multi-type adapter for a grid: every position spans 6, and view types come from a
 * new SearchTypeFactory on each getFactory call.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;

import java.util.List;

public class GridMultiTypeAdapter extends MultiTypeAdapter
{
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        // Casting sends each recycled holder to the binding overload; a holder of another class
        // throws ClassCastException.
        this.onViewRecycled((BindingViewHolder)holder);
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder)
    {
        super.onViewRecycled(holder);
    }

    public GridMultiTypeAdapter(List items, Context context)
    {
        super(items, context);
    }

    @Override
    public int setSpanSize(int position)
    {
        return 6;
    }

    @Override
    public TypeFactory getFactory()
    {
        return new SearchTypeFactory();
    }
}
