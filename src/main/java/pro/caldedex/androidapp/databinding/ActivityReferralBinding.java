/*
 * Holds typed, non-null references to the views of the activity_referral layout, along with the
 * static entry points that produce such a binding. Each inflate and bind overload reaches
 * ViewDataBinding with R.layout.activity_referral, either directly or through a shorter overload.
 * The library then returns an instance of this type whose constructor fills the final fields once.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent(), so a caller needs only an
 * inflater or an existing view.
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

public abstract class ActivityReferralBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView referralLabel;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final TextView referralCount;

  @NonNull
  public final TextView referralHint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and the subclass shown passes 0, so no
   * observable fields are tracked. Arguments are stored in the order given, and several share a
   * type (six TextViews). Passing referralCode where referralCount belongs therefore compiles but
   * gives the view the wrong name.
   */
  public ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView titleText, LinearLayout contentLayout, ImageView imageView,
      CoordinatorLayout coordinatorLayout, StateLayout stateLayout, TextView subtitleText,
      TextView referralLabel, TextView referralCode, TextView referralCount, TextView referralHint,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.coordinatorLayout = coordinatorLayout;
    this.stateLayout = stateLayout;
    this.subtitleText = subtitleText;
    this.referralLabel = referralLabel;
    this.referralCode = referralCode;
    this.referralCount = referralCount;
    this.referralHint = referralHint;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach binding.getRoot()
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_referral layout, since the library binds it
   * against that layout id before the result is cast to this type.
   */
  public static ActivityReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReferralBinding)bind(component, view, R.layout.activity_referral);
  }
}
