/*
 * Multi-type recycler adapter whose view types come from a new TypeFactoryImpl on each getFactory
 * call, with one fixed span size for every item.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;

import java.util.List;

public class GridAdapter2 extends MultiTypeAdapter {
    public GridAdapter2(List items, Context context) {
        super(items, context);
    }

    @Override
    public TypeFactory getFactory() {
        return new TypeFactoryImpl();
    }

    @Override
    public int setSpanSize(int position) {
        // Position is ignored, so every item takes the same 12 spans whatever its type.
        return 12;
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
