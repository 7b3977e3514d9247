/*
 * Gives typed access to the views of the activity_ai_model layout: an app bar with a collapsing
 * toolbar, a StateLayout, and two text views inside a CoordinatorLayout. Instances come either
 * from inflating the layout or from wrapping a view that already has it. Each overload without a
 * component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). The view references are final and set once in the
 * constructor. Unlike the other two abstract bindings in this document, this one declares no
 * view-model field.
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

public abstract class ActivityAiModelBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses supply already resolved views in this exact order. A mix-up would only show as a
   * ClassCastException at their casts or as wrong views behind correctly typed fields.
   */
  public ActivityAiModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView descriptionText, CoordinatorLayout coordinatorLayout, StateLayout stateLayout,
      TextView hintText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.descriptionText = descriptionText;
    this.coordinatorLayout = coordinatorLayout;
    this.stateLayout = stateLayout;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component path for inflating with an explicit parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ai_model under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityAiModelBinding>inflateInternal(inflater, R.layout.activity_ai_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return the hierarchy unattached, for use as an activity's
    // content view.
    return ViewDataBinding.<ActivityAiModelBinding>inflateInternal(inflater, R.layout.activity_ai_model, null, false, component);
  }

  public static ActivityAiModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_ai_model.
    return (ActivityAiModelBinding)bind(component, view, R.layout.activity_ai_model);
  }
}
