/*
 * Shows mark entries as Vistable items through the MultiTypeAdapter base. A new TypeFactoryList
 * from getFactory chooses each item's layout and holder, and the class holds no fields.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import java.util.List;

import pro.caldedex.androidapp.recycler.TypeFactoryList;

public class MarkAdapter extends MultiTypeAdapter {
    public MarkAdapter(List<Vistable> visitables, Context context) {
        super(visitables, context);
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        // Only calls the base class, so recycling is unchanged.
        super.onViewRecycled(holder);
    }

    @Override
    public TypeFactory getFactory() {
        return new TypeFactoryList();
    }

    @Override
    public int setSpanSize(int position) {
        // Every position returns the same span value, so all mark rows have equal width.
        return 6;
    }
}
