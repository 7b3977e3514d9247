/*
 * Declares the data-binding class for the recycle bin's selected-item more-action popup, exposing
 * its top, bottom, content, scroll and frame views as final fields. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with the
 * popup_recycle_bin_selected_more_action layout id. The non-deprecated overloads pass
 * DataBindingUtil's default component, while the deprecated ones let the caller supply a component
 * directly.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class PopupRecycleBinSelectedMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameters come in a different order from the field declarations (scrollView before
   * contentLayout and topLayout), so callers must pass views by parameter position and not by
   * field order.
   */
  public PopupRecycleBinSelectedMoreActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, HorizontalScrollView scrollView,
      LinearLayout contentLayout, LinearLayout topLayout, FrameLayout frameContainer) {
    // The binding component, the root view and the local field count go to ViewDataBinding, which
    // keeps them for its own binding work.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static PopupRecycleBinSelectedMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRecycleBinSelectedMoreActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic binding that ViewDataBinding.bind produces for this layout id to this
    // class.
    return (PopupRecycleBinSelectedMoreActionBinding)bind(component, view, R.layout.popup_recycle_bin_selected_more_action);
  }

  @NonNull
  public static PopupRecycleBinSelectedMoreActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupRecycleBinSelectedMoreActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated on its own and attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRecycleBinSelectedMoreActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal receives root and attachToRoot together with the layout id, so any attaching
    // to root happens there and not in this class.
    return (PopupRecycleBinSelectedMoreActionBinding)inflateInternal(inflater, R.layout.popup_recycle_bin_selected_more_action, root, attachToRoot, component);
  }

  @Deprecated
  public static PopupRecycleBinSelectedMoreActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopupRecycleBinSelectedMoreActionBinding)inflateInternal(inflater, R.layout.popup_recycle_bin_selected_more_action, null, false, component);
  }
}
