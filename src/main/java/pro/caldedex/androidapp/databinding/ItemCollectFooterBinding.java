/*
 * Gives typed access to the item_collect_footer layout: an outer LinearLayout, top and bottom
 * divider views, and a second LinearLayout for actions. Instances come from inflate, which builds
 * a new tree from this layout, or from bind, which wraps a tree that already exists. Each short
 * overload fills in the default component, or a null parent with no attaching, and then delegates
 * to the library with the layout id. A concrete subclass passes the four views to the constructor,
 * which stores them in final fields that are never reassigned.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemCollectFooterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout collectFooterContainer;

    /**
     * Typed as plain View, so only base View methods are available through this field.
     */
    @NonNull
    public final View collectFooterTopDivider;

    @NonNull
    public final View collectFooterBottomDivider;

    /**
     * A separate LinearLayout from the outer container, which lets callers fill or change the
     * actions row without touching the dividers.
     */
    @NonNull
    public final LinearLayout collectFooterActions;

    /**
     * The four views must already belong to _root's tree; _localFieldCount is the observable field
     * count, passed unchanged to the base class.
     */
    public ItemCollectFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout collectFooterContainer, View collectFooterTopDivider,
        View collectFooterBottomDivider, LinearLayout collectFooterActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectFooterContainer = collectFooterContainer;
        this.collectFooterTopDivider = collectFooterTopDivider;
        this.collectFooterBottomDivider = collectFooterBottomDivider;
        this.collectFooterActions = collectFooterActions;
    }

    @NonNull
    public static ItemCollectFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate LayoutBinding
     *
     * @param inflater 布局解析成View
     * @return LayoutBinding 布局绑定实例
     */
    @NonNull
    public static ItemCollectFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root to a container and it gets
        // no layout parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
        // tree is also added to root.
        return ViewDataBinding.<ItemCollectFooterBinding>inflateInternal(inflater, R.layout.item_collect_footer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCollectFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCollectFooterBinding>inflateInternal(inflater, R.layout.item_collect_footer, null, false, component);
    }

    public static ItemCollectFooterBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree using the default component, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定 View
     *
     * @param view root view
     * @return LayoutBinding
     */
    @Deprecated
    public static ItemCollectFooterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class the library builds, and the cast assumes it
        // extends this one.
        return (ItemCollectFooterBinding)bind(component, view, R.layout.item_collect_footer);
    }
}
