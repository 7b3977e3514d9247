/*
 * Declares the typed view holder for the activity_login_reset_password layout: sixteen public
 * final view fields plus a mutable mViewModel, filled by a subclass through the constructor.
 * Static inflate overloads inflate that layout with or without a parent, and bind overloads wrap a
 * view that is already inflated. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. Every path
 * therefore reaches ViewDataBinding with the same layout id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.about.AboutViewModel;

public abstract class ActivityLoginResetPasswordBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel. executeBindings never reads it, so views do not change
   * when it is replaced.
   */
  public AboutViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView linearLayoutImageView;

  @NonNull
  public final TextView linearLayoutTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView firstInputImageView;

  @NonNull
  public final ImageView secondInputImageView;

  @NonNull
  public final FrameLayout secondInputLayout;

  @NonNull
  public final EditText secondInputEditText;

  @NonNull
  public final ImageView secondInputExtraImageView;

  @NonNull
  public final FrameLayout firstInputLayout;

  @NonNull
  public final EditText firstInputEditText;

  @NonNull
  public final ImageView firstInputExtraImageView;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is not slot order: the subclass passes slot 13 as linearLayout and slot 0 as
   * coordinatorLayout. A new view must be added here and in the subclass call at the same
   * position, or views land in the wrong fields or the casts fail.
   */
  public ActivityLoginResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout linearLayout,
      ImageView linearLayoutImageView, TextView linearLayoutTextView, TextView headerTextView,
      CoordinatorLayout coordinatorLayout, ImageView firstInputImageView,
      ImageView secondInputImageView, FrameLayout secondInputLayout,
      EditText secondInputEditText, ImageView secondInputExtraImageView,
      FrameLayout firstInputLayout, EditText firstInputEditText,
      ImageView firstInputExtraImageView, TextView toolbarTitleTextView, Toolbar toolbar) {
    // The subclass passes 0 as _localFieldCount, which matches its onFieldChange that never
    // reports a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.linearLayout = linearLayout;
    this.linearLayoutImageView = linearLayoutImageView;
    this.linearLayoutTextView = linearLayoutTextView;
    this.headerTextView = headerTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.firstInputImageView = firstInputImageView;
    this.secondInputImageView = secondInputImageView;
    this.secondInputLayout = secondInputLayout;
    this.secondInputEditText = secondInputEditText;
    this.secondInputExtraImageView = secondInputExtraImageView;
    this.firstInputLayout = firstInputLayout;
    this.firstInputEditText = firstInputEditText;
    this.firstInputExtraImageView = firstInputExtraImageView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to root. With false, root
    // only supplies layout params and the view stays detached.
    return ViewDataBinding.<ActivityLoginResetPasswordBinding>inflateInternal(inflater, R.layout.activity_login_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached, without layout params derived from
    // a container.
    return ViewDataBinding.<ActivityLoginResetPasswordBinding>inflateInternal(inflater, R.layout.activity_login_reset_password, null, false, component);
  }

  public static ActivityLoginResetPasswordBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_login_reset_password, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginResetPasswordBinding)bind(component, view, R.layout.activity_login_reset_password);
  }
}
