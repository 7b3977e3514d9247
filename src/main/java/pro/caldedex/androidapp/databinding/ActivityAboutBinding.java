/*
 * Declares typed, non-null references to the views of the activity_about layout, plus a slot for
 * an AboutViewModel, on top of the data-binding base class. The inflate and bind overloads only
 * pick a layout and a binding component. The library then creates the concrete subclass, which
 * fills every field through the constructor. Overloads without a component use DataBindingUtil's
 * default component, so callers normally need only the two-argument or three-argument forms.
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

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Model held by the binding. The subclass assigns it from setViewModel, which is also reached
   * through setVariable.
   */
  public AboutViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final TextView bigEditionText;

  @NonNull
  public final RelativeLayout bigEditionTextLayout;

  @NonNull
  public final TextView bigEditionTextTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Filled from the view whose id is activity_extension_mail_icon_image, not from an id named
   * after this field.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView licensesRightArrowImg;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ImageView logoNewImg;

  @NonNull
  public final ImageView logoOldImg;

  @NonNull
  public final RelativeLayout menuLayoutTermsOfService;

  @NonNull
  public final RelativeLayout menuLayoutTermsOfUse;

  @NonNull
  public final RelativeLayout menuLayoutWhatsnew;

  @NonNull
  public final RelativeLayout menuSoftwareProtocols;

  /**
   * Root of the inflated layout, a CoordinatorLayout. getRoot returns the same view through the
   * base class.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout scrollViewLayout;

  @NonNull
  public final LinearLayout section0;

  /**
   * Filled from the activity_about_toolbar view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogoDesc;

  @NonNull
  public final TextView tvLogoDescEn;

  @NonNull
  public final TextView tvLogoDescSub;

  @NonNull
  public final TextView tvLogoDescTc;

  @NonNull
  public final TextView tvMidas;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  @NonNull
  public final ImageView typeMobile;

  @NonNull
  public final TextView typeMobileDesc;

  @NonNull
  public final RelativeLayout typeMobileLayout;

  @NonNull
  public final TextView typeMobileText;

  @NonNull
  public final LinearLayout typeOtherLayout;

  @NonNull
  public final ImageView typeOtherMidas;

  @NonNull
  public final TextView typeOtherText;

  @NonNull
  public final RelativeLayout typeTresent;

  @NonNull
  public final TextView typeTresentDesc;

  @NonNull
  public final LinearLayout typeTresnetLayout;

  @NonNull
  public final LinearLayout typeWechatMiniAppLayout;

  @NonNull
  public final LinearLayout typeWeixinLayout;

  @NonNull
  public final LinearLayout typeWeixinMiniAppLayout;

  @NonNull
  public final TextView typeWeixinText;

  @NonNull
  public final LinearLayout typeWucaiLayout;

  @NonNull
  public final TextView typeWucaiText;

  /**
   * Receives every view already located by the library, in a fixed positional order. A subclass
   * must pass arguments in exactly this order, because several parameters share a type and a swap
   * would still compile. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backgroundImg, TextView bigEditionText,
      RelativeLayout bigEditionTextLayout, TextView bigEditionTextTitle,
      CollapsingToolbarLayout collapsingToolbar, ImageView ivBack,
      ImageView licensesRightArrowImg, ImageView logoImg, ImageView logoNewImg,
      ImageView logoOldImg, RelativeLayout menuLayoutTermsOfService,
      RelativeLayout menuLayoutTermsOfUse, RelativeLayout menuLayoutWhatsnew,
      RelativeLayout menuSoftwareProtocols, CoordinatorLayout rootView, LinearLayout scrollViewLayout,
      LinearLayout section0, Toolbar toolbar, TextView tvLogoDesc, TextView tvLogoDescEn,
      TextView tvLogoDescSub, TextView tvLogoDescTc, TextView tvMidas, TextView tvTitle,
      TextView tvTitleEn, ImageView typeMobile,
      TextView typeMobileDesc, RelativeLayout typeMobileLayout, TextView typeMobileText,
      LinearLayout typeOtherLayout, ImageView typeOtherMidas, TextView typeOtherText,
      RelativeLayout typeTresent, TextView typeTresentDesc, LinearLayout typeTresnetLayout,
      LinearLayout typeWechatMiniAppLayout, LinearLayout typeWeixinLayout,
      LinearLayout typeWeixinMiniAppLayout, TextView typeWeixinText, LinearLayout typeWucaiLayout,
      TextView typeWucaiText) {
    // Must run first, because the base class keeps the root and component before any field is
    // used.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backgroundImg = backgroundImg;
    this.bigEditionText = bigEditionText;
    this.bigEditionTextLayout = bigEditionTextLayout;
    this.bigEditionTextTitle = bigEditionTextTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.licensesRightArrowImg = licensesRightArrowImg;
    this.logoImg = logoImg;
    this.logoNewImg = logoNewImg;
    this.logoOldImg = logoOldImg;
    this.menuLayoutTermsOfService = menuLayoutTermsOfService;
    this.menuLayoutTermsOfUse = menuLayoutTermsOfUse;
    this.menuLayoutWhatsnew = menuLayoutWhatsnew;
    this.menuSoftwareProtocols = menuSoftwareProtocols;
    this.rootView = rootView;
    this.scrollViewLayout = scrollViewLayout;
    this.section0 = section0;
    this.toolbar = toolbar;
    this.tvLogoDesc = tvLogoDesc;
    this.tvLogoDescEn = tvLogoDescEn;
    this.tvLogoDescSub = tvLogoDescSub;
    this.tvLogoDescTc = tvLogoDescTc;
    this.tvMidas = tvMidas;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
    this.typeMobile = typeMobile;
    this.typeMobileDesc = typeMobileDesc;
    this.typeMobileLayout = typeMobileLayout;
    this.typeMobileText = typeMobileText;
    this.typeOtherLayout = typeOtherLayout;
    this.typeOtherMidas = typeOtherMidas;
    this.typeOtherText = typeOtherText;
    this.typeTresent = typeTresent;
    this.typeTresentDesc = typeTresentDesc;
    this.typeTresnetLayout = typeTresnetLayout;
    this.typeWechatMiniAppLayout = typeWechatMiniAppLayout;
    this.typeWeixinLayout = typeWeixinLayout;
    this.typeWeixinMiniAppLayout = typeWeixinMiniAppLayout;
    this.typeWeixinText = typeWeixinText;
    this.typeWucaiLayout = typeWucaiLayout;
    this.typeWucaiText = typeWucaiText;
  }

  /**
   * Shortest entry point: no parent, not attached, default component.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with a null root and attach
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same result as the four-argument form with the default component. When attachToRoot is true,
   * root must be the parent that receives the view.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_about. The layout id selects which binding class the
    // library builds, so the result can be returned as this type.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding tied to the activity_about layout. The cast holds
    // because that layout id yields a subclass of this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
