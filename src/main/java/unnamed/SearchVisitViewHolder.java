/*
 * Binds one keyword search row in a recycler list. It picks the row icon from the item's style,
 * shows the title with the searched keyword highlighted when there is one, and passes row clicks
 * to the item's own listener. The adapter calls bindViewData, which casts to KeywordItem, so only
 * KeywordItem items may be bound here.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.databinding.ItemSearchVisitBinding;

public final class SearchVisitViewHolder extends BindingViewHolder {

    public SearchVisitViewHolder(ItemSearchVisitBinding binding) {
        super(binding);
    }

    @Override
    public void bindViewData(Vistable vistable, int position, Context context, MultiTypeAdapter adapter) {
        // The cast throws ClassCastException if the adapter binds any other Vistable type to this
        // holder.
        bindSearchVisit((KeywordItem) vistable, position, context, adapter);
    }

    public void bindSearchVisit(KeywordItem vistable, int position, Context context, MultiTypeAdapter adapter) {
        ItemSearchVisitBinding item = (ItemSearchVisitBinding) binding;
        item.setKeywordItem(vistable);
        // The icon depends on the item's style: styles 3 and 4 load a remote icon
        if (vistable.getStyle() == 3) {
            // The same resource is used as both placeholder and error image, so a failed load
            // looks the same as one still pending.
            Glide.with(context)
                    .load(vistable.iconUrl.get())
                    .placeholder(2131755211)
                    .error(2131755211)
                    .into(item.visitIcon);

            item.visitIcon.setColorFilter(context.getColor(2131099837));
        } else if (vistable.getStyle() == 4) {
            Glide.with(context)
                    .load(vistable.iconUrl.get())
                    .placeholder(2131755306)
                    .error(2131755306)
                    .into(item.visitIcon);

            item.visitIcon.setColorFilter(context.getColor(2131099837));
        } else if (vistable.getStyle() == 5) {
            // Clearing cancels any Glide load left from an earlier bind of this recycled view, so
            // it cannot later overwrite the local image.
            Glide.with(item.visitIcon).clear(item.visitIcon);
            item.visitIcon.setImageResource(2131755523);
            // Style 5 is the only branch without a tint. The filter must be cleared because a
            // recycled view may still carry one from a previous bind.
            item.visitIcon.clearColorFilter();
        } else {
            Glide.with(item.visitIcon).clear(item.visitIcon);
            item.visitIcon.setImageResource(2131755306);
            item.visitIcon.setColorFilter(context.getColor(2131099837));
        }

        String keyword = vistable.getKeyword();
        // A null or whitespace-only keyword, such as "  ", shows the plain title with no
        // highlighting.
        if (keyword == null || StringsKt.isBlank(keyword)) {
            item.item.setText((CharSequence) vistable.title.get());
        } else {
            TextView textView = item.item;
            textView.setText(TextHighlighter.highlight(context.getColor(2131099822), (String) vistable.title.get(), vistable.getKeyword()));
        }

        // Each bind replaces the previous listener, and the lambda keeps the position from this
        // bind.
        item.container.setOnClickListener(v -> {
            SearchVisitViewHolder.onItemClick(vistable, position, v);
        });
    }

    public static final void onItemClick(KeywordItem vistable, int position, View v) {
        VistableOnclickListener listener = vistable.getListener();
        // Items with no listener ignore clicks.
        if (listener != null) {
            listener.clickVistable(vistable, position);
        }
    }
}
