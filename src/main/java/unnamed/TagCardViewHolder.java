/*
 * Binds a tag card row in a list. bindViewData casts the generic item and passes it to bindItem.
 * bindItem sets the binding's item, shows or hides the divider, picks a background from the item's
 * state, and lays out the icons and subtitle by the item's type. Each visibility and tint is set
 * explicitly because holders are reused for other rows. The static handlers act on clicks: a
 * type-0 container click goes to the item's click listener, while types 2 and 3 flip a boolean
 * field and ask the adapter to rebind that one row.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.databinding.ObservableField;

import com.caldedex.framework.R;
import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.databinding.ItemTagCardBinding;

/**
 * Holds an ItemTagCardBinding, reached through the inherited binding field and cast at each use.
 */
public final class TagCardViewHolder extends BindingViewHolder {
    public TagCardViewHolder(ItemTagCardBinding binding) {
        super(binding);
    }

    /**
     * Item, adapter and context must be non-null: each passes through Intrinsics.checkNotNull,
     * which throws on null and fails the bind.
     */
    public void bindItem(final ListItemViewModel item, int position, Context context, MultiTypeAdapter adapter) {
        ((ItemTagCardBinding) binding).setItem(item);
        Intrinsics.checkNotNull((Object)adapter);
        // Only the last row hides its divider. For example, with 5 items, position 4 gets GONE and
        // positions 0 to 3 get VISIBLE. Both branches are needed so a recycled view drops the
        // previous row's setting.
        if (position == adapter.getItemCount() - 1) {
            ((ItemTagCardBinding) binding).divider.setVisibility(View.GONE);
        } else {
            ((ItemTagCardBinding) binding).divider.setVisibility(View.VISIBLE);
        }

        Intrinsics.checkNotNull((Object)item);
        // The observable's value is checked for null before it is unboxed as a Boolean, so an
        // unset select value throws instead of binding.
        Object it = item.getSelectValue().get();
        Intrinsics.checkNotNull(it);
        if ((Boolean)it) {
            ImageViewKt.applyTint(((ItemTagCardBinding) binding).firstIcon);
        } else {
            ((ItemTagCardBinding) binding).firstIcon.clearColorFilter();
        }

        // Card background depends on the item's state
        switch (item.state) {
            // States -2, 0 and 4 all use the same drawable, while states 1, 2 and 3 each have
            // their own.
            case -2:
                Intrinsics.checkNotNull((Object)context);
                ((ItemTagCardBinding) binding).container.setBackground(context.getDrawable(2131231218));
                break;
            case 0:
                Intrinsics.checkNotNull((Object)context);
                ((ItemTagCardBinding) binding).container.setBackground(context.getDrawable(2131231218));
                break;
            case 1:
                Intrinsics.checkNotNull((Object)context);
                ((ItemTagCardBinding) binding).container.setBackground(context.getDrawable(2131231221));
                break;
            case 2:
                Intrinsics.checkNotNull((Object)context);
                ((ItemTagCardBinding) binding).container.setBackground(context.getDrawable(2131231220));
                break;
            case 3:
                Intrinsics.checkNotNull((Object)context);
                ((ItemTagCardBinding) binding).container.setBackground(context.getDrawable(2131231219));
                break;
            case 4:
                Intrinsics.checkNotNull((Object)context);
                ((ItemTagCardBinding) binding).container.setBackground(context.getDrawable(2131231218));
                break;
            // Any other state clears the background, so a recycled view never shows a previous
            // row's card.
            default:
                ((ItemTagCardBinding) binding).container.setBackground(null);
                break;
        }

        // Title colour and paint flags are reset here so each type branch below starts from a
        // plain title. A selected row's icon keeps the tint set above.
        Intrinsics.checkNotNull((Object)context);
        ((ItemTagCardBinding) binding).titleText.setTextColor(context.getResources().getColor(R.color.base_1C2A39));
        ((ItemTagCardBinding) binding).titleText.getPaint().setFlags(0);
        if (!(Boolean) item.getSelectValue().get()) {
            ((ItemTagCardBinding) binding).firstIcon.clearColorFilter();
        }
        int type = item.getType();
        // Type 0 shows the subtitle and second icon. It mirrors the select, check and strike flags
        // into the selected state of the container, title and subtitle, in that order.
        if (type == 0) {
            ((ItemTagCardBinding) binding).subtitleText.setVisibility(View.VISIBLE);
            ((ItemTagCardBinding) binding).thirdIcon.setVisibility(View.GONE);
            ((ItemTagCardBinding) binding).secondIcon.setVisibility(View.VISIBLE);
            Object selected = item.getSelectValue().get();
            Intrinsics.checkNotNull(selected);
            ((ItemTagCardBinding) binding).container.setSelected((Boolean) selected);
            Object checked = item.getCheckValue().get();
            Intrinsics.checkNotNull(checked);
            ((ItemTagCardBinding) binding).titleText.setSelected((Boolean) checked);
            Object struck = item.getStrikeValue().get();
            Intrinsics.checkNotNull(struck);
            ((ItemTagCardBinding) binding).subtitleText.setSelected((Boolean) struck);
        } else if (type == 1) {
            ((ItemTagCardBinding) binding).subtitleText.setVisibility(View.GONE);
            ((ItemTagCardBinding) binding).thirdIcon.setVisibility(View.GONE);
            ((ItemTagCardBinding) binding).secondIcon.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            ((ItemTagCardBinding) binding).subtitleText.setVisibility(View.GONE);
            ((ItemTagCardBinding) binding).thirdIcon.setVisibility(View.GONE);
            ((ItemTagCardBinding) binding).secondIcon.setVisibility(View.GONE);
            Object struck = item.getStrikeValue().get();
            Intrinsics.checkNotNull(struck);
            // A struck type-2 row gets a different title colour, strike-through text and a tinted
            // first icon. setFlags replaces every paint flag, so anti-aliasing is set again
            // alongside strike-through. An unstruck row keeps the plain title from the reset
            // above.
            if ((Boolean) struck) {
                ((ItemTagCardBinding) binding).titleText.setTextColor(context.getResources().getColor(2131100699));
                ((ItemTagCardBinding) binding).titleText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                ImageViewKt.applyTint(((ItemTagCardBinding) binding).firstIcon);
            }
        } else if (type == 3) {
            ((ItemTagCardBinding) binding).subtitleText.setVisibility(View.VISIBLE);
            ((ItemTagCardBinding) binding).thirdIcon.setVisibility(View.INVISIBLE);
            ((ItemTagCardBinding) binding).secondIcon.setVisibility(View.GONE);
            Object struck = item.getStrikeValue().get();
            Intrinsics.checkNotNull(struck);
            // Type 3 leaves the third icon INVISIBLE rather than GONE, so it still takes up layout
            // space. A struck row here changes only its colour and tint, with no strike-through.
            if ((Boolean) struck) {
                ((ItemTagCardBinding) binding).titleText.setTextColor(context.getResources().getColor(2131099822));
                ImageViewKt.applyTint(((ItemTagCardBinding) binding).firstIcon);
            }
        }

        ((ItemTagCardBinding) binding).secondIcon.setOnClickListener((View.OnClickListener)(new ItemClickListener(item, position)));
        ((ItemTagCardBinding) binding).container.setOnClickListener((View.OnClickListener)(new AdapterClickListener(item, position, adapter)));
        CubeExtKt.onSingleClick$default(CubeExtKt.INSTANCE, ((ItemTagCardBinding) binding).container, 0, 2, null);
    }

