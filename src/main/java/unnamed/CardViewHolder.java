/*
 * Binds a group-card list row. The adapter calls bindViewData with a generic Vistable, which is
 * cast to BaseListItem and passed to bindItem. bindItem stores the item on the data-binding object
 * and hands it to GroupCardUtils.bindGroup.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;


import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemGroupCardBinding;

public final class CardViewHolder extends BindingViewHolder {
    public CardViewHolder(ItemGroupCardBinding itemGroupCardBinding) {
        super(itemGroupCardBinding);
    }

    /**
     * The cast throws ClassCastException if the adapter routes any other item type to this holder.
     */
    @Override // com.caldedex.framework.recycler.BindingViewHolder
    public void bindViewData(Vistable vistable, int i, Context context, MultiTypeAdapter multiTypeAdapter) {
        // The item is passed on as a BaseListItem.
        bindItem((BaseListItem) vistable, i, context, multiTypeAdapter);
    }

    /**
     * Kept public so callers that already hold a BaseListItem can bind without the cast.
     */
    public void bindItem(BaseListItem baseListItem, int i, Context context, MultiTypeAdapter multiTypeAdapter) {
        ((ItemGroupCardBinding) this.binding).setItem(baseListItem);
        RelativeLayout relativeLayout = ((ItemGroupCardBinding) this.binding).groupCard;
        GroupCardUtils.bindGroup(baseListItem);
    }
}
