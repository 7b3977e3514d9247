/*
 * A MultiTypeAdapter over Vistable items whose view types and holders come from a new
 * GroupBoxTypeFactory on each getFactory call, the same factory SearchEngineAdapter uses. It keeps
 * no state.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import java.util.List;

import pro.caldedex.androidapp.recycler.GroupBoxTypeFactory;

public class TestAdapter extends MultiTypeAdapter {
    public TestAdapter(List<Vistable> visitables, Context context) {
        super(visitables, context);
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        // Only calls the base class, so recycling is unchanged.
        super.onViewRecycled(holder);
    }

    @Override
    public TypeFactory getFactory() {
        return new GroupBoxTypeFactory();
    }

    @Override
    public int setSpanSize(int position) {
        // Every position gets the same span value, so all items have equal width.
        return 6;
    }
}
