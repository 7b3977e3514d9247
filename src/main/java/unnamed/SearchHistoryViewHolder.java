/*
 * Binds one search-history row. The adapter calls bindViewData with a generic Vistable, which is
 * cast to SearchHistoryItem and passed to bindItem. bindItem sets the binding's item and routes
 * root and clear-button clicks to the item's click listener. The icon is shown according to
 * whether the history type equals 1. Both static handlers do nothing when the item has no
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemSearchHistoryBinding;

public final class SearchHistoryViewHolder extends BindingViewHolder {
    public SearchHistoryViewHolder(ItemSearchHistoryBinding itemSearchHistoryBinding) {
        super(itemSearchHistoryBinding);
    }

    @Override public void bindViewData(Vistable vistable, int position, Context context, MultiTypeAdapter adapter) {
        // The cast requires that the adapter sends only SearchHistoryItem to this holder; any
        // other type throws ClassCastException.
        bindItem((SearchHistoryItem) vistable, position, context, adapter);
    }

    public void bindItem(SearchHistoryItem item,int position,Context context, MultiTypeAdapter adapter) {
        ((ItemSearchHistoryBinding)binding).setItem(item);
        ((ItemSearchHistoryBinding)binding).rootLayout.setOnClickListener(view -> handleRootClick(item, position, view));

        ((ItemSearchHistoryBinding)binding).clearButton.setOnClickListener(view -> handleItemClick(item, this, position, view));
        ((ItemSearchHistoryBinding)binding).iconImage.setVisibility(ViewUtils.booleanToGoneVisibility(item.getSearchHistory().getType() == 1));
    }
    public static final void handleRootClick(SearchHistoryItem item, int position, View view) {
        if(null != item.getClickListener()) {
            item.getClickListener().clickVistable(item, position);
        }
    }
    public static final void handleItemClick(SearchHistoryItem item,SearchHistoryViewHolder holder, int position, View v) {
        if(null != item.getClickListener()) {
            // Passes the clear button as the clicked view, which separates this path from a root
            // click, where clickVistable gets no view.
            item.getClickListener().clickItemVistable(item, ((ItemSearchHistoryBinding)holder.binding).clearButton, position);
        }
    }
}
