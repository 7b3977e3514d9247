/*
 * Abstract data-binding base for the item_drag_group layout, holding nine views and no binding
 * variables. Every factory hands the layout ID to ViewDataBinding, and data binding builds the
 * concrete subclass for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views through the constructor,
 * already found in the inflated tree.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemDragGroupBinding extends ViewDataBinding {
  @NonNull
  public final View dragContainer;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Views arrive by position, so the caller must match this order. The two ImageViews, two
   * RelativeLayouts or three TextViews can be swapped with no compile error.
   */
  public ItemDragGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dragContainer, ImageView groupIcon, ImageView arrowIcon, RelativeLayout contentLayout,
      RelativeLayout actionLayout, LinearLayout tagLayout, TextView titleText, TextView countText,
      TextView subtitleText) {
    // _localFieldCount is how many observable fields the base tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dragContainer = dragContainer;
    this.groupIcon = groupIcon;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemDragGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDragGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the returned root detached.
    return ViewDataBinding.<ItemDragGroupBinding>inflateInternal(inflater, R.layout.item_drag_group, null, false, component);
  }

  @NonNull
  public static ItemDragGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDragGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout take its parameters from that container even when attachToRoot
    // is false.
    return ViewDataBinding.<ItemDragGroupBinding>inflateInternal(inflater, R.layout.item_drag_group, root, attachToRoot, component);
  }

  public static ItemDragGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDragGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells data binding which generated class to build for an already inflated
    // view, and the result is cast to this type.
    return (ItemDragGroupBinding)bind(component, view, R.layout.item_drag_group);
  }
}
