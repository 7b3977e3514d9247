/*
 * Gives typed access to the views of the selection action item and to its view model. The static
 * inflate and bind methods reach the item_action_sel layout through ViewDataBinding, using the
 * default component unless one is passed. A concrete subclass must implement setViewModel.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemSelViewModel;

/**
 * Holds the views of item_action_sel: ivSubAction, icon, the ConstraintLayout root and a
 * RelativeLayout container.
 */
public abstract class ItemActionSelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubAction;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout container;

  /**
   * Public, and written by the subclass's setViewModel; getViewModel returns it unchanged, so it
   * is null until a model is set.
   */
  public ActionItemSelViewModel mViewModel;

  /**
   * The constructor parameter icon becomes the field ivSrc, and each other view parameter is
   * stored under its own name; the base class receives the root view and the observable slot
   * count.
   */
  public ItemActionSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubAction, ImageView icon, ConstraintLayout root, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubAction = ivSubAction;
    this.ivSrc = icon;
    this.root = root;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ActionItemSelViewModel item);

  @Nullable
  public ActionItemSelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActionSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActionSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads funnel into inflateInternal with the item_action_sel layout id;
    // the two-argument form inflates with no parent and does not attach.
    return ViewDataBinding.<ItemActionSelBinding>inflateInternal(inflater, R.layout.item_action_sel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemActionSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionSelBinding>inflateInternal(inflater, R.layout.item_action_sel, null, false, component);
  }

  public static ItemActionSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionSelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_action_sel.
    return (ItemActionSelBinding)bind(component, view, R.layout.item_action_sel);
  }
}
