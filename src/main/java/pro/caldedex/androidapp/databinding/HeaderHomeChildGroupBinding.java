/*
 * Gives typed access to the views of the header_home_child_group layout. The static bind and
 * inflate methods pass this layout's resource id to ViewDataBinding, which builds the concrete
 * subclass. That subclass finds the seven child views and hands them to the constructor, which
 * keeps them as final fields so callers need no id lookups. Overloads that take no component
 * argument fetch DataBindingUtil's default component and pass it on to the overloads that do.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;

/**
 * Abstract, so instances come from the layout-aware factories below and never from direct
 * construction.
 */
public abstract class HeaderHomeChildGroupBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and then refers to the same view for the life
     * of the binding.
     */
    public final SwipeRecyclerView recyclerView;

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final TextView countText;

    public final View divider;

    public final LinearLayout headerLayout;

    public final TextView moreText;


    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static HeaderHomeChildGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root;
     * root may be null only if attachToRoot is false.
     */
    public static HeaderHomeChildGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static HeaderHomeChildGroupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type because ViewDataBinding.bind returns the base binding
        // type.
        return (HeaderHomeChildGroupBinding) ViewDataBinding.bind(component, view, R.layout.header_home_child_group);
    }

    @Deprecated
    public static HeaderHomeChildGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HeaderHomeChildGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_home_child_group, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    public static HeaderHomeChildGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderHomeChildGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HeaderHomeChildGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_home_child_group, null, false, component);
    }

    /**
     * Views arrive in the exact order the subclass casts them, and _localFieldCount is passed to
     * the base class unchanged.
     */
    public HeaderHomeChildGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRecyclerView recyclerView, TextView titleText, LinearLayout contentLayout,
        TextView countText, View divider, LinearLayout headerLayout, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.moreText = moreText;
    }
}
