/*
 * Declares the five views of the item_group_filter layout and the static factories that build a
 * binding for it. A binding comes either from inflating the layout or from binding an already
 * inflated view. Every overload without a component argument passes DataBindingUtil's default
 * component.
 */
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

public abstract class ItemGroupFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView groupIcon;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    /**
     * _localFieldCount sizes the observable-field slots in ViewDataBinding; the implementation
     * passes 0 because it observes nothing.
     */
    public ItemGroupFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView groupIcon
        , ImageView imageView
        , RelativeLayout rootLayout
        , TextView textView
        , TextView textView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupIcon = groupIcon;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemGroupFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the top view gets no layout parameters from a container.
        return ViewDataBinding.<ItemGroupFilterBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_group_filter, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemGroupFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupFilterBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_group_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of item_group_filter instead of inflating a new one.
        return (ItemGroupFilterBinding)bind(bindingComponent, view, pro.caldedex.androidapp.R.layout.item_group_filter);
    }
}
