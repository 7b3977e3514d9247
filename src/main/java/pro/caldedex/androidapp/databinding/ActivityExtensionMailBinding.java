/*
 * Holds nineteen view references from the activity_extension_mail layout as public final fields,
 * and provides static factories that inflate that layout or bind a root already inflated from it.
 * Overloads without a component argument fetch DataBindingUtil's default component. They pass it
 * on to the deprecated overloads, which give R.layout.activity_extension_mail to ViewDataBinding.
 * A concrete subclass supplies the views to the constructor, which assigns each field exactly
 * once.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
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

public abstract class ActivityExtensionMailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Declared as the platform android.widget.Switch, so callers reaching it through this field
     * get that type's API.
     */
    @NonNull
    public final Switch enableSwitch;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Takes nineteen view arguments in an order unlike the field order. Several share a type (six
     * LinearLayouts, five TextViews), so a swapped pair still compiles. This list must stay in
     * step with the subclass's argument list.
     */
    public ActivityExtensionMailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout bodyLayout,
        LinearLayout footerLayout, LinearLayout headerLayout, Switch enableSwitch, ImageView iconImage,
        LinearLayout rootLayout, TextView nameText, CoordinatorLayout coordinatorLayout, View divider,
        LinearLayout contentLayout, TextView hintText, StateLayout stateLayout, TextView summaryText,
        LinearLayout actionLayout, TextView actionText, Toolbar toolbar, TextView footerText) {
        // The parent is set up with the component, root and observed field count before any field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.enableSwitch = enableSwitch;
        this.iconImage = iconImage;
        this.stateLayout = stateLayout;
        this.hintText = hintText;
        this.summaryText = summaryText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

    /**
     * Forwards with the default component. attachToRoot decides whether the inflated tree is added
     * to root or root only provides layout parameters.
     */
    public static ActivityExtensionMailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionMailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExtensionMailBinding>inflateInternal(inflater, R.layout.activity_extension_mail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent through the two-argument overload, which passes a null root and
     * false.
     */
    public static ActivityExtensionMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionMailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityExtensionMailBinding>inflateInternal(inflater, R.layout.activity_extension_mail, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_extension_mail, using the default component.
     */
    public static ActivityExtensionMailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionMailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast to this type.
        return (ActivityExtensionMailBinding)bind(component, view, R.layout.activity_extension_mail);
    }
}
