/*
 * Declares the binding type for the item_tag_none_card layout. It holds final references to eight
 * views plus the bindable view model. Its static factories either inflate that layout or bind an
 * already inflated view. Every factory passes the layout id to inflateInternal or the protected
 * bind and casts the result to this type, so a subclass supplies the view lookup and the behaviour
 * of setViewModel. Overloads without a component use DataBindingUtil's default component.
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
import pro.caldedex.androidapp.recycler.viewmodel.TagNoneViewModel;

public abstract class ItemTagNoneCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagBorder;

  @NonNull
  public final ImageView tagCheck;

  @NonNull
  public final ImageView tagBackground;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final RelativeLayout lytRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView countText;

  /**
   * This field is read through getViewModel and set by the subclass's setViewModel, which decides
   * whether a rebind follows.
   */
  @Bindable
  public TagNoneViewModel mViewModel;

  public ItemTagNoneCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tagBorder, ImageView tagCheck, ImageView tagBackground, ImageView tagIcon,
      RelativeLayout lytRoot, TextView titleText, TextView labelText, TextView countText) {
    // The parent reserves this many observable slots, whose change listeners later call
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagBorder = tagBorder;
    this.tagCheck = tagCheck;
    this.tagBackground = tagBackground;
    this.tagIcon = tagIcon;
    this.lytRoot = lytRoot;
    this.titleText = titleText;
    this.labelText = labelText;
    this.countText = countText;
  }

  public abstract void setViewModel(@Nullable TagNoneViewModel item);

  @Nullable
  public TagNoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTagNoneCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagNoneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagNoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the library returns an instance of this type; any other binding
    // class throws ClassCastException here.
    return (ItemTagNoneCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_none_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTagNoneCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTagNoneCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_none_card, null, false, component);
  }

  public static ItemTagNoneCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagNoneCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_tag_none_card instead of inflating a new one, with
    // the same cast as the inflate path.
    return (ItemTagNoneCardBinding)bind(component, view, R.layout.item_tag_none_card);
  }
}
