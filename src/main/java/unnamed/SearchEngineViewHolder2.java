/*
 * Binds a search-engine item into a list row with a title, subtitle and icon, and opens that
 * engine when the row is tapped. If the item has a non-blank hint, title and subtitle go through
 * TextHelper.colorText with the hint and a color from the context. Text that TextHelper.textWidth
 * rates above 15 is shortened to its tail and prefixed with an ellipsis. Without a hint the plain
 * name and the summary or subtitle are shown. Taps reach NavigationHelper through onItemClick.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemSearchEngineBinding;

public final class SearchEngineViewHolder2 extends BindingViewHolder {
    public SearchEngineViewHolder2(ItemSearchEngineBinding binding) {
        super(binding);
    }

    /**
     * Static so that the lambda built in bindItem can call it with the context and item it
     * captured. It throws NullPointerException on a null context or an item without an engine
     * before handing off to NavigationHelper.
     */
    public static final void onItemClick(Context context, SearchEngineItem2 item, View view) {
        NavigationHelper helper = NavigationHelper.INSTANCE;
        java.util.Objects.requireNonNull(context);
        SearchEngine engine = item.engine();
        java.util.Objects.requireNonNull(engine);
        NavigationHelper.openSearchEngine$default(helper, context, engine, null, 0, false, null, null, 0, 252, null);
    }

    @Override
    public void bindViewData(Vistable data, int position, Context context, MultiTypeAdapter adapter) {
        // The cast means the adapter must route only SearchEngineItem2 data to this holder; any
        // other Vistable throws ClassCastException.
        this.bindItem((SearchEngineItem2)data, position, context, adapter);
    }

    public void bindItem(final SearchEngineItem2 item, int position, final Context context, MultiTypeAdapter adapter) {
        ((ItemSearchEngineBinding)this.binding).setItem(item);
        // The null check comes after setItem, so a null item reaches the binding before this
        // throws.
        java.util.Objects.requireNonNull(item);
        String hint = item.hint();
        // Only a non-null, non-blank hint turns on highlighting, and it does so for both title and
        // subtitle.
        if (hint != null && !StringsKt.isBlank(hint)) {
            // Example: if textWidth gives 20 for the name and hint, the title shows "…" plus the
            // name from index 15 on, with the hint colored. At 15 or less, the whole name is
            // colored instead.
            if (TextHelper.textWidth((String)item.nameHolder().get(), item.hint()) > 15) {
                TextView titleView = ((ItemSearchEngineBinding)this.binding).titleView;
                java.util.Objects.requireNonNull(context);
                int color = context.getColor(2131099822);
                Object name = item.nameHolder().get();
                java.util.Objects.requireNonNull(name);
                titleView.setText(TextHelper.colorText(color, "…" + ((String)name).substring(15), item.hint()));
            } else {
                TextView titleView = ((ItemSearchEngineBinding)this.binding).titleView;
                java.util.Objects.requireNonNull(context);
                titleView.setText(TextHelper.colorText(context.getColor(2131099822), (String)item.nameHolder().get(), item.hint()));
            }

            // A non-blank summary takes precedence over the subtitle for the second line.
            CharSequence summary = (CharSequence)item.summaryHolder().get();
            if (summary != null && !StringsKt.isBlank(summary)) {
                if (TextHelper.textWidth((String)item.summaryHolder().get(), item.hint()) > 15) {
                    TextView subtitleView = ((ItemSearchEngineBinding)this.binding).subtitleView;
                    int color = context.getColor(2131099822);
                    Object summaryText = item.summaryHolder().get();
                    java.util.Objects.requireNonNull(summaryText);
                    subtitleView.setText(TextHelper.colorText(color, "…" + ((String)summaryText).substring(15), item.hint()));
                } else {
                    ((ItemSearchEngineBinding)this.binding).subtitleView.setText(TextHelper.colorText(context.getColor(2131099822), (String)item.summaryHolder().get(), item.hint()));
                }
            } else {
                // With a blank summary, the subtitle is used, and highlighted only when it is non-blank.
                String subtitle = item.subtitle();
                if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                    ((ItemSearchEngineBinding)this.binding).subtitleView.setText(TextHelper.colorText(context.getColor(2131099822), item.subtitle(), item.hint()));
                } else {
                    ((ItemSearchEngineBinding)this.binding).subtitleView.setText(subtitle);
                }
            }
        } else {
            ((ItemSearchEngineBinding)this.binding).titleView.setText((CharSequence)item.nameHolder().get());
            // With no hint, text is set without coloring, but the same summary-over-subtitle
            // choice applies.
            CharSequence summary = (CharSequence)item.summaryHolder().get();
            if (summary != null && !StringsKt.isBlank(summary)) {
                ((ItemSearchEngineBinding)this.binding).subtitleView.setText((CharSequence)item.summaryHolder().get());
            } else {
                ((ItemSearchEngineBinding)this.binding).subtitleView.setText(item.subtitle());
            }
        }

        // Runs on every bind, so a recycled row gets the new item's icon and a fresh click
        // listener that captures this call's context and item.
        ImageLoader.load(((ItemSearchEngineBinding)this.binding).icon, item.engine(), (String)item.urlHolder().get());
        ((ItemSearchEngineBinding)this.binding).container.setOnClickListener(view -> onItemClick(context, item, view));
    }
}
