/*
 * Binds one search-result row. The generic bind entry casts the item to ClickableItem and fills
 * the data-binding layout, marking the icon and description as selected. Taps on the icon are
 * passed to the item's own listener together with the position that was bound.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.view.View;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.databinding.ItemShowSearchAllResultBinding;

public final class SearchAllResultViewHolder extends BindingViewHolder {

    /**
     * This is static, so the lambda captures only the item and position. A null item fails at once
     * in checkNotNull, and a null listener makes the tap do nothing.
     */
    public static final void onItemClick(ClickableItem clickable, int position, View view) {
        Preconditions.checkNotNull(clickable);
        if (clickable.getListener() != null) {
            VistableOnclickListener listener = clickable.getListener();
            Preconditions.checkNotNull(listener);
            listener.clickVistable(clickable, position);
        }
    }

    @Override
    public void bindViewData(final Vistable vistable, final int position, final Context context, final MultiTypeAdapter adapter) {
        // The cast throws ClassCastException if the adapter gives this holder any other Vistable
        // type.
        ClickableItem item = (ClickableItem) vistable;
        bindItem(item, position, context, adapter);
    }

    public void bindItem(final ClickableItem clickable, final int position, final Context context, final MultiTypeAdapter adapter) {
        ((ItemShowSearchAllResultBinding) this.binding).setItem(clickable);
        ((ItemShowSearchAllResultBinding) this.binding).ivIcon.setSelected(true);
        ((ItemShowSearchAllResultBinding) this.binding).tvDescription.setSelected(true);
        ((ItemShowSearchAllResultBinding) this.binding).ivIcon.setOnClickListener((view) -> {
            // The position is the one captured at bind time, so a row that moves without being
            // rebound reports its old index.
            onItemClick(clickable, position, view);
        });
    }

    /**
     * The binding passed to the base class is what bindItem later reads as this.binding.
     */
    public SearchAllResultViewHolder(ItemShowSearchAllResultBinding binding) {
        super(binding);
    }


}
