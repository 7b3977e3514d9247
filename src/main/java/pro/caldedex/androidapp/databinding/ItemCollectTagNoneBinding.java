/*
 * Binding holder for the item_collect_tag_none layout, keeping its arrow, check and close icons,
 * two texts, divider and container. Callers get an instance from the inflate overloads, which
 * inflate the layout, or from the bind overloads, which wrap an existing view. The shorter
 * overloads add DataBindingUtil's default component and forward to the longer ones. A subclass
 * passes the resolved views to the constructor.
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

public abstract class ItemCollectTagNoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout tagContainer;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order, with dividerView first and countText last.
   * The three ImageView parameters share a type, so only their positions decide which icon field
   * gets which view.
   */
  public ItemCollectTagNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView arrowIcon, ImageView checkIcon, ImageView closeIcon,
      RelativeLayout tagContainer, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.checkIcon = checkIcon;
    this.countText = countText;
    this.dividerView = dividerView;
    this.closeIcon = closeIcon;
    this.tagContainer = tagContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemCollectTagNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectTagNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectTagNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_collect_tag_none and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCollectTagNoneBinding>inflateInternal(inflater, R.layout.item_collect_tag_none, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectTagNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemCollectTagNoneBinding>inflateInternal(inflater, R.layout.item_collect_tag_none, null, false, component);
  }

  public static ItemCollectTagNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectTagNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind with this layout id; the cast assumes the returned binding belongs
    // to this class.
    return (ItemCollectTagNoneBinding)bind(component, view, R.layout.item_collect_tag_none);
  }
}
