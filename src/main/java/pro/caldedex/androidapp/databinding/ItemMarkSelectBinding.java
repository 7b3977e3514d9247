/*
 * Holds typed references to the root RelativeLayout and label TextView of item_mark_select, plus
 * the MarkViewModel shown in them. A subclass must implement setViewModel, and getViewModel
 * returns whatever mViewModel holds. The static inflate and bind overloads without a component add
 * DataBindingUtil's default component. They then delegate to overloads that use this layout's id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;

public abstract class ItemMarkSelectBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Only read here, by getViewModel; it stays null until a model is stored.
   */
  public MarkViewModel mViewModel;

  /**
   * Keeps the two views it is given; the local field count goes to the ViewDataBinding base.
   */
  public ItemMarkSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }

  public abstract void setViewModel(@Nullable MarkViewModel viewModel);

  @Nullable
  public MarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMarkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mark_select; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemMarkSelectBinding>inflateInternal(inflater, R.layout.item_mark_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return an unattached view.
    return ViewDataBinding.<ItemMarkSelectBinding>inflateInternal(inflater, R.layout.item_mark_select, null, false, component);
  }

  public static ItemMarkSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mark_select.
    return (ItemMarkSelectBinding)bind(component, view, R.layout.item_mark_select);
  }
}
