/*
 * Gives typed access to the views of the item_aisearch_suggest layout: a ConstraintLayout, an
 * ImageView and three TextViews. Callers get an instance from an inflate overload, which builds a
 * new view tree from the layout, or from bind, which wraps a tree that already exists. Each
 * shorter overload fills in defaults and hands off to a longer one, ending in the library's
 * inflateInternal or bind with this layout's id. The view fields are final and are set once, by
 * the constructor a concrete subclass calls with the views it has found.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemAisearchSuggestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView suggestImage;

    @NonNull
    public final ConstraintLayout suggestRoot;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to the base class.
     */
    public ItemAisearchSuggestBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView suggestImage, ConstraintLayout suggestRoot,
        TextView subtitleText, TextView hintText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestImage = suggestImage;
        this.suggestRoot = suggestRoot;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemAisearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemAisearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAisearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root. When it is false, a non-null
        // root only supplies layout parameters, which list items need to take their size from the
        // parent.
        return ViewDataBinding.<ItemAisearchSuggestBinding>inflateInternal(inflater, R.layout.item_aisearch_suggest, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemAisearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemAisearchSuggestBinding>inflateInternal(inflater, R.layout.item_aisearch_suggest, null, false, component);
    }

    public static ItemAisearchSuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定 View
     *
     * @param view root view
     * @return LayoutBinding
     */
    @Deprecated
    public static ItemAisearchSuggestBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library uses the layout id to choose which binding class to build, and the cast
        // assumes that class extends this one.
        return (ItemAisearchSuggestBinding)bind(component, view, R.layout.item_aisearch_suggest);
    }
}
