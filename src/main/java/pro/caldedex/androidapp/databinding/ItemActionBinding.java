/*
 * Gives typed access to the item_action layout: four of its views and the ActionItemViewModel they
 * show. Every inflate and bind overload resolves R.layout.item_action through ViewDataBinding and
 * casts the result to this type. The overloads without a component argument pass DataBindingUtil's
 * default component instead. A subclass must implement setViewModel, and getViewModel only returns
 * mViewModel, so it reflects whatever that implementation stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemViewModel;

public abstract class ItemActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddAction;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  public ActionItemViewModel mViewModel;

  /**
   * Subclasses pass the views by position. ivAddAction and ivSrc share a type, so swapping
   * them still compiles but binds the wrong view.
   */
  public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddAction, ImageView ivSrc, ConstraintLayout rootLayout,
      RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddAction = ivAddAction;
    this.ivSrc = ivSrc;
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
  }

  public abstract void setViewModel(@Nullable ActionItemViewModel viewModel);

  @Nullable
  public ActionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through unchanged to ViewDataBinding.inflateInternal.
    return (ItemActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout params, until a caller adds the
    // view somewhere.
    return (ItemActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_action, null, false, component);
  }

  public static ItemActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_action instead of inflating a new one.
    return (ItemActionBinding)bind(component, view, R.layout.item_action);
  }
}
