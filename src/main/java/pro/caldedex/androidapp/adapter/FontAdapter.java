/*
 * A MultiTypeAdapter whose rows are built by TypeFactoryList. Every position spans 6, and
 * recycling is left to the base class.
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

public class FontAdapter extends MultiTypeAdapter {
    public FontAdapter(List<Vistable> datas, Context context) {
        super(datas, context);
    }

    @Override
    public TypeFactory getFactory() {
        return new TypeFactoryList();
    }

    @Override
    public void onViewRecycled(@NonNull BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int setSpanSize(int position) {
        return 6;
    }
}
