/*
 * Grid adapter over a mixed list whose row types come from GroupBoxTypeFactory, with each position
 * spanning six columns.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;

import pro.caldedex.androidapp.recycler.GroupBoxTypeFactory;

import java.util.List;

public class MultiTypeGridAdapter extends MultiTypeAdapter {
    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public MultiTypeGridAdapter(List list, Context context) {
        super(list, context);
    }

    /**
     * Each call builds a new factory instance.
     */
    @Override
    public TypeFactory getFactory() {
        // The card list's rows (cards, highlights, child folders) are GroupBoxTypeFactory's.
        return new GroupBoxTypeFactory();
    }

    /**
     * Every position returns 6, so each item gets the same span whatever its type; the grid's
     * total span count decides how many fit in a row.
     */
    @Override
    public int setSpanSize(int position) {
        return 6;
    }
}
