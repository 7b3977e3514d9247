/*
 * Declares the binding type for the item_tag_none_inner_card layout. It holds final references to
 * six views plus the bindable view model. Its static inflate and bind factories pass that layout
 * id to the library and cast the result to this type, so they succeed only when an instance of
 * this type comes back. Overloads without a component fall back to DataBindingUtil's default
 * component, and the view lookup and setViewModel are left to a subclass.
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
import pro.caldedex.androidapp.recycler.viewmodel.TagNoneInnerViewModel;

public abstract class ItemTagNoneInnerCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagBorder;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView tagCheck;

  @NonNull
  public final RelativeLayout lytRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Written through setViewModel, which the implementation supplies together with any change
   * notification.
   */
  @Bindable
  public TagNoneInnerViewModel mViewModel;

  public ItemTagNoneInnerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tagBorder, ImageView tagIcon, ImageView tagCheck, RelativeLayout lytRoot,
      TextView titleText, TextView subtitleText) {
    // The parent reserves _localFieldCount slots for observable listeners before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagBorder = tagBorder;
    this.tagIcon = tagIcon;
    this.tagCheck = tagCheck;
    this.lytRoot = lytRoot;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable TagNoneInnerViewModel item);

  @Nullable
  public TagNoneInnerViewModel getViewModel() {
    // Returns null until setViewModel has run, or after it was given null.
    return mViewModel;
  }

  @NonNull
  public static ItemTagNoneInnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so all inflation
    // goes through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagNoneInnerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagNoneInnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is also added to root, and the binding is
    // returned either way.
    return (ItemTagNoneInnerCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_none_inner_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTagNoneInnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTagNoneInnerCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_none_inner_card, null, false, component);
  }

  public static ItemTagNoneInnerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagNoneInnerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating one. The cast throws
    // ClassCastException if the library returns another binding type.
    return (ItemTagNoneInnerCardBinding)bind(component, view, R.layout.item_tag_none_inner_card);
  }
}
