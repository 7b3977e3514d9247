/*
 * Binds an archive search-result row. bindViewData casts the generic item to ArchiveResultItem and
 * passes it to bindItem. bindItem sets it as the binding's data and routes taps on the item view
 * to handleClick. handleClick forwards the item and its bound position to the item's click
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.databinding.ItemSearchArchiveResultBinding;

public final class ArchiveResultViewHolder extends BindingViewHolder {

    public ArchiveResultViewHolder(ItemSearchArchiveResultBinding binding) {
        super(binding);
    }

    @Override
    public void bindViewData(Vistable vistable, int position, Context context, MultiTypeAdapter paramAdapter) {
        bindItem((ArchiveResultItem) vistable, position, context, paramAdapter);
    }

    public void bindItem(final ArchiveResultItem item, final int position, final Context context, MultiTypeAdapter paramAdapter) {
        ((ItemSearchArchiveResultBinding) binding).setData(item);

        ((ItemSearchArchiveResultBinding) binding).item.setOnClickListener((v) -> handleClick(item, position, v));
    }

    /**
     * A missing listener makes taps a no-op. The position is the value captured at bind time and
     * is not re-read from the adapter.
     */
    public static final void handleClick(final ArchiveResultItem item, final int position, View view) {
        if (item.getOnClickListener() != null) {
            VistableOnclickListener listener = item.getOnClickListener();
            listener.clickVistable(item, position);
        }
    }
}
