/*
 * Declares the views of the item_home_child_group layout as final fields and provides static ways
 * to inflate that layout or bind an already inflated view to it. The overloads that take no
 * component route to the deprecated ones and pass DataBindingUtil's default component. The
 * deprecated overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_child_group and cast the result to this type. The constructor only hands the
 * root and the local-field count to ViewDataBinding and stores the views it is given.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemHomeChildGroupBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public ItemHomeChildGroupBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView countText, ImageView iconImage, TextView subtitleText,
            TextView titleText, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.container = container;
    }

    public static ItemHomeChildGroupBinding bind(@NonNull View view) {
        return ItemHomeChildGroupBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
     * root only supplies layout params.
     */
    public static ItemHomeChildGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemHomeChildGroupBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned view is not attached to any view.
     */
    public static ItemHomeChildGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemHomeChildGroupBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeChildGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeChildGroupBinding) ViewDataBinding.<ItemHomeChildGroupBinding>inflateInternal(inflater, R.layout.item_home_child_group, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemHomeChildGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemHomeChildGroupBinding) ViewDataBinding.<ItemHomeChildGroupBinding>inflateInternal(inflater, R.layout.item_home_child_group, null, false, component);
    }

    @Deprecated
    public static ItemHomeChildGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding machinery which layout the view must have been inflated
        // from.
        return (ItemHomeChildGroupBinding) bind(component, view, R.layout.item_home_child_group);
    }
}
