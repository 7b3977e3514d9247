/*
 * Exposes the views of the font list layout as public final fields, plus a mutable ThemeViewModel
 * reference. The constructor only stores what the generated subclass passes in, in the parameter
 * order the subclass's casts follow. The static bind and inflate overloads all name
 * R.layout.activity_font_list. Those without a component fill in DataBindingUtil's default and
 * forward to the deprecated overloads, which call ViewDataBinding to bind or inflate the view tree
 * and cast the result to this type.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public abstract class ActivityFontListBinding extends  ViewDataBinding  {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.ImageView imageView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.FrameLayout frameLayout;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Unlike the view fields it is not final: it is null until set through setVariable or
     * setThemeViewModel in the subclass.
     */
    public pro.caldedex.androidapp.ui.theme.ThemeViewModel mThemeViewModel;

    public ActivityFontListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.LinearLayout linearLayout
        , android.widget.ImageView imageView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.FrameLayout frameLayout
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // The subclass passes zero for the local field count because it registers no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    public static ActivityFontListBinding bind(View view) {
        // Forwards with the default component to the deprecated two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFontListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFontListBinding bind(View view, Object bindingComponent) {
        // Binds views that already exist; the view is expected to come from activity_font_list for
        // the cast to succeed.
        return (ActivityFontListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_font_list);
    }

    @Deprecated
    public static ActivityFontListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return (ActivityFontListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_font_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityFontListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFontListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false return the root detached and without parent layout
        // parameters.
        return (ActivityFontListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_font_list, null, false, bindingComponent);
    }
}
