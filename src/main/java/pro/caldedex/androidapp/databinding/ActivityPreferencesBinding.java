/*
 * Holds typed references to the twenty-one views of the activity_preferences layout, from the app
 * bar and collapsing toolbar down to the switch and text fields, plus a PreferencesViewModel slot.
 * Static factories either inflate that layout or bind an existing view. The overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass R.layout.activity_preferences to ViewDataBinding. The constructor stores each view it
 * receives without checking it, so a subclass must supply the views in parameter order.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.preferences.PreferencesViewModel;

public abstract class ActivityPreferencesBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final LinearLayout headerLayout;

  public final ImageView backgroundImage;

  public final ImageView iconImage;

  public final ImageView avatarImage;

  public final ImageView arrowImage;

  public final LinearLayout rowLayout;

  public final LinearLayout footerLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView titleText;

  public final ImageView closeImage;

  public final LinearLayout sectionLayout;

  public final TextView subtitleText;

  public final TextView summaryText;

  public final Toolbar toolbar;

  public final TextView labelText;

  public final TextView valueText;

  public final Switch toggleSwitch;

  public final TextView hintText;

  public final TextView footerText;

  /**
   * The constructor does not set it, so it is null until assigned.
   */
  public PreferencesViewModel mViewModel;

  /**
   * The parameter order differs from the field order: toggleSwitch comes fifth, right after
   * backgroundImage, so arguments must follow this list and not the order of the field
   * declarations.
   */
  public ActivityPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, LinearLayout headerLayout,
      ImageView backgroundImage, Switch toggleSwitch, ImageView iconImage, ImageView avatarImage,
      ImageView arrowImage, LinearLayout rowLayout, LinearLayout footerLayout,
      CoordinatorLayout coordinatorLayout, TextView titleText, ImageView closeImage,
      LinearLayout sectionLayout, TextView subtitleText, TextView summaryText, Toolbar toolbar,
      TextView labelText, TextView valueText, TextView hintText, TextView footerText) {
    // ViewDataBinding receives the component, the root and the local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.backgroundImage = backgroundImage;
    this.toggleSwitch = toggleSwitch;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.rowLayout = rowLayout;
    this.footerLayout = footerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.sectionLayout = sectionLayout;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  public static ActivityPreferencesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPreferencesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreferencesBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and no attachment, so the inflated root is returned detached from any
    // parent.
    return ViewDataBinding.<ActivityPreferencesBinding>inflateInternal(inflater, R.layout.activity_preferences, null, false, component);
  }

  @Deprecated
  public static ActivityPreferencesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityPreferencesBinding>inflateInternal(inflater, R.layout.activity_preferences, root, attachToRoot, component);
  }

  public static ActivityPreferencesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreferencesBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind, so the view passed in must come from the
    // activity_preferences layout.
    return (ActivityPreferencesBinding)bind(component, view, R.layout.activity_preferences);
  }
}
