/*
 * Gives typed access to the item_code_input layout: a FrameLayout container, a hint TextView, and
 * two divider views typed as plain View. Instances come from inflate, which builds a fresh tree
 * from the layout, or from bind, which wraps a tree that already exists. Each short overload
 * supplies the default component and, where no parent is passed, a null root with no attaching,
 * then delegates to the library with this layout's id. The constructor assigns the four final view
 * fields once from the views a subclass has located.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemCodeInputBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout codeInputContainer;

    @NonNull
    public final TextView codeInputHint;

    /**
     * Typed only as View, so code using it relies on base View methods alone.
     */
    @NonNull
    public final View codeInputLeftDivider;

    @NonNull
    public final View codeInputRightDivider;

    /**
     * The four views are passed in already found; _localFieldCount is the observable field count,
     * passed through unchanged to the base class.
     */
    public ItemCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout codeInputContainer, TextView codeInputHint, View codeInputLeftDivider,
        View codeInputRightDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInputContainer = codeInputContainer;
        this.codeInputHint = codeInputHint;
        this.codeInputLeftDivider = codeInputLeftDivider;
        this.codeInputRightDivider = codeInputRightDivider;
    }

    @NonNull
    public static ItemCodeInputBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the caller must place the returned root in a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCodeInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only provides layout parameters; when true,
        // the tree is also added to root.
        return ViewDataBinding.<ItemCodeInputBinding>inflateInternal(inflater, R.layout.item_code_input, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCodeInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCodeInputBinding>inflateInternal(inflater, R.layout.item_code_input, null, false, component);
    }

    public static ItemCodeInputBinding bind(@NonNull View view) {
        // Binds to a view tree inflated elsewhere, using the default component, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定 View
     *
     * @param view root view
     * @return LayoutBinding
     */
    @Deprecated
    public static ItemCodeInputBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class to build, and the cast assumes that class
        // extends this one.
        return (ItemCodeInputBinding)bind(component, view, R.layout.item_code_input);
    }
}
