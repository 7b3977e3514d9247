/*
 * Shows search results as Vistable items through the MultiTypeAdapter base. A new
 * SearchTypeFactory from getFactory supplies each item's view type and holder, and the class adds
 * no state.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import java.util.List;

import pro.caldedex.androidapp.recycler.SearchTypeFactory;

public class SearchAdapter extends MultiTypeAdapter {
    public SearchAdapter(List<Vistable> visitables, Context context) {
        super(visitables, context);
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        // Only calls the base class, so recycling is unchanged.
        super.onViewRecycled(holder);
    }

    @Override
    public TypeFactory getFactory() {
        return new SearchTypeFactory();
    }

    @Override
    public int setSpanSize(int position) {
        // Every position gets the same span value, so all result rows have equal width.
        return 6;
    }
}
