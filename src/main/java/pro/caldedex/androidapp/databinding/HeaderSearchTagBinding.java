/*
 * Gives typed access to the three views of the header_search_tag layout: an icon, a label, and the
 * RelativeLayout that contains them. The static bind and inflate methods pass the layout's
 * resource id to ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default one. The constructor stores the views that the concrete subclass supplies.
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

import pro.caldedex.androidapp.R;

/**
 * Abstract; instances come from the factories, which return the layout's subclass.
 */
public abstract class HeaderSearchTagBinding extends ViewDataBinding {

    public final ImageView tagIcon;

    /**
     * tagContainer is the root view of the layout.
     */
    public final RelativeLayout tagContainer;

    public final TextView tagLabel;

    /**
     * Wraps an already inflated root of this layout.
     */
    public static HeaderSearchTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderSearchTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderSearchTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind is ViewDataBinding's static method with component, view and layout
        // id.
        return (HeaderSearchTagBinding)bind(component, view, R.layout.header_search_tag);
    }

    @Deprecated
    public static HeaderSearchTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HeaderSearchTagBinding)inflateInternal(inflater, R.layout.header_search_tag, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching.
     */
    public static HeaderSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderSearchTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HeaderSearchTagBinding)inflateInternal(inflater, R.layout.header_search_tag, null, false, component);
    }

    /**
     * localFieldCount goes to the base class unchanged, and the three views are kept in the order
     * given.
     */
    public HeaderSearchTagBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView tagIcon, RelativeLayout tagContainer, TextView tagLabel) {
        super(bindingComponent, root, localFieldCount);
        this.tagIcon = tagIcon;
        this.tagContainer = tagContainer;
        this.tagLabel = tagLabel;
    }
}
