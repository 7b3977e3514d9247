/*
 * Gives typed access to the item_article_outline layout: a LinearLayout container and one
 * TextView. An instance comes either from an inflate overload, which creates a new tree from that
 * layout, or from bind, which wraps a tree that was already inflated. The shorter overloads fill
 * in the default component, or a null parent with no attaching, before delegating to the library
 * with the layout id. A subclass's constructor supplies both views once, and they are never
 * reassigned.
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

import pro.caldedex.androidapp.R;

public abstract class ItemArticleOutlineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout outlineContainer;

    @NonNull
    public final TextView outlineText;

    /**
     * The outline container and outline text must be views already found in _root's tree;
     * _localFieldCount goes unchanged to the base class.
     */
    public ItemArticleOutlineBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout outlineContainer, TextView outlineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outlineContainer = outlineContainer;
        this.outlineText = outlineText;
    }

    @NonNull
    public static ItemArticleOutlineBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemArticleOutlineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the result has no layout parameters from a container until the
        // caller adds it to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArticleOutlineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters; with true, the
        // inflated tree is also added to root.
        return ViewDataBinding.<ItemArticleOutlineBinding>inflateInternal(inflater, R.layout.item_article_outline, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemArticleOutlineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemArticleOutlineBinding>inflateInternal(inflater, R.layout.item_article_outline, null, false, component);
    }

    public static ItemArticleOutlineBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定 View
     *
     * @param view root view
     * @return LayoutBinding
     */
    @Deprecated
    public static ItemArticleOutlineBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id picks the binding class to construct, and the cast assumes it is a
        // subclass of this one.
        return (ItemArticleOutlineBinding)bind(component, view, R.layout.item_article_outline);
    }
}
