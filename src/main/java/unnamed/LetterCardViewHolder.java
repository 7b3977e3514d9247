/*
 * Shows a LetterCard item in a multi-type recycler list: the adapter's generic bindViewData
 * callback casts the item and passes it to bind, which hands the card to the data-binding layout.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemLetterCardBinding;

public final class LetterCardViewHolder extends BindingViewHolder {

    public LetterCardViewHolder(ItemLetterCardBinding itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(Vistable vistable, int position, Context context, MultiTypeAdapter adapter) {
        // The cast throws ClassCastException if the adapter sends this holder an item that is not
        // a LetterCard.
        bind((LetterCard) vistable, position, context, adapter);
    }

    public void bind(LetterCard d, int position, Context context, MultiTypeAdapter adapter) {
        ((ItemLetterCardBinding) binding).setCard(d);
    }

}
