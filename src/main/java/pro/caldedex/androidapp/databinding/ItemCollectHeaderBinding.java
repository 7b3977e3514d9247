/*
 * Holds direct references to the text views, containers and divider of the item_collect_header
 * layout, so callers can use them without looking them up. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view that is
 * already inflated. Each shorter overload fills in DataBindingUtil's default component and
 * forwards to the longer one. A subclass resolves the views and passes them all to the constructor
 * in one call.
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

public abstract class ItemCollectHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout subtitleContainer;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Parameters come in a different order from the field declarations, with countText last. Every
   * view parameter is a TextView, LinearLayout or View, so two same-typed arguments given in
   * swapped order still compile and fill the wrong fields.
   */
  public ItemCollectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, LinearLayout actionContainer, View dividerView,
      TextView dateText, LinearLayout dateContainer, TextView moreText,
      LinearLayout moreContainer, TextView subtitleText, LinearLayout subtitleContainer,
      TextView tagText, LinearLayout tagContainer, TextView titleText,
      LinearLayout titleContainer, TextView countText) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.actionContainer = actionContainer;
    this.countText = countText;
    this.dividerView = dividerView;
    this.dateText = dateText;
    this.dateContainer = dateContainer;
    this.moreText = moreText;
    this.moreContainer = moreContainer;
    this.subtitleText = subtitleText;
    this.subtitleContainer = subtitleContainer;
    this.tagText = tagText;
    this.tagContainer = tagContainer;
    this.titleText = titleText;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ItemCollectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_collect_header and returns the binding created for
    // it, typed through the explicit type argument.
    return ViewDataBinding.<ItemCollectHeaderBinding>inflateInternal(inflater, R.layout.item_collect_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemCollectHeaderBinding>inflateInternal(inflater, R.layout.item_collect_header, null, false, component);
  }

  public static ItemCollectHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind with this layout id; the cast assumes the binding found for the view
    // belongs to this class.
    return (ItemCollectHeaderBinding)bind(component, view, R.layout.item_collect_header);
  }
}
