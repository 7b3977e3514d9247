/*
 * Gives typed references to the views of item_share_detail_bean and holds the ShareDetailViewModel
 * set on it. Static inflate and bind methods go through ViewDataBinding with DataBindingUtil's
 * default component unless one is given, and a subclass supplies setViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.recycler.viewmodel.ShareDetailViewModel;

/**
 * Holds typed references to the six views of item_share_detail_bean, one shared card of the share
 * manager bound to a ShareDetailViewModel. The references are final, so they stay fixed for the
 * binding's lifetime.
 */
public abstract class ItemShareDetailBeanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout lytRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  /**
   * The argument order must match the subclass's call; swapping two TextView arguments would still
   * compile yet bind the wrong views.
   */
  public ItemShareDetailBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareIcon, ConstraintLayout lytRoot, TextView titleText, TextView tvHost,
      TextView authorText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIcon = shareIcon;
    this.lytRoot = lytRoot;
    this.titleText = titleText;
    this.tvHost = tvHost;
    this.authorText = authorText;
    this.dateText = dateText;
  }

  /**
   * getViewModel returns this field as it is, so a direct write changes what it reports without
   * going through setViewModel.
   */
  @Nullable
  public ShareDetailViewModel mViewModel;

  /**
   * Each implementation decides which of the views the view model fills.
   */
  public abstract void setViewModel(@Nullable ShareDetailViewModel viewModel);

  @Nullable
  public ShareDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShareDetailBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareDetailBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareDetailBeanBinding bind(@NonNull View view) {
    // Resolves the binding for a view that was already inflated from item_share_detail_bean.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareDetailBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ItemShareDetailBeanBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_share_detail_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShareDetailBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the root comes back unattached.
    return ViewDataBinding.<ItemShareDetailBeanBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_share_detail_bean, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemShareDetailBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast to this binding type.
    return (ItemShareDetailBeanBinding)bind(component, view, pro.caldedex.androidapp.R.layout.item_share_detail_bean);
  }
}
