/*
 * Holds direct references to the views of the activity_extension_api layout, so callers can reach
 * them without looking them up by id. Every field is final and is assigned once in the constructor
 * from views that a subclass has already located. The static inflate overloads create the layout
 * and its binding in one step, while the bind overloads attach a binding to a view tree inflated
 * elsewhere. The simpler overloads pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take a component, so every path reaches the ViewDataBinding helpers with
 * R.layout.activity_extension_api.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Abstract, so that a subclass does the id lookup and casting; this class only stores what it is
 * given.
 */
public abstract class ActivityExtensionApiBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in the order of this parameter list, not in layout order. Several arguments share
   * a type (six TextViews, two plain Views), so a swapped argument still compiles and silently
   * wires the wrong view to a field; the subclass must keep each slot matched. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public ActivityExtensionApiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, AppBarLayout appBarLayout, TextView emptyText,
      CollapsingToolbarLayout collapsingToolbar, View dividerView, LinearLayout headerLayout,
      LinearLayout switchLayout, Switch enableSwitch, LinearLayout contentLayout, TextView nameText,
      CoordinatorLayout coordinatorLayout, StateLayout stateLayout, TextView summaryView,
      View spacerView, TextView titleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.appBarLayout = appBarLayout;
    this.emptyText = emptyText;
    this.collapsingToolbar = collapsingToolbar;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.switchLayout = switchLayout;
    this.enableSwitch = enableSwitch;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.coordinatorLayout = coordinatorLayout;
    this.stateLayout = stateLayout;
    this.summaryView = summaryView;
    this.spacerView = spacerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExtensionApiBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the new root comes back detached and without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtensionApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated tree; with attachToRoot true the tree is
    // also added to root, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtensionApiBinding>inflateInternal(inflater, R.layout.activity_extension_api, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtensionApiBinding>inflateInternal(inflater, R.layout.activity_extension_api, null, false, component);
  }

  /**
   * Use this when the view tree already exists; unlike inflate it creates no views.
   */
  public static ActivityExtensionApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtensionApiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_extension_api, the layout id that
    // ViewDataBinding.bind is given here.
    return (ActivityExtensionApiBinding)bind(component, view, R.layout.activity_extension_api);
  }
}
