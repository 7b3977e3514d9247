/*
 * Holds the four views of the search-history item layout and its HistoryItemViewModel, and leaves
 * setViewModel to a subclass. Every inflate and bind overload ends in a ViewDataBinding call for
 * item_search_history, and the shorter overloads supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

import pro.caldedex.androidapp.recycler.viewmodel.HistoryItemViewModel;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout lytRoot;

  @NonNull
  public final TextView titleText;

  /**
   * It is null until a subclass's setViewModel assigns it, and getViewModel returns it unchanged.
   */
  public HistoryItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks by local
   * id.
   */
  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView iconImage, LinearLayout lytRoot, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.iconImage = iconImage;
    this.lytRoot = lytRoot;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

  @Nullable
  public HistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_search_history under the given parent settings and returns the
    // binding created for it.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is not attached to any parent.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_search_history layout.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
