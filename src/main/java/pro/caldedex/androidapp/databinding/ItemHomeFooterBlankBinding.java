/*
 * Declares the two views of item_home_footer_blank, a LinearLayout and a TextView, and provides
 * the static inflate and bind entry points for that layout. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to a deprecated overload.
 * That overload casts the result of inflateInternal or bind on R.layout.item_home_footer_blank to
 * this type. The root view is not among the declared fields.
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

public abstract class ItemHomeFooterBlankBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final TextView footerText;

    /**
     * Passes the root and the local-field count up to ViewDataBinding and keeps the two views
     * supplied by the concrete subclass.
     */
    public ItemHomeFooterBlankBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout footerContainer, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerContainer = footerContainer;
        this.footerText = footerText;
    }

    public static ItemHomeFooterBlankBinding bind(@NonNull View view) {
        return ItemHomeFooterBlankBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeFooterBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the view is returned
        // unattached.
        return ItemHomeFooterBlankBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeFooterBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemHomeFooterBlankBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeFooterBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeFooterBlankBinding) ViewDataBinding.<ItemHomeFooterBlankBinding>inflateInternal(inflater, R.layout.item_home_footer_blank, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemHomeFooterBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false, so the inflated view has no parent.
        return (ItemHomeFooterBlankBinding) ViewDataBinding.<ItemHomeFooterBlankBinding>inflateInternal(inflater, R.layout.item_home_footer_blank, null, false, component);
    }

    @Deprecated
    public static ItemHomeFooterBlankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeFooterBlankBinding) bind(component, view, R.layout.item_home_footer_blank);
    }
}
