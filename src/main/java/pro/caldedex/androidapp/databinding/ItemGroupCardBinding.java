/*
 * Declares the typed view references for the item_group_card layout and the entry points that
 * create the binding. The inflate and bind overloads without a component argument pass the
 * library's default component to their deprecated counterparts. Those counterparts inflate or bind
 * the layout through ViewDataBinding, which returns the subclass generated for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.recycler.viewmodel.GroupViewModel;

/**
 * Exposes the views of item_group_card. setViewModel is left to the concrete subclass.
 */
public abstract class ItemGroupCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout lytInbox;

  /**
   * Holds the last model handed to the binding; getViewModel returns it and is null until a
   * subclass stores one.
   */
  public GroupViewModel mViewModel;

  /**
   * The views arrive in the order image, inbox layout, name, count, which differs from the field
   * order above, so subclasses must pass them in this order.
   */
  public ItemGroupCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInbox,RelativeLayout lytInbox,TextView tvName,TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInbox = ivInbox;
    this.lytInbox = lytInbox;
    this.tvName = tvName;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable GroupViewModel viewModel);

  @Nullable
  public GroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGroupCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // The caller's root is used as the parent, and attachToRoot decides whether the inflated view
    // is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCardBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_group_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGroupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ItemGroupCardBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_group_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemGroupCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_group_card, which is the layout id passed
    // to the base bind.
    return (ItemGroupCardBinding)bind(component, view, pro.caldedex.androidapp.R.layout.item_group_card);
  }
}
