/*
 * Binds one action popup entry into a data-binding row: it sets the view model, chooses the icon
 * tint, loads the icon resource and selection state, dims disabled entries, and wires row clicks.
 * The tint read from the layout at construction is kept so a recycled row can get it back after an
 * earlier bind cleared it. Clicks go through handleClick, which reaches the item's listener only
 * while the item is enabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.ActionBean;
import pro.caldedex.androidapp.databinding.ItemActionPopupBinding;

public final class ActionPopupViewHolder extends BindingViewHolder {

    /**
     * Captured once from the inflated layout, before any bind has changed it; binds that keep the
     * color filter restore it from here.
     */
    private final ColorStateList defaultIconTint;

    public ActionPopupViewHolder(ItemActionPopupBinding binding) {
        super(binding);
        defaultIconTint = binding.popupIcon.getImageTintList();
    }

    /**
     * Calls the listener with the adapter position only when one is set and the item is enabled,
     * so clicks on disabled entries are dropped; the view argument is not used.
     */
    public static final void handleClick(ActionItem item, int position, View view) {
        if (item.getListener() != null && item.isEnable()) {
            VistableOnclickListener listener = item.getListener();
            java.util.Objects.requireNonNull(listener);
            listener.clickVistable(item, position);
        }
    }

    /**
     * Adapter entry point; the cast means any Vistable other than an ActionItem throws
     * ClassCastException here.
     */
    @Override
    public void bindViewData(Vistable vistable, int position, Context context, MultiTypeAdapter adapter) {
        bindItem((ActionItem) vistable, position, context, adapter);
    }

    public void bindItem(ActionItem item, int position, Context context, MultiTypeAdapter adapter) {
        final ItemActionPopupBinding binding = (ItemActionPopupBinding) this.binding;
        binding.setViewModel(item);
        if (item != null) {
            ActionBean bean = item.getActionBean();
            // A null item, a null bean or a bean without the color filter leaves the icon with no
            // tint at all.
            if (bean != null && bean.enableColorFilter) {
                Integer tintColor = item.getTintColor();
                // With the color filter enabled, the tint is cleared only for tint color 12 on a
                // tintable item; otherwise the layout's tint is put back.
                if (tintColor != null && tintColor.intValue() == 12 && item.canTint()) {
                    binding.popupIcon.setImageTintList(null);
                } else {
                    binding.popupIcon.setImageTintList(defaultIconTint);
                }
            } else {
                binding.popupIcon.setImageTintList(null);
            }
        } else {
            binding.popupIcon.setImageTintList(null);
        }

        ImageView icon = binding.popupIcon;
        java.util.Objects.requireNonNull(item);
        Integer iconRes = item.getIconRes();
        // A null resource id fails here with NullPointerException instead of during unboxing
        // inside setImageResource.
        java.util.Objects.requireNonNull(iconRes);
        icon.setImageResource(iconRes);
        binding.popupIcon.setSelected(item.isSelected());
        // Icon and label share one opacity: 1.0 when enabled, 0.3 when disabled, for example a
        // disabled entry drawn at 30%.
        if (item.isEnable()) {
            binding.popupIcon.setAlpha(1.0F);
            binding.descriptionView.setAlpha(1.0F);
        } else {
            binding.popupIcon.setAlpha(0.3F);
            binding.descriptionView.setAlpha(0.3F);
        }

        // Each bind sets a new listener capturing this item and position, replacing the one left
        // from the row's previous item.
        binding.itemRoot.setEnabled(item.isEnable());
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleClick(item, position, view);
            }
        });
    }
}
