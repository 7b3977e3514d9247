/*
 * Shows mark items for selection through the MultiTypeAdapter base, using a nested type factory
 * that handles one layout. A MarkViewModel maps to item_mark_select and gets a
 * MarkSelectViewHolder around its data binding. Any other model gets type 0 and no holder.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.ItemMarkSelectBinding;
import pro.caldedex.androidapp.recycler.viewholder.MarkSelectViewHolder;
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;

public class MarkSelectAdapter extends MultiTypeAdapter {
    public MarkSelectAdapter(List<Vistable> visitables, Context context) {
        super(visitables, context);
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        // Adds nothing to the base recycling behaviour.
        super.onViewRecycled(holder);
    }

    @Override
    public TypeFactory getFactory() {
        return new MarkSelectTypeFactoryList();
    }

    @Override
    public int setSpanSize(int position) {
        return 6;
    }

    /**
     * An inner, non-static class, so each instance holds a reference to the adapter. getFactory
     * creates a new one on every call.
     */
    class MarkSelectTypeFactoryList implements TypeFactory {


        /**
         * The layout resource id is also used as the view type, so createViewHolder can inflate
         * type directly.
         */
        public static final int TYPE_MARK_SELECT = R.layout.item_mark_select;

        @Override
        public BindingViewHolder createViewHolder(int type, View rootView, ViewGroup parent) {
            Context context = rootView.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            if (context == null)
                return null;
            // The binding is inflated before the switch, and any type other than TYPE_MARK_SELECT
            // then gets null.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, type, parent, false);
            switch (type) {
                case TYPE_MARK_SELECT:
                    return new MarkSelectViewHolder((ItemMarkSelectBinding) binding);

            }

            return null;
        }

        @Override
        public int type(Vistable model) {
            if (model instanceof MarkViewModel) {
                return TYPE_MARK_SELECT;
            }
            // 0 is returned for any model that is not a MarkViewModel.
            return 0;
        }
    }
}
