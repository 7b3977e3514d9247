/*
 * Exposes the views of the activity_extension_clipboard layout as typed final fields, and supplies
 * static factories that either inflate that layout or attach to a root already inflated from it.
 * Each inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component. It then forwards to the deprecated overload that takes one, which hands
 * R.layout.activity_extension_clipboard to ViewDataBinding. A concrete subclass locates the views
 * and passes them to the constructor, which stores each one once.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import pro.caldedex.androidapp.R;

@SuppressWarnings("deprecation")
public abstract class ActivityExtensionClipboardBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments arrive in a different order from the field declarations, so each is matched by
     * name below. Swapping the two TextView arguments titleText and subtitleText would still
     * compile, but the fields would point at the wrong views.
     */
    public ActivityExtensionClipboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView footerText, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
        TextView titleText, TextView subtitleText, CoordinatorLayout coordinatorLayout, StateLayout stateLayout,
        Toolbar toolbar) {
        // The base class receives the component, the root and the count of locally observed fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.footerText = footerText;
        this.coordinatorLayout = coordinatorLayout;
        this.stateLayout = stateLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only supplies layout
     * parameters, and a null root with false yields a detached tree.
     */
    public static ActivityExtensionClipboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionClipboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExtensionClipboardBinding>inflateInternal(inflater, R.layout.activity_extension_clipboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, because the two-argument overload passes a null root and false for
     * attachToRoot.
     */
    public static ActivityExtensionClipboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionClipboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityExtensionClipboardBinding>inflateInternal(inflater, R.layout.activity_extension_clipboard, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_extension_clipboard, using the default
     * component.
     */
    public static ActivityExtensionClipboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionClipboardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
        return (ActivityExtensionClipboardBinding)bind(component, view, R.layout.activity_extension_clipboard);
    }
}
