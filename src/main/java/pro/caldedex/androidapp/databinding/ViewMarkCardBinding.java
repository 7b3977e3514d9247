/*
 * Holds typed references to the views of the view_mark_card layout on top of the androidx data
 * binding base class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_mark_card. The bind overloads resolve a view that is already inflated against the
 * same layout id. In both cases the data binding runtime builds the concrete instance and supplies
 * the constructor arguments. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.RoundImageView;

@SuppressWarnings("unchecked")
public abstract class ViewMarkCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View dividerScrollHeader;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final RoundImageView imgStar;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentTitle;

  @NonNull
  public final ConstraintLayout domainLayout;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final ImageView thumbnail;

  /**
   * The only field marked nullable: it holds null when no view was found for the title bar slot
   * while mapping the layout, so callers must check it before use.
   */
  @Nullable
  public final TitlebarBarBinding bar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Each view is stored exactly as given, in parameter order, with no lookup of its own.
   * _bindingComponent, _root and _localFieldCount go unchanged to the base class.
   */
  public ViewMarkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView checkIcon, View dividerScrollHeader, ImageView backButton,
      ImageView contentImage, ImageView iconLogo, RoundImageView imgStar, ImageView shareIcon,
      ImageView badge, ImageView moreIcon, LinearLayout tagLayout, ConstraintLayout rootLayout,
      ConstraintLayout contentTitle, ConstraintLayout domainLayout, NestedScrollView sv,
      ImageView thumbnail, TitlebarBarBinding bar, TextView timeText, TextView titleText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkIcon = checkIcon;
    this.dividerScrollHeader = dividerScrollHeader;
    this.backButton = backButton;
    this.contentImage = contentImage;
    this.iconLogo = iconLogo;
    this.imgStar = imgStar;
    this.shareIcon = shareIcon;
    this.badge = badge;
    this.moreIcon = moreIcon;
    this.tagLayout = tagLayout;
    this.rootLayout = rootLayout;
    this.contentTitle = contentTitle;
    this.domainLayout = domainLayout;
    this.sv = sv;
    this.thumbnail = thumbnail;
    this.bar = bar;
    this.timeText = timeText;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static ViewMarkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With a null parent it is left
    // unattached and only the binding is returned.
    return ViewDataBinding.<ViewMarkCardBinding>inflateInternal(inflater, R.layout.view_mark_card, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewMarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<ViewMarkCardBinding>inflateInternal(inflater, R.layout.view_mark_card, null, false, component);
  }

  public static ViewMarkCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMarkCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_mark_card, since the base bind is asked for
    // that layout id.
    return (ViewMarkCardBinding)bind(component, view, R.layout.view_mark_card);
  }
}
