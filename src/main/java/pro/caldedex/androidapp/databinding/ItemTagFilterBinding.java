/*
 * Declares the data-binding base for the item_tag_filter layout, which holds four view references
 * and no data variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_tag_filter. When no component is passed, DataBindingUtil's default
 * component is filled in.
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

import pro.caldedex.androidapp.R;

public abstract class ItemTagFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Views arrive in the order icon, container, name text, count text, which differs from the order
   * the fields are declared in. A subclass must pass them in this order.
   */
  public ItemTagFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout containerLayout, TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.countText = countText;
  }

  @NonNull
  public static ItemTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTagFilterBinding>inflateInternal(inflater, R.layout.item_tag_filter, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params until it is added to a view
    // group.
    return ViewDataBinding.<ItemTagFilterBinding>inflateInternal(inflater, R.layout.item_tag_filter, null, false, component);
  }

  public static ItemTagFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_tag_filter, because the binding is looked
    // up by that layout id. The single-argument bind supplies the default component.
    return (ItemTagFilterBinding)bind(component, view, R.layout.item_tag_filter);
  }
}
