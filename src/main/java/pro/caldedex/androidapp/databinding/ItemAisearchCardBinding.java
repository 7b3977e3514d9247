/*
 * Holds the smart-folder row's four views and its AisearchViewModel. The concrete subclass defines
 * setViewModel and binds the name text. The static inflate and bind overloads either take a
 * component or pass DataBindingUtil's default component, and all of them go through
 * item_aisearch_card.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.AisearchViewModel;

/**
 * Data-binding base for item_aisearch_card, one smart-folder row of the folder tree, bound to an
 * AisearchViewModel. The fields are the views AisearchViewHolder reads, plus the name it binds.
 */
public abstract class ItemAisearchCardBinding extends ViewDataBinding {
  /**
   * A plain View used as the row divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final RelativeLayout lytRoot;

  @NonNull
  public final TextView tvName;

  @Bindable
  public AisearchViewModel mViewModel;

  public ItemAisearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivInbox, RelativeLayout lytRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivInbox = ivInbox;
    this.lytRoot = lytRoot;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the model, marks it changed, notifies listeners and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AisearchViewModel viewModel);

  @Nullable
  public AisearchViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemAisearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAisearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_aisearch_card under root; with attachToRoot true, the view is
    // also added to root.
    return ViewDataBinding.<ItemAisearchCardBinding>inflateInternal(inflater, R.layout.item_aisearch_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAisearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAisearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned view.
    return ViewDataBinding.<ItemAisearchCardBinding>inflateInternal(inflater, R.layout.item_aisearch_card, null, false, component);
  }

  public static ItemAisearchCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAisearchCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against item_aisearch_card, and the result is cast to this type.
    return (ItemAisearchCardBinding)bind(component, view, R.layout.item_aisearch_card);
  }
}
