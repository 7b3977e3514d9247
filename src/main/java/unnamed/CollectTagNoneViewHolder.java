/*
 * Binds one tag row of a collection tree: it shows the title, hides the divider for the last node,
 * picks a background drawable by selection state, tints it white when the node is disabled, and
 * forwards debounced clicks on the tag to the adapter's item listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.caldedex.framework.R;
import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemCollectTagNoneBinding;

public final class CollectTagNoneViewHolder extends BindingViewHolder {
    public CollectTagNoneViewHolder(ItemCollectTagNoneBinding binding) {
        super(binding);
    }

    /**
     * 绑定数据
     */
    @Override
    public void bindViewData(Vistable dataIn, int position, Context context, MultiTypeAdapter mAdapter) {
        bindNode((TagNoneInnerNode) dataIn, position, context, mAdapter);
    }

    public void bindNode(TagNoneInnerNode data, final int position, Context context, MultiTypeAdapter mAdapter) {
        final ItemCollectTagNoneBinding binding = (ItemCollectTagNoneBinding) this.binding;
        binding.titleText.setText(String.valueOf(data.getTitle()));
        binding.dividerView.setVisibility(AppUtils.booleanToGoneVisibility(!data.isLastNode()));
        // Drawable resource ids for the selected and unselected states
        int background = data.isSelected() ?
                2131231218 : 2131231221;
        binding.tagContainer.setBackgroundResource(background);
        // Enabled nodes get a null filter, which clears any white tint a recycled view kept from
        // an earlier disabled node.
        binding.tagContainer.getBackground().setColorFilter(
                data.isEnable()? null: new PorterDuffColorFilter(
                        AppUtils.getColor(R.color.white, context), PorterDuff.Mode.SRC_IN
                )
        );

        ViewUtilsKt.setDebouncedClickDefault(binding.tagContainer, 0L, 0, () -> {
            // Clicks are forwarded only when the adapter is a SearchTreeAdapter with a listener
            // set; otherwise the tap does nothing. The position reported is the one captured at
            // bind time.
            TreeAdapter treeAdapter = mAdapter instanceof  SearchTreeAdapter? (SearchTreeAdapter)mAdapter : null;
            if(treeAdapter != null){
                ItemListener listener = treeAdapter.getItemListener();
                if(listener != null){
                    listener.onItemClick(binding.tagContainer, position);
                }
            }
            // The handler is a Kotlin function type, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        }, 3, null);
    }
}
