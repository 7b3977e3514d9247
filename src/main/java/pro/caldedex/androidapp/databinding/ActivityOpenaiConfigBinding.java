/*
 * Declares the typed view references for the activity_openai_config layout and the factories that
 * produce them. A concrete subclass finds the sixteen views and passes them to the constructor,
 * which stores each in a final field so callers reach views without lookups. The inflate overloads
 * create a new view tree, and the bind overloads wrap a tree that already exists. The overloads
 * without a component forward DataBindingUtil's default component to the ones that take it.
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

public abstract class ActivityOpenaiConfigBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final LinearLayout bodyLayout;

  public final ImageView backgroundImage;

  public final LinearLayout footerLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView subtitleText;

  public final StateLayout stateLayout;

  public final LinearLayout toolbarContainer;

  public final TextView saveText;

  public final LinearLayout keyContainer;

  public final TextView hintText;

  public final Toolbar toolbar;

  public final LinearLayout listContainer;

  /**
   * Parameter order fixes which found view lands in which field, so a subclass must pass them in
   * exactly this order; _localFieldCount is the number of observables the subclass will track.
   */
  public ActivityOpenaiConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout headerLayout, TextView titleText,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout bodyLayout,
      ImageView backgroundImage, LinearLayout footerLayout, CoordinatorLayout coordinatorLayout,
      TextView subtitleText, StateLayout stateLayout, LinearLayout toolbarContainer,
      TextView saveText, LinearLayout keyContainer, TextView hintText, Toolbar toolbar,
      LinearLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.collapsingToolbar = collapsingToolbar;
    this.bodyLayout = bodyLayout;
    this.backgroundImage = backgroundImage;
    this.footerLayout = footerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.subtitleText = subtitleText;
    this.stateLayout = stateLayout;
    this.toolbarContainer = toolbarContainer;
    this.saveText = saveText;
    this.keyContainer = keyContainer;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.listContainer = listContainer;
  }

  @NonNull
  public static ActivityOpenaiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a parent lets the parent supply layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenaiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenaiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding instance
    // created for it, typed as this class.
    return ViewDataBinding.<ActivityOpenaiConfigBinding>inflateInternal(inflater, R.layout.activity_openai_config, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpenaiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is built detached, and root layout attributes that need a parent
    // are not resolved.
    return ViewDataBinding.<ActivityOpenaiConfigBinding>inflateInternal(inflater, R.layout.activity_openai_config, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_openai_config instead of inflating a new tree.
   */
  public static ActivityOpenaiConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenaiConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast ties the result to this
    // class.
    return (ActivityOpenaiConfigBinding)bind(component, view, R.layout.activity_openai_config);
  }
}
