/*
 * Binds a card list item to its data-binding layout: the adapter's generic bind call casts the
 * item to CardItem, stores it on the binding so the layout can read its fields, and then passes
 * the card to ImageLoader.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemMarkengineCardBinding;

public final class MarkEngineCardViewHolder extends BindingViewHolder<ItemMarkengineCardBinding> {

    public MarkEngineCardViewHolder(ItemMarkengineCardBinding binding) {
        super(binding);
    }

    @Override
    public void bindViewData(Vistable item, int position, Context context, MultiTypeAdapter adapter) {
        // The item must be a CardItem; any other Vistable type fails this cast with a
        // ClassCastException.
        bindCardItem((CardItem) item, position, context, adapter);
    }

    public void bindCardItem(CardItem cardItem, int position, Context context, MultiTypeAdapter adapter) {
        binding.setItem(cardItem);

        ImageView cardImage = binding.cardImage;

        ImageLoader.load(cardItem);
        throw null;
    }
}
