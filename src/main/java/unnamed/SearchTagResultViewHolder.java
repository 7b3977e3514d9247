/*
 * Shows one tag search result in a row and routes taps on its tag icon to the item's listener. The
 * adapter calls bindViewData, which casts the item to TagResultItem and passes it to bindItem.
 * bindItem sets the item on the binding and installs a click lambda that calls onTagClicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.databinding.ItemSearchTagResultBinding;

public final class SearchTagResultViewHolder extends BindingViewHolder {

    public SearchTagResultViewHolder(ItemSearchTagResultBinding itemSearchTagResultBinding) {
        super(itemSearchTagResultBinding);
    }

    // Forwards a click on the tag icon to the item's listener, if any
    public static final void onTagClicked(TagResultItem ek, int i, View view) {
        if (ek.getListener() != null) {
            VistableOnclickListener listener = ek.getListener();
            listener.clickVistable(ek, i);
        }
    }

    @Override
    public void bindViewData(Vistable vistable, int i, Context context, MultiTypeAdapter multiTypeAdapter) {
        bindItem((TagResultItem) vistable, i, context, multiTypeAdapter);
    }

    /**
     * The lambda captures i, so a click reports the position from the most recent bind.
     */
    public void bindItem(TagResultItem ek, int i, Context context, MultiTypeAdapter multiTypeAdapter) {
        ((ItemSearchTagResultBinding) binding).setItem(ek);
        ((ItemSearchTagResultBinding) binding).tagIcon.setOnClickListener(view -> onTagClicked(ek, i, view));
    }
}
