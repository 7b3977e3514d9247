/*
 * Declares the four views of the item_add_tag_header layout, along with static factories that
 * inflate that layout or wrap a view that is already inflated. The subclass constructor hands over
 * the views it found. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_add_tag_header, using the default component unless one is passed.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemAddTagHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTV;

  @NonNull
  public final LinearLayout recentContainerLL;

  @NonNull
  public final TextView recentTV;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The views are fixed here and never reassigned; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ItemAddTagHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTV, LinearLayout recentContainerLL, TextView recentTV,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTV = allTV;
    this.recentContainerLL = recentContainerLL;
    this.recentTV = recentTV;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ItemAddTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddTagHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to item_add_tag_header; the framework picks the concrete
    // binding class for it.
    return ViewDataBinding.<ItemAddTagHeaderBinding>inflateInternal(inflater, R.layout.item_add_tag_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddTagHeaderBinding>inflateInternal(inflater, R.layout.item_add_tag_header, null, false, component);
  }

  @Deprecated
  public static ItemAddTagHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_add_tag_header.
    return (ItemAddTagHeaderBinding)bind(component, view, R.layout.item_add_tag_header);
  }
}
