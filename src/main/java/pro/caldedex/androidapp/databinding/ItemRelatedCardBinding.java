/*
 * Declares typed handles for the views of the item_related_card layout, plus static factories that
 * either inflate that layout or wrap a root view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the item_related_card layout id, and the subclass
 * for that layout fills the three final view fields once, in its constructor.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRelatedCardBinding extends ViewDataBinding {
  public final View dividerView;

  public final LinearLayout cardLayout;

  public final TextView titleText;

  /**
   * Stores the views the subclass has located. The third argument goes straight to ViewDataBinding
   * as the count of observed local fields, and the implementation for this layout passes zero.
   */
  public ItemRelatedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View dividerView, LinearLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.cardLayout = cardLayout;
  }

  public static ItemRelatedCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this call behaves like the deprecated four-argument
    // form with DataBindingUtil.getDefaultComponent() supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  public static ItemRelatedCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelatedCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemRelatedCardBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_related_card, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRelatedCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemRelatedCardBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_related_card, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_related_card, because the lookup below is keyed on
   * that layout id.
   */
  public static ItemRelatedCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelatedCardBinding bind(View view, Object component) {
    return (ItemRelatedCardBinding)bind(component, view, pro.caldedex.androidapp.R.layout.item_related_card);
  }
}
