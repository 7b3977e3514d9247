/*
 * Configures the shared multi-type list adapter to build rows through a TypeFactoryList, with a
 * span size of 12 for every position. Items and context are handed unchanged to the parent
 * constructor.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import java.util.List;

import pro.caldedex.androidapp.recycler.TypeFactoryList;

public class ActionReaderAdapter extends MultiTypeAdapter {

    public ActionReaderAdapter(List<Vistable> items , Context context) {
        super(items , context);
    }

    @Override
    public void onViewRecycled(@NonNull BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public TypeFactory getFactory() {
        return new TypeFactoryList();
    }

    @Override
    public int setSpanSize(int position) {
        return 12;
    }
}
