/*
 * Declares the single TextView of the item_icon_class layout, classNameText, and the static
 * methods that inflate that layout or bind an existing view to it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_icon_class and cast the result to
 * this type. The constructor passes the root and the local-field count to ViewDataBinding and
 * stores the text view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemIconClassBinding extends ViewDataBinding {

    @NonNull
    public final TextView classNameText;

    public ItemIconClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView classNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classNameText = classNameText;
    }

    public static ItemIconClassBinding bind(@NonNull View view) {
        return ItemIconClassBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIconClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemIconClassBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIconClassBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned view is not attached to any view.
        return ItemIconClassBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIconClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true with a non-null root adds the inflated view to root.
        return (ItemIconClassBinding) ViewDataBinding.<ItemIconClassBinding>inflateInternal(inflater, R.layout.item_icon_class, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemIconClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemIconClassBinding) ViewDataBinding.<ItemIconClassBinding>inflateInternal(inflater, R.layout.item_icon_class, null, false, component);
    }

    @Deprecated
    public static ItemIconClassBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemIconClassBinding) bind(component, view, R.layout.item_icon_class);
    }
}
