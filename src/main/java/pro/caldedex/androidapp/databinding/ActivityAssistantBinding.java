/*
 * Gives typed access to the views of the activity_assistant layout. That layout has a collapsing
 * app bar and a StateLayout, several LinearLayout sections, two Switch controls and two text
 * views, all inside a CoordinatorLayout. Instances are obtained by inflating the layout or by
 * binding an existing view of it. Each overload without a component argument delegates to its
 * deprecated counterpart with DataBindingUtil.getDefaultComponent(). All thirteen view references
 * are final and assigned once in the constructor. Code that reads or toggles the switches works on
 * these fields directly, because the class holds no variables.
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

public abstract class ActivityAssistantBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * One of two Switch fields of the same type. Only their names tell them apart, so take care when
   * reordering constructor arguments.
   */
  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The second Switch; it is filled from the seventh view argument of the constructor.
   */
  @NonNull
  public final Switch notifySwitch;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Thirteen views are taken positionally after the base arguments. Several share a type (four
   * LinearLayouts, two Switches, two TextViews), so a swapped argument still compiles but binds
   * the wrong view.
   */
  public ActivityAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bodyLayout, Switch enableSwitch,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView descriptionText,
      LinearLayout footerLayout, Switch notifySwitch, LinearLayout actionLayout,
      TextView subtitleText, CoordinatorLayout coordinatorLayout, StateLayout stateLayout,
      LinearLayout contentLayout, Toolbar toolbar) {
    // Forwards the binding component, the root and the local field count to ViewDataBinding before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bodyLayout = bodyLayout;
    this.enableSwitch = enableSwitch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.descriptionText = descriptionText;
    this.footerLayout = footerLayout;
    this.notifySwitch = notifySwitch;
    this.actionLayout = actionLayout;
    this.subtitleText = subtitleText;
    this.coordinatorLayout = coordinatorLayout;
    this.stateLayout = stateLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_assistant under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAssistantBinding>inflateInternal(inflater, R.layout.activity_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives an unattached hierarchy whose root is coordinatorLayout's view.
    return ViewDataBinding.<ActivityAssistantBinding>inflateInternal(inflater, R.layout.activity_assistant, null, false, component);
  }

  public static ActivityAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds activity_assistant and narrows the resulting binding to this
    // type.
    return (ActivityAssistantBinding)bind(component, view, R.layout.activity_assistant);
  }
}
