package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import unnamed.ClickableItem;

/**
 * Holds the views of item_show_search_all_result and the bean, for the generated implementation
 * class.
 */
public abstract class ItemShowSearchAllResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Set through setBean in the subclass. No view reads it here.
     */
    public ClickableItem mBean;

    /**
     * The number of local fields sizes the observable registrations the base class tracks.
     */
    public ItemShowSearchAllResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCover, ImageView ivIcon, RelativeLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setBean(@Nullable ClickableItem bean);

    @NonNull
    public static ItemShowSearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShowSearchAllResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShowSearchAllResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShowSearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_show_search_all_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemShowSearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is inflated detached.
        return ViewDataBinding.<ItemShowSearchAllResultBinding>inflateInternal(inflater, R.layout.item_show_search_all_result, null, false, component);
    }

    @Nullable
    @Deprecated
    public static ItemShowSearchAllResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout for the cast to hold.
        return (ItemShowSearchAllResultBinding)bind(component, view, R.layout.item_show_search_all_result);
    }
}
