/*
 * Declares the data-binding type for the popup_home_selected_more_action layout. It gives typed
 * fields for its action rows, icons, texts and close frame, plus a slot for a HomeViewModel. The
 * static inflate and bind overloads resolve that layout through ViewDataBinding, which produces an
 * instance of a concrete subclass of this type. setViewModel is abstract, so the subclass decides
 * how the model is handled. Two views, cancelText and hiddenActionLayout, are not passed to the
 * constructor; it looks them up on the root after the other fields are assigned.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.home.HomeViewModel;

public abstract class PopupHomeSelectedMoreActionBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns this field. setViewModel is abstract, so how the field gets
   * filled is left to the subclass.
   */
  public HomeViewModel mViewModel;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final HorizontalScrollView actionsScrollView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout archiveLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout duplicateLayout;

  @NonNull
  public final LinearLayout exportLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final LinearLayout moveLayout;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final FrameLayout closeFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  // The views that the screen binds, found by id in the inflated layout.
  public final TextView cancelText;

  // The views that the screen binds, found by id in the inflated layout.
  public final LinearLayout hiddenActionLayout;

  public PopupHomeSelectedMoreActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionsLayout, HorizontalScrollView actionsScrollView,
      ImageView moreIcon, LinearLayout archiveLayout, LinearLayout bottomLayout,
      LinearLayout colorLayout, LinearLayout copyLayout, LinearLayout deleteLayout,
      LinearLayout duplicateLayout, LinearLayout exportLayout, LinearLayout favoriteLayout,
      LinearLayout moveLayout, LinearLayout pinLayout, LinearLayout renameLayout,
      LinearLayout shareLayout, LinearLayout tagLayout, ImageView shareIcon,
      LinearLayout titleLayout, TextView confirmText, FrameLayout closeFrame, TextView titleText,
      TextView subtitleText) {
    // ViewDataBinding receives the binding component, the root view and the number of local fields
    // it tracks before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.actionsScrollView = actionsScrollView;
    this.moreIcon = moreIcon;
    this.archiveLayout = archiveLayout;
    this.bottomLayout = bottomLayout;
    this.colorLayout = colorLayout;
    this.copyLayout = copyLayout;
    this.deleteLayout = deleteLayout;
    this.duplicateLayout = duplicateLayout;
    this.exportLayout = exportLayout;
    this.favoriteLayout = favoriteLayout;
    this.moveLayout = moveLayout;
    this.pinLayout = pinLayout;
    this.renameLayout = renameLayout;
    this.shareLayout = shareLayout;
    this.tagLayout = tagLayout;
    this.shareIcon = shareIcon;
    this.titleLayout = titleLayout;
    this.confirmText = confirmText;
    this.closeFrame = closeFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // findViewById returns null when the layout has no view with this id. That is why these two
    // fields carry no @NonNull, and callers must check them before use.
    this.cancelText = _root.findViewById(R.id.cancelText);
    this.hiddenActionLayout = _root.findViewById(R.id.hiddenActionLayout);
  }

  /**
   * The implementation lives in the subclass. The annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static PopupHomeSelectedMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupHomeSelectedMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-taking overload below, but it supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeSelectedMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates its binding and returns it as this type. The
    // deprecated overloads take a caller-chosen component instead of the default.
    return ViewDataBinding.<PopupHomeSelectedMoreActionBinding>inflateInternal(inflater, R.layout.popup_home_selected_more_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupHomeSelectedMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<PopupHomeSelectedMoreActionBinding>inflateInternal(inflater, R.layout.popup_home_selected_more_action, null, false, component);
  }

  public static PopupHomeSelectedMoreActionBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHomeSelectedMoreActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited ViewDataBinding.bind returns the base type, so the result is cast to this one.
    return (PopupHomeSelectedMoreActionBinding)bind(component, view, R.layout.popup_home_selected_more_action);
  }
}
