/*
 * Gives typed access to ten views of the activity_extension_wechat layout, and offers static
 * factories that inflate that layout or attach to a root inflated from it. Overloads that omit the
 * component use DataBindingUtil's default and forward to the deprecated versions that take one.
 * Those pass R.layout.activity_extension_wechat to ViewDataBinding. The constructor assigns each
 * field once from arguments that a subclass supplies.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public abstract class ActivityExtensionWechatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order differs from field order. avatarImage and logoImage are both ImageView, and
     * nameText and subtitleText are both TextView, so swapping either pair compiles but points the
     * fields at the wrong views.
     */
    public ActivityExtensionWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout contentLayout,
        ImageView avatarImage, TextView nameText, TextView subtitleText, CoordinatorLayout coordinatorLayout,
        StateLayout stateLayout, ImageView logoImage, Toolbar toolbar) {
        // The parent is built with the component, root and observed field count before the fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.coordinatorLayout = coordinatorLayout;
        this.stateLayout = stateLayout;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the new tree is added
     * to it.
     */
    public static ActivityExtensionWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExtensionWechatBinding>inflateInternal(inflater, R.layout.activity_extension_wechat, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, because the two-argument overload passes null and false.
     */
    public static ActivityExtensionWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityExtensionWechatBinding>inflateInternal(inflater, R.layout.activity_extension_wechat, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_extension_wechat, using the default
     * component.
     */
    public static ActivityExtensionWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionWechatBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind's ViewDataBinding result is cast to this class.
        return (ActivityExtensionWechatBinding)bind(component, view, R.layout.activity_extension_wechat);
    }
}
