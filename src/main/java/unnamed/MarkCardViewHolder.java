/*
 * Binds a MarkSearchItem to an ItemMarkCardBinding row in a recycler list and wires up its two
 * click targets. The adapter calls bindViewData, which casts the generic item and hands it to
 * bindMarkCard. bindMarkCard sets the binding's item and tints the badge by the item's color type.
 * It then chooses the engine icon and passes the resolved enabled flag and caption, with the
 * card's views, to CardRenderer. Clicks on the content area and on the root go to the item's
 * listener through separate callbacks, each carrying the bound position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.MarkColorType;
import pro.caldedex.androidapp.databinding.ItemMarkCardBinding;

public final class MarkCardViewHolder extends BindingViewHolder {
    public MarkCardViewHolder(ItemMarkCardBinding binding) {
        super(binding);
    }

    /**
     * Handles a content-area click by forwarding the item and position to clickVistable. It does
     * nothing when the item has no listener.
     */
    private static final void handleClick(MarkSearchItem item, int i, View view) {
        VistableOnclickListener vistableOnclickListener = item.clickListener;
        if (vistableOnclickListener != null) {
            vistableOnclickListener.clickVistable(item, i);
        }
    }

    /**
     * Handles a root click like handleClick, but also passes the clicked view, through
     * clickItemVistable.
     */
    private static final void handleItemClick(MarkSearchItem item,
                                              int i,
                                              View view) {
        VistableOnclickListener vistableOnclickListener = item.clickListener;
        if (vistableOnclickListener != null) {
            vistableOnclickListener.clickItemVistable(item, view, i);
        }
    }

    @Override
    public void bindViewData(Vistable vistable, int i, Context context, MultiTypeAdapter multiTypeAdapter) {
        // The precondition is that vistable is a MarkSearchItem; any other type makes this cast
        // throw ClassCastException.
        bindMarkCard((MarkSearchItem) vistable, i, context, multiTypeAdapter);
    }

    /**
     * Listeners are set again on every bind, so the lambdas capture the current item and position.
     * Rebinding a recycled holder replaces the listeners from its previous item.
     */
    public void bindMarkCard(MarkSearchItem item, int i, Context context, MultiTypeAdapter multiTypeAdapter) {
        ((ItemMarkCardBinding) this.binding).setItem(item);
        ((ItemMarkCardBinding) this.binding).badgeImage.setColorFilter(MarkColorType.INSTANCE.getColorBy(item.colorSource.getColorType()));
        SearchEngine searchEngine = item.searchEngine;
        // The engine icon is set only when an engine is present. Otherwise the image view is
        // cleared.
        if (searchEngine != null) {
            ((ItemMarkCardBinding) this.binding).engineIcon.setImageResource(IconResolver.iconFor(searchEngine.getType(), searchEngine.getArticleName()));
        } else {
            ((ItemMarkCardBinding) this.binding).engineIcon.setImageDrawable(null);
        }
        boolean enabled = BooleanResolver.resolve(item.enabledState.get(), Boolean.TRUE);
        CardRenderer.INSTANCE.render(enabled, 6, ((ItemMarkCardBinding) this.binding).descriptionText, ((ItemMarkCardBinding) this.binding).titleText, ((ItemMarkCardBinding) this.binding).subtitleText, ((ItemMarkCardBinding) this.binding).badgeImage, ((ItemMarkCardBinding) this.binding).contentLayout, (String) item.caption.get());
        ((ItemMarkCardBinding) this.binding).contentLayout.setOnClickListener(view -> handleClick(item, i, view));
        ((ItemMarkCardBinding) this.binding).rootLayout.setOnClickListener(view -> handleItemClick(item, i, view));
    }
}
