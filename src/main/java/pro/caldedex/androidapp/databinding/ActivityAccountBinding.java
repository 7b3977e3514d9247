/*
 * Exposes the views of the activity_account layout as final fields, so an activity can reach each
 * one directly, together with the AccountViewModel variable. Callers get an instance from a static
 * factory that either inflates the layout or binds a view already inflated from it. The shorter
 * factories pass DataBindingUtil's default component on to the deprecated overloads, which do the
 * work against R.layout.activity_account. setViewModel is left to a subclass, and getViewModel
 * only reads what that subclass stored.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.account.AccountViewModel;

/**
 * Holds the views of activity_account (the profile, sign-in bindings, membership usage and account
 * actions) and its one variable, viewModel, whose observable fields ActivityAccountBindingImpl binds
 * to the profile texts.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final RelativeLayout phoneNickName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvLoginState;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvApple;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView chinaTitle;

  @NonNull
  public final RelativeLayout layoutWechat;

  @NonNull
  public final TextView tvWechatLabel;

  @NonNull
  public final TextView tvWechatStatus;

  @NonNull
  public final View chinaDivider;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View globalDivider;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final ProgressBar pbCollection;

  @NonNull
  public final TextView tvAiUsage;

  @NonNull
  public final ProgressBar pbAiUsage;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final RelativeLayout layoutAccountManage;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnDeleteAccount;

  /**
   * Holds the variable that a subclass stores in setViewModel; it stays null until a model is set,
   * and getViewModel returns it as is.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Each view reference is assigned once here and cannot change afterwards. The component, root
   * view and local field count go unchanged to ViewDataBinding.
   */
  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, Toolbar toolbar, TextView firstTextView, RelativeLayout phoneNickName, TextView tvNickname, TextView tvLoginState, TextView tvEmail, TextView tvMobile, TextView tvApple, TextView tvGoogle, TextView chinaTitle, RelativeLayout layoutWechat, TextView tvWechatLabel, TextView tvWechatStatus, View chinaDivider, RelativeLayout relativeLayout, View globalDivider, TextView tvMemberLevel, TextView tvCollectionCount, ProgressBar pbCollection, TextView tvAiUsage, ProgressBar pbAiUsage, TextView tvHost, RelativeLayout layoutAccountManage, RelativeLayout layoutCode, TextView btnLogout, TextView btnDeleteAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.firstTextView = firstTextView;
    this.phoneNickName = phoneNickName;
    this.tvNickname = tvNickname;
    this.tvLoginState = tvLoginState;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvApple = tvApple;
    this.tvGoogle = tvGoogle;
    this.chinaTitle = chinaTitle;
    this.layoutWechat = layoutWechat;
    this.tvWechatLabel = tvWechatLabel;
    this.tvWechatStatus = tvWechatStatus;
    this.chinaDivider = chinaDivider;
    this.relativeLayout = relativeLayout;
    this.globalDivider = globalDivider;
    this.tvMemberLevel = tvMemberLevel;
    this.tvCollectionCount = tvCollectionCount;
    this.pbCollection = pbCollection;
    this.tvAiUsage = tvAiUsage;
    this.pbAiUsage = pbAiUsage;
    this.tvHost = tvHost;
    this.layoutAccountManage = layoutAccountManage;
    this.layoutCode = layoutCode;
    this.btnLogout = btnLogout;
    this.btnDeleteAccount = btnDeleteAccount;
  }

  /**
   * Takes null as well as a model; a subclass decides how the value is stored into mViewModel and
   * applied to the views.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or at the overload below, always with the activity_account
    // layout id, so the result is always this binding type.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for the activity_account layout
    // id passed in.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
