/*
 * Gives typed access to the item_action_popup layout: its root ConstraintLayout, an ImageView and
 * a name TextView, plus a slot for the popup item's model. Every inflate and bind overload
 * resolves R.layout.item_action_popup through ViewDataBinding and casts the result to this type.
 * The overloads without a component argument pass DataBindingUtil's default component.
 * getViewModel only returns mViewModel, so it reflects whatever the subclass's setViewModel
 * stored.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemPopupViewModel;

/**
 * Abstract binding holding three views and the ActionItemPopupViewModel that drives them. Subclasses implement
 * setViewModel.
 */
public abstract class ItemActionPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lytRoot;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final TextView tvName;

  @Bindable
  public ActionItemPopupViewModel mViewModel;

  /**
   * The views arrive already found, and the count of observable slots goes unchanged to
   * ViewDataBinding.
   */
  public ItemActionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSrc, ConstraintLayout lytRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSrc = ivSrc;
    this.lytRoot = lytRoot;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ActionItemPopupViewModel viewModel);

  @Nullable
  public ActionItemPopupViewModel getViewModel() {
    // Null until the subclass's setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static ItemActionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return (ItemActionPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_action_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout params until a caller adds it
    // somewhere.
    return (ItemActionPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_action_popup, null, false, component);
  }

  public static ItemActionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_action_popup instead of creating a new one.
    return (ItemActionPopupBinding)bind(component, view, R.layout.item_action_popup);
  }
}
