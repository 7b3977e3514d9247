/*
 * Binds a CollectType list item into a card layout through its generated data binding. The adapter
 * calls bindViewData with a generic Vistable, which is cast and passed to bindCard.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemCollectTypeCardBinding;

public final class CollectTypeCardViewHolder extends BindingViewHolder {
    public CollectTypeCardViewHolder(ItemCollectTypeCardBinding itemCollectTypeCardBinding) {
        super(itemCollectTypeCardBinding);
    }

    @Override // com.caldedex.framework.recycler.BindingViewHolder
    public void bindViewData(Vistable vistable, int i, Context context, MultiTypeAdapter multiTypeAdapter) {
        // The cast assumes the adapter routes only CollectType items to this holder; any other
        // Vistable throws ClassCastException here.
        bindCard((CollectType) vistable, i, context, multiTypeAdapter);
    }

    public void bindCard(CollectType collectType, int i, Context context, MultiTypeAdapter multiTypeAdapter) {
        ((ItemCollectTypeCardBinding) this.binding).setCollectType(collectType);
        ImageView imageView = ((ItemCollectTypeCardBinding) this.binding).avatarImage;
        CollectTypes.prepare(collectType);
        throw null;
    }
}
