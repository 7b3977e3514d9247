/*
 * Declares the binding for the item_action_reader layout, holding its icon image, its root
 * RelativeLayout and the reader view model. The static inflate and bind methods inflate or attach
 * to that layout through ViewDataBinding, and a concrete subclass supplies setViewModel.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemReaderViewModel;

public abstract class ItemActionReaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final RelativeLayout lytRoot;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
   * model is assigned.
   */
  public ActionItemReaderViewModel mViewModel;

  /**
   * The icon view arrives as the icon parameter and is stored as ivSrc; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  public ItemActionReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSrc = icon;
    this.lytRoot = root;
  }

  public abstract void setViewModel(@Nullable ActionItemReaderViewModel item);

  @Nullable
  public ActionItemReaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActionReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // ones, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActionReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionReaderBinding>inflateInternal(inflater, R.layout.item_action_reader, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemActionReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated on its own and not attached anywhere.
    return ViewDataBinding.<ItemActionReaderBinding>inflateInternal(inflater, R.layout.item_action_reader, null, false, component);
  }

  public static ItemActionReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_action_reader.
    return (ItemActionReaderBinding)bind(component, view, R.layout.item_action_reader);
  }
}
