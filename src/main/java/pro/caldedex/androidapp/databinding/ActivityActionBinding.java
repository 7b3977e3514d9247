/*
 * Gives typed access to the views of the activity_action layout and holds a slot for an
 * ActionViewModel. Callers get an instance by inflating the layout through an inflate overload or
 * by wrapping an already inflated view with bind. Each overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). The constructor
 * receives views that are already resolved, and the final fields never change after it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.action.ActionViewModel;

public abstract class ActivityActionBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  /**
   * Starts unset and may stay null; the subclass's setViewModel writes it.
   */
  public ActionViewModel mViewModel;

  /**
   * Views must arrive in exactly this parameter order, because subclasses pass them positionally.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, FrameLayout frameContainer, LinearLayout linearContainer,
      TextView titleText, TextView subtitleText, TextView hintText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.countText = countText;
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_action under root, attaching it only when attachToRoot is true,
    // and returns the binding built for the inflated view.
    return ViewDataBinding.<ActivityActionBinding>inflateInternal(inflater, R.layout.activity_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view comes back unattached, ready for
    // setContentView or manual adding.
    return ViewDataBinding.<ActivityActionBinding>inflateInternal(inflater, R.layout.activity_action, null, false, component);
  }

  public static ActivityActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or looks up the binding for a view that already carries this layout, then narrows it
    // to this type.
    return (ActivityActionBinding)bind(component, view, R.layout.activity_action);
  }
}
