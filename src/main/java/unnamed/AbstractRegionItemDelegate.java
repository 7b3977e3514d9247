/*
 * Binds a RegionItem into a list row, showing its flag, localized name and server domain and
 * marking the row selected when the item is checked. Each bind overload casts the holder to
 * RegionItemHolder and routes either to bindHolder, which uses this delegate's data and click
 * listener, or to bindModel, which takes the item from a RegionItemModel and attaches no listener.
 * Both fields must be set before bindHolder runs. unbindHolder clears the row's click listener.
 */
package unnamed;

import android.view.View;

import pro.caldedex.androidapp.data.RegionItem;
import pro.caldedex.androidapp.databinding.ItemRegionBinding;

/*
 * Defines common logic for the Region item's view binding and its view holder.
 */
public abstract class AbstractRegionItemDelegate extends BaseViewHolderAdapter {
    // Click listener for the view holder's container
    public View.OnClickListener onClickListener;
    /**
     * Item shown by bindHolder; read through getData, which throws while it is still null.
     */
    public RegionItem data;

    @Override
    public void bind(BaseViewHolder holder) {
        bindHolder((RegionItemHolder) holder);
    }

    @Override
    public void bind(BaseViewHolder holder, Model model) {
        bindModel((RegionItemHolder) holder, model);
    }

    public void bindHolder(RegionItemHolder holder) {
        super.bind(holder);
        // Sets the listener on every bind, replacing any listener left from an earlier bind of
        // this view.
        holder.bindItem(getData(), getOnClickListener());
    }

    public void bindModel(RegionItemHolder holder, Model model) {
        RegionItem item = ((RegionItemModel) model).getData();
        java.util.Objects.requireNonNull(item);
        // Mask 2 makes (2 & 2) != 0 true, so the listener passed on is null and bindItem leaves
        // the view's click listener unchanged.
        RegionItemHolder.bindItemDefaults(holder, item, null, 2, null);
    }

    public final RegionItem getData() {
        RegionItem data = this.data;
        if (data != null) {
            return data;
        }
        // Throws Kotlin's uninitialized-property exception naming the field, so the return below
        // is not reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("data");
        return null;
    }

    public final View.OnClickListener getOnClickListener() {
        View.OnClickListener onClickListener = this.onClickListener;
        if (onClickListener != null) {
            return onClickListener;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onClickListener");
        return null;
    }

    public void unbindHolder(RegionItemHolder holder) {
        super.unbind(holder);
        // Clears the listener, so a reused holder later bound through bindModel, which sets none,
        // does not keep this one.
        holder.getView().setOnClickListener(null);
    }

    @Override
    public void bind(Object holder, Model model) {
        bindModel((RegionItemHolder) holder, model);
    }

    @Override
    public void bind(Object holder) {
        bindHolder((RegionItemHolder) holder);
    }

    public static final class RegionItemHolder extends ViewBindingHolder {
        /**
         * Property reference handed to the delegate's getValue by getViewBinding.
         */
        public static final PropertyRef[] DELEGATED_PROPERTIES = {ReflectionSupport.property(new PropertyReferenceImpl(RegionItemHolder.class,
                "viewBinding", "getViewBinding()Lpro/caldedex/androidapp/databinding/ItemRegionBinding;", 0))};
        public static final int STABLE_FLAGS;
        public final ViewBindingProperty viewBindingDelegate = new ViewBindingProperty(ItemRegionBinding.class);

        static {
            STABLE_FLAGS = 8;
        }

        // Applies the default listener (null) when bit 2 of the mask is set
        public static void bindItemDefaults(RegionItemHolder holder,
                RegionItem item, View.OnClickListener listener, int mask, Object unused) {
            holder.bindItem(item,
                    (mask & 2) != 0 ? null : listener);
        }

        public final void bindItem(RegionItem item,
                View.OnClickListener listener) {
            getViewBinding().titleText
                    .setText(item.getFlag());
            getViewBinding().detailText
                    .setText(item.getNameLocale());
            getViewBinding().containerLayout
                    .setText(item.getServerDomain());
            getViewBinding().rootLayout
                    .setSelected(item.isChecked());
            // With a null listener the view keeps whatever listener it already had.
            if (listener != null) {
                getView()
                        .setOnClickListener(listener);
            }
        }

        public final ItemRegionBinding getViewBinding() {
            return (ItemRegionBinding) viewBindingDelegate.getValue(this,
                    DELEGATED_PROPERTIES[0]);
        }
    }
}
