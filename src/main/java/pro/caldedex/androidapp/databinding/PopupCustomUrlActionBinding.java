/*
 * Declares the typed view holder for the popup_custom_url_action layout on top of the data-binding
 * base class. Each public final field holds one view from that layout; the constructor fills it
 * once and it is never reassigned. Callers get an instance in one of two ways: they inflate the
 * layout through an inflate overload, or they wrap an already inflated view with bind. Both routes
 * end in ViewDataBinding helpers keyed on R.layout.popup_custom_url_action. The class is abstract,
 * so the subclass decides which resolved view is passed into which constructor argument.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class PopupCustomUrlActionBinding extends ViewDataBinding {
  public final LinearLayout actionsLayout;

  /**
   * Typed as plain View, so only View methods are available on the divider without a cast.
   */
  public final View divider;

  public final EditText titleEditText;

  public final EditText urlEditText;

  public final ImageView closeIcon;

  public final LinearLayout urlInputLayout;

  public final RelativeLayout headerLayout;

  public final RelativeLayout footerLayout;

  public final LinearLayout archiveLayout;

  public final LinearLayout copyLayout;

  public final LinearLayout deleteLayout;

  public final LinearLayout editLayout;

  public final LinearLayout moveLayout;

  public final LinearLayout pinLayout;

  public final LinearLayout shareLayout;

  public final LinearLayout tagLayout;

  public final HorizontalScrollView tagScrollView;

  public final LinearLayout containerLayout;

  public final RelativeLayout toolbarLayout;

  public final TextView cancelText;

  public final TextView confirmText;

  public final TextView errorText;

  public final TextView hintText;

  public final TextView linkText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Receives every view already resolved and passes _localFieldCount to the base class as the
   * number of observable fields to track. Each remaining argument is stored in the field of the
   * same name, so callers must follow this exact order: swapping two LinearLayout arguments would
   * still compile and would silently bind the wrong views.
   */
  public PopupCustomUrlActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsLayout, View divider, EditText titleEditText, EditText urlEditText,
      ImageView closeIcon, LinearLayout urlInputLayout, RelativeLayout headerLayout,
      RelativeLayout footerLayout, LinearLayout archiveLayout, LinearLayout copyLayout,
      LinearLayout deleteLayout, LinearLayout editLayout, LinearLayout moveLayout,
      LinearLayout pinLayout, LinearLayout shareLayout, LinearLayout tagLayout,
      HorizontalScrollView tagScrollView, LinearLayout containerLayout, RelativeLayout toolbarLayout,
      TextView cancelText, TextView confirmText, TextView errorText, TextView hintText,
      TextView linkText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.divider = divider;
    this.titleEditText = titleEditText;
    this.urlEditText = urlEditText;
    this.closeIcon = closeIcon;
    this.urlInputLayout = urlInputLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.archiveLayout = archiveLayout;
    this.copyLayout = copyLayout;
    this.deleteLayout = deleteLayout;
    this.editLayout = editLayout;
    this.moveLayout = moveLayout;
    this.pinLayout = pinLayout;
    this.shareLayout = shareLayout;
    this.tagLayout = tagLayout;
    this.tagScrollView = tagScrollView;
    this.containerLayout = containerLayout;
    this.toolbarLayout = toolbarLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.linkText = linkText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated layout is
   * added to root; with false, root only supplies layout parameters.
   */
  public static PopupCustomUrlActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root has no parent-derived layout parameters until it
   * is added to a container.
   */
  public static PopupCustomUrlActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload above ends here, so the layout id used on this line decides what
   * both of them inflate.
   */
  @Deprecated
  public static PopupCustomUrlActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PopupCustomUrlActionBinding)ViewDataBinding.<PopupCustomUrlActionBinding>inflateInternal(inflater, R.layout.popup_custom_url_action, root, attachToRoot, component);
  }

  @Deprecated
  public static PopupCustomUrlActionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root and a false attach flag match the single-argument overload, which reaches this
    // method with the default component.
    return (PopupCustomUrlActionBinding)ViewDataBinding.<PopupCustomUrlActionBinding>inflateInternal(inflater, R.layout.popup_custom_url_action, null, false, component);
  }

  /**
   * The view must come from popup_custom_url_action, because the lookup below is keyed on that
   * layout id.
   */
  public static PopupCustomUrlActionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCustomUrlActionBinding bind(View view, Object component) {
    // Delegates to the static ViewDataBinding.bind, passing the component first and the layout id
    // last.
    return (PopupCustomUrlActionBinding)bind(component, view, R.layout.popup_custom_url_action);
  }
}
