/*
 * Binds a reader mark search item to its card layout. bindViewData casts the generic item and
 * hands it to bindItem. bindItem sets the binding's item, tints the image by the mark's color
 * type, picks a badge icon, and lays out the title according to CardHelper.isGone(item.content).
 * It then wires two click targets to the item's listener: the outer constraint layout goes through
 * onItemClick and the inner linear layout through onCardClick.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.MarkColorType;
import pro.caldedex.androidapp.databinding.ItemReaderMarkCardBinding;

public final class ReaderMarkViewHolder extends BindingViewHolder {
    public ReaderMarkViewHolder(ItemReaderMarkCardBinding itemReaderMarkCardBinding) {
        super(itemReaderMarkCardBinding);
    }

    /**
     * Forwards to clickItemVistable together with the clicked view; when the item has no listener
     * the click does nothing.
     */
    public static final void onItemClick(MarkSearchItem item, int position, View it) {
        VistableOnclickListener onclickListener = item.onclickListener;
        if (onclickListener != null) {
            onclickListener.clickItemVistable(item, it, position);
        }
    }

    /**
     * Unlike onItemClick, passes only the item and position to clickVistable; a null listener also
     * makes this a no-op.
     */
    public static final void onCardClick(MarkSearchItem item, int position, View it) {
        VistableOnclickListener onclickListener = item.onclickListener;
        if (onclickListener != null) {
            onclickListener.clickVistable(item, position);
        }
    }

    @Override
    public void bindViewData(Vistable vistable, int position, Context provider, MultiTypeAdapter adapter) {
        // The cast expects this holder to receive only MarkSearchItem instances; any other
        // Vistable throws ClassCastException here.
        bindItem((MarkSearchItem) vistable, position, provider, adapter);
    }

    public void bindItem(MarkSearchItem item, int position, Context provider, MultiTypeAdapter adapter) {
        ((ItemReaderMarkCardBinding) this.binding).setItem(item);
        ((ItemReaderMarkCardBinding) this.binding).imageView.setColorFilter(MarkColorType.INSTANCE.getColorBy(item.mark.getColorType()));
        ((ItemReaderMarkCardBinding) this.binding).badgeView.setImageResource(IconResolver.iconFor(item.mark.getType(), item.mark.getArticleName()));
        // Comparing against Boolean.TRUE makes a null enabled value count as disabled.
        boolean isEnabled = ObjectUtils.areEqual(item.enabled.get(), Boolean.TRUE);
        CardBinder.INSTANCE.bindCard(isEnabled, 4, ((ItemReaderMarkCardBinding) this.binding).countView, ((ItemReaderMarkCardBinding) this.binding).contentLayout, ((ItemReaderMarkCardBinding) this.binding).subtitleView, ((ItemReaderMarkCardBinding) this.binding).imageView, ((ItemReaderMarkCardBinding) this.binding).linearLayout, (String) item.subtitle.get());
        // This single flag drives the badge visibility, a 4 dp start margin on the title, the
        // title text and the enabled state of the linear layout.
        boolean isGone = CardHelper.isGone(item.content);
        ((ItemReaderMarkCardBinding) this.binding).badgeView.setVisibility(AppUtils.booleanToGoneVisibility(isGone));
        ((ViewGroup.MarginLayoutParams) ((ItemReaderMarkCardBinding) this.binding).titleView.getLayoutParams()).setMarginStart(isGone ? DimenUtils.dpToPx(Integer.valueOf(4)) : 0);
        ((ItemReaderMarkCardBinding) this.binding).titleView.requestLayout();
        TextView titleView = ((ItemReaderMarkCardBinding) this.binding).titleView;
        String text;
        if (isGone) {
            // Shows a fixed string resource in place of the search engine's home URL.
            text = AppUtils.getAppString(2131952978);
        } else {
            SearchEngine engine = item.engine;
            // A null engine passes null to homeUrlOf, and a null result falls back to an empty
            // string, so setText never receives null.
            text = IconResolver.homeUrlOf(engine != null ? engine.getHomeURL() : null);
            if (text == null) {
                text = "";
            }
        }
        titleView.setText(text);
        ((ItemReaderMarkCardBinding) this.binding).linearLayout.setEnabled(isGone);
        ((ItemReaderMarkCardBinding) this.binding).constraintLayout.setOnClickListener(it -> {
            // The position is captured when bindItem runs, so the listener gets the position from
            // this holder's latest bind.
            onItemClick(item, position, it);
        });
        ((ItemReaderMarkCardBinding) this.binding).linearLayout.setOnClickListener(it -> {
            onCardClick(item, position, it);
        });
    }
}
