/*
 * A multi-type recycler adapter that builds its item types through SearchTypeFactory2.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;

import java.util.List;

public class ListGridAdapter extends MultiTypeAdapter {

    @Override
    public TypeFactory getFactory() {
        // Each call returns a new factory instance.
        return new SearchTypeFactory2();
    }

    @Override
    public int setSpanSize(int viewType) {
        // Every view type returns the same span of 6, so span never varies by item.
        return 6;
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public ListGridAdapter(List data, Context context) {
        super(data, context);
    }
}
