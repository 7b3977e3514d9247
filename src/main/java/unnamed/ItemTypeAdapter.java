/*
 * Multi-type list adapter that builds its view types from a new SearchTypeFactory on each call.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;

import java.util.List;

public class ItemTypeAdapter extends MultiTypeAdapter {
    public ItemTypeAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public TypeFactory getFactory() {
        return new SearchTypeFactory();
    }

    @Override
    public int setSpanSize(int position) {
        // Returns 12 for every position, so all items get an equal span whatever their type.
        return 12;
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
