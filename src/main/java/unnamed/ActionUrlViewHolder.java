/*
 * Binds a cover item to a list row: it casts the generic item, loads the cover through Glide when
 * the item is open, and tints the icon by its checked state. It also picks a top or plain ripple
 * background by row position and forwards row clicks to the item's listener.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.ItemActionUrlBinding;

public final class ActionUrlViewHolder
        extends BindingViewHolder {

    public ActionUrlViewHolder(ItemActionUrlBinding binding) {
        super(binding);
    }

    @Override
    public void bindViewData(Vistable vistable,
                             final int position,
                             final Context context,
                             final MultiTypeAdapter adapter) {
        // The adapter must pair this holder only with CoverItem instances, or the cast throws.
        final CoverItem item = (CoverItem) vistable;
        bindCoverItem(item, position, context, adapter);
    }

    public void bindCoverItem(final CoverItem item,
                              final int position,
                              Context context,
                              MultiTypeAdapter adapter) {
        ItemActionUrlBinding binding = (ItemActionUrlBinding) this.binding;
        binding.setItem(item);
        // getOpen() must hold a non-null Boolean, since it is unboxed. When it is false, the icon
        // is left untouched.
        final boolean open = (Boolean) item.getOpen().get();
        if (open) {
            if (item.getCover() != null &&
                    !StringsKt.isEmpty(item.getCover())) {
                // 2131755194 is the default cover image
                Glide.with(context).load(item.getCover())
                        .placeholder(2131755194)
                        .error(2131755194)
                        .into(binding.icon);
                if (item.isChecked()) {
                    ColorUtils.applyTint(context, binding.icon);
                } else {
                    // Clearing the filter removes a tint left by an earlier bind of this recycled
                    // view.
                    binding.icon.clearColorFilter();
                }
            } else {
                // Cancelling any pending Glide load first keeps an older request from replacing
                // the default image set next.
                Glide.with(binding.icon).clear(binding.icon);
                binding.icon.setImageResource(2131755194);
                ColorUtils.applyDefaultTint(context, binding.icon);
            }
        }
        // This uses the live layout position, not the bound position, so only the row currently at
        // index 0 gets the top ripple.
        binding.container.setBackgroundResource(getLayoutPosition() == 0 ?
                R.drawable.ripple_item_top : R.drawable.ripple_item_simple);
        binding.container.setOnClickListener(view -> {
            // The listener is read at click time, and the position captured at bind is passed
            // along.
            if (item.getOnClickListener() != null) {
                VistableOnclickListener listener = item.getOnClickListener();
                listener.clickVistable(item, position);
            }
        });
    }
}
