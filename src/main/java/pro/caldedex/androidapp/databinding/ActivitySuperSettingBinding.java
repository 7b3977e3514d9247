/*
 * Declares typed, non-null handles to the 24 views of the activity_super_setting layout, plus the
 * static entry points that build them. The inflate overloads without a component argument fill in
 * DataBindingUtil's default component. They then delegate to the deprecated forms, which inflate
 * the layout through inflateInternal. bind does the same for a view tree that already exists. The
 * concrete subclass supplies the views to the constructor and its setViewModel stores mViewModel,
 * which its binding pass reads to set toolbarText.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.ui.supersetting.SuperSettingViewModel;

public abstract class ActivitySuperSettingBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel and null until then, in which case the binding pass
   * gives toolbarText a null title.
   */
  public SuperSettingViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView clearTextImage;

  @NonNull
  public final ImageView closeMoreLayoutImage;

  @NonNull
  public final ImageView closeTagImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  /**
   * The layout root, slot 0 in the subclass's mapping, typed as a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The only view with bound content: it shows the view model's title.
   */
  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView updateTipsText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView summaryText;

  /**
   * Each view is stored exactly as passed. The subclass casts them from its mapped array, so its
   * argument order must match this parameter list. _localFieldCount tells the base class how many
   * observable fields may be watched; the subclass passes one.
   */
  public ActivitySuperSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView avatarImage, RelativeLayout avatarLayout,
      ImageView backImage, RelativeLayout bgLayout, CollapsingToolbarLayout collapsingToolbar,
      ImageView clearTextImage, ImageView closeMoreLayoutImage, ImageView closeTagImage,
      ImageView iconImage, ImageView logoImage, RelativeLayout contentLayout,
      TextView contentText, TextView dateText, LinearLayout descriptionLayout,
      RelativeLayout moreLayout, RelativeLayout optionLayout, RelativeLayout settingLayout,
      CoordinatorLayout rootLayout, Toolbar toolbar, TextView toolbarText,
      TextView updateTipsText, TextView versionText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.backImage = backImage;
    this.bgLayout = bgLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.clearTextImage = clearTextImage;
    this.closeMoreLayoutImage = closeMoreLayoutImage;
    this.closeTagImage = closeTagImage;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.dateText = dateText;
    this.descriptionLayout = descriptionLayout;
    this.moreLayout = moreLayout;
    this.optionLayout = optionLayout;
    this.settingLayout = settingLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.updateTipsText = updateTipsText;
    this.versionText = versionText;
    this.summaryText = summaryText;
  }

  @NonNull
  public static ActivitySuperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperSettingBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.activity_super_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySuperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_super_setting and returns its binding; with attachToRoot true the inflated
    // tree is also added to root.
    return ViewDataBinding.<ActivitySuperSettingBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.activity_super_setting, root, attachToRoot, component);
  }

  public static ActivitySuperSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_super_setting, since the layout
    // id picks which binding class is built.
    return (ActivitySuperSettingBinding)bind(component, view, pro.caldedex.androidapp.R.layout.activity_super_setting);
  }
}