    @Override
    public void bindViewData(Vistable data, int position, Context context, MultiTypeAdapter adapter) {
        // The cast requires the adapter to give this holder only ListItemViewModel data; anything
        // else throws ClassCastException.
        this.bindItem((ListItemViewModel)data, position, context, adapter);
    }

    public static final void handleItemClick(ListItemViewModel item, int position, View view) {
        Intrinsics.checkNotNull((Object)item);
        // Does nothing when no item listener is set; otherwise it passes the item, the clicked
        // view and the position.
        if (item.getItemListener() != null) {
            VistableOnclickListener listener = item.getItemListener();
            Intrinsics.checkNotNull((Object)listener);
            listener.clickItemVistable(item, view, position);
        }

    }

    public static final void handleAdapterClick(ListItemViewModel item, int position, MultiTypeAdapter adapter, View view) {
        // Types other than 0, 2 and 3 fall through the switch and do nothing.
        switch (item.getType()) {
            case 0:
                Intrinsics.checkNotNull((Object)item);
                if (item.getClickListener() != null) {
                    VistableOnclickListener listener = item.getClickListener();
                    Intrinsics.checkNotNull((Object)listener);
                    listener.clickVistable(item, position);
                }
                break;
            case 2:
                // Writes the negation of the current check value into the check field, so false
                // becomes true. notifyItemChanged then rebinds only this position, letting
                // bindItem redraw it.
                ObservableField checkField = item.getCheckField();
                Object checked = item.getCheckValue().get();
                Intrinsics.checkNotNull(checked);
                checkField.set(!(Boolean)checked);
                Intrinsics.checkNotNull((Object)adapter);
                adapter.notifyItemChanged(position);
                break;
            case 3:
                // Toggles the select field the same way. On rebind, bindItem reads the new select
                // value and tints or clears the first icon to match.
                ObservableField selectField = item.getSelectField();
                Object selected = item.getSelectValue().get();
                Intrinsics.checkNotNull(selected);
                selectField.set(!(Boolean)selected);
                Intrinsics.checkNotNull((Object)adapter);
                adapter.notifyItemChanged(position);
                break;
        }

    }

    /**
     * Static entry points that pass their arguments unchanged to the matching handler.
     */
    public static void onItemClick(ListItemViewModel item, int position, View view) {
        handleItemClick(item, position, view);
    }

    public static void onAdapterClick(ListItemViewModel item, int position, MultiTypeAdapter adapter, View view) {
        handleAdapterClick(item, position, adapter, view);
    }
}
