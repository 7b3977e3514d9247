/*
 * Recycler view holder that binds a share-detail item to its generated layout binding, then passes
 * the item to TextBinder for its summary.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemShareDetailBeanBinding;

public final class ShareDetailViewHolder extends BindingViewHolder<ItemShareDetailBeanBinding> {
    public ShareDetailViewHolder(ItemShareDetailBeanBinding binding) {
        super(binding);
    }

    @Override
    public void bindViewData(Vistable data, int position, Context context, MultiTypeAdapter multiTypeAdapter) {
        // The cast is unchecked, so the adapter must route only ShareDetailBean2 items to this
        // holder, or a ClassCastException is thrown.
        bindBean((ShareDetailBean2) data, position, context, multiTypeAdapter);
    }

    public void bindBean(ShareDetailBean2 data, int position, Context context, MultiTypeAdapter multiTypeAdapter) {
        binding.bind(data);

        TextView view = binding.summaryText;

        TextBinder.bindSummary(data);
    }
}
