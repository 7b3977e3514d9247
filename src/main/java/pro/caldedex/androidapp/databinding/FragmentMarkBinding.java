package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel;

/**
 * Holds the views of the fragment_mark layout and the MarkFragmentViewModel they show.
 */
public abstract class FragmentMarkBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public final ImageView coverImage;

    public final ImageView avatarImage;

    public final ImageView iconImage;

    public final TextView titleText;

    public final RelativeLayout footerLayout;

    public final ImageView badgeImage;

    public final BoxRecyclerView recyclerView;

    public final TextView subtitleText;

    public final TextView countText;

    public final ImageView thumbnailImage;

    public final ImageView actionImage;

    public final ConstraintLayout headerLayout;

    public final Toolbar toolbar;

    /**
     * Public with no setter here, so writes happen directly or in a subclass.
     */
    public MarkFragmentViewModel mViewModel;

    /**
     * Parameter order differs from field order; pass coverImage, iconImage, avatarImage, then
     * badgeImage, thumbnailImage and actionImage exactly as listed, or views get swapped.
     */
    public FragmentMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView coverImage, ImageView iconImage, ImageView avatarImage, ImageView badgeImage, ImageView thumbnailImage, ImageView actionImage, androidx.constraintlayout.widget.ConstraintLayout contentLayout, RelativeLayout footerLayout, ConstraintLayout headerLayout, CoordinatorLayout coordinatorLayout, BoxRecyclerView recyclerView, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.thumbnailImage = thumbnailImage;
        this.actionImage = actionImage;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
    }

    public static FragmentMarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the three-argument form lets the caller choose the parent
        // and whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentMarkBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_mark, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMarkBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and never attaches, leaving the caller to add the root view.
        return ViewDataBinding.<FragmentMarkBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_mark, null, false, component);
    }

    @Deprecated
    public static FragmentMarkBinding bind(View view, Object component) {
        // Binds a view already inflated from fragment_mark; the cast assumes that layout.
        return (FragmentMarkBinding)bind(component, view, pro.caldedex.androidapp.R.layout.fragment_mark);
    }
}
