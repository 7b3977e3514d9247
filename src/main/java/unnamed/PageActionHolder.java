/*
 * Binds one action item to a reader row built from the generated binding. On each bind it sets the
 * item, resets the icon's selection, enabled state, drawable, theme and color filter, then
 * attaches a click handler to the row. Clicks go through handleClick, which notifies the item's
 * listener when it is present and the item is enabled. It then disables the clicked view for 500
 * ms, and enableView turns it back on.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.ActionBean;
import pro.caldedex.androidapp.databinding.ItemActionReaderBinding;

public final class PageActionHolder extends BindingViewHolder {

    public PageActionHolder(ItemActionReaderBinding binding) {
        super(binding);
    }

    @Override
    public void bindViewData(Vistable datum, int position, Context ctx, MultiTypeAdapter adapter) {
        // The cast expects the adapter to send only ActionItem2 data to this holder; any other
        // Vistable throws ClassCastException.
        bindItem((ActionItem2) datum, position, ctx, adapter);
    }


    public void bindItem(ActionItem2 item, int position, Context ctx, MultiTypeAdapter adapter) {
        ((ItemActionReaderBinding) binding).setItem(item);
        ImageView v = ((ItemActionReaderBinding) binding).icon;
        // Recycled rows keep their old state, so the filter, selection, enabled flag and drawable
        // are set again from this item.
        v.clearColorFilter();
        v.setSelected(item.isSelected());
        v.setEnabled(item.isEnable());
        Number iconRes = item.getIconRes();
        // With no icon resource, the drawable from the previous binding is cleared.
        if (iconRes != null) {
            v.setImageDrawable(ViewUtilsKt.getDrawable(iconRes.intValue(), 0.0f, 1, null));
        } else {
            v.setImageDrawable(null);
        }

        ImageTinter.applyTheme(ctx, ((ItemActionReaderBinding) binding).icon);
        ActionBean bean = item.getBean();
        // An existing filter stays only if the bean enables color filtering, except when the tint
        // color is 12 and a badge is shown; a null bean clears it.
        if (bean != null && bean.enableColorFilter) {
            Integer tab = item.getTintColor();
            if (tab != null && tab == 12 && item.isShowBadge()) {
                ((ItemActionReaderBinding) binding).icon.setColorFilter(null);
            }
        } else {
            ((ItemActionReaderBinding) binding).icon.setColorFilter(null);
        }

        ((ItemActionReaderBinding) binding).root.setOnClickListener(view -> {
            // The position passed is the one captured at bind time.
            handleClick(item, position, view);
        });
    }

    public static final void handleClick(ActionItem2 item, int position, View view) {
        if (item.getOnClickListener() != null && item.isEnable()) {
            VistableOnclickListener listener = item.getOnClickListener();
            // The listener is tracked before it is invoked.
            ClickTracker.track(listener);
            listener.clickVistable(item, position);
        }
        // debounce repeated clicks: disable the view for a short moment
        view.setEnabled(false);
        // This runs even when no listener fired; after 500 ms enableView re-enables the view
        // unconditionally.
        view.postDelayed(() -> {
            enableView(view);
        }, 500L);
    }

    public static final void enableView(View view) {
        view.setEnabled(true);
    }
}
