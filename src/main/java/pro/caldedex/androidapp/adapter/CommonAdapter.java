/*
 * A MultiTypeAdapter whose rows are built by GroupBoxTypeFactory. Every position spans 6, and
 * recycling is left entirely to the base class.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import java.util.List;

import pro.caldedex.androidapp.recycler.GroupBoxTypeFactory;

public class CommonAdapter extends MultiTypeAdapter {
    public CommonAdapter(List<Vistable> datas, Context context) {
        super(datas, context);
    }

    @Override
    public TypeFactory getFactory() {
        return new GroupBoxTypeFactory();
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
