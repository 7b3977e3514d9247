/*
 * Declares the view fields and the viewModel slot for the item_action_url_popup layout, and offers
 * static inflate and bind factories that pass the work to ViewDataBinding and cast the result. The
 * overloads without a component argument pass DataBindingUtil's default component. The concrete
 * object returned is whatever binding the layout resolves to, and it must extend this class or the
 * cast fails.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionItemViewModel;

/**
 * Holds five views from item_action_url_popup and a UrlActionItemViewModel model; the subclass chosen
 * at inflate or bind time fills them.
 */
public abstract class ItemActionUrlPopupBinding extends ViewDataBinding {

  @NonNull public final ImageView ivInbox;

  @NonNull public final RelativeLayout mContainerLayout;

  @NonNull public final ConstraintLayout lytRoot;

  @NonNull public final TextView mSubtitleView;

  @NonNull public final TextView mTitleView;

  /**
   * getViewModel returns this field as it is, which is null until a model is assigned.
   */
  public UrlActionItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already resolved and are stored as they are.
   */
  public ItemActionUrlPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInbox, RelativeLayout mContainerLayout, ConstraintLayout lytRoot,
      TextView mSubtitleView, TextView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInbox = ivInbox;
    this.mContainerLayout = mContainerLayout;
    this.lytRoot = lytRoot;
    this.mSubtitleView = mSubtitleView;
    this.mTitleView = mTitleView;
  }

  public abstract void setViewModel(@Nullable UrlActionItemViewModel viewModel);

  @Nullable
  public UrlActionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActionUrlPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionUrlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the inflated root gets no parent
    // layout params.
    return (ItemActionUrlPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_action_url_popup, null, false, component);
  }

  @NonNull
  public static ItemActionUrlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionUrlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return (ItemActionUrlPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_action_url_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionUrlPopupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionUrlPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated from this layout instead of inflating a new one.
    return (ItemActionUrlPopupBinding)bind(component, view, R.layout.item_action_url_popup);
  }
}
