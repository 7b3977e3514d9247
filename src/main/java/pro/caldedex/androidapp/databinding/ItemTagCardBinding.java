/*
 * Declares the data-binding base for the item_tag_card layout. It holds seven view references and
 * a TagViewModel, and leaves setViewModel to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_tag_card. When no component is given,
 * DataBindingUtil's default component is used, so the object returned is the binding that the
 * framework resolves for that layout.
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
import pro.caldedex.androidapp.recycler.viewmodel.TagViewModel;

public abstract class ItemTagCardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lytRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Filled only through a subclass's setViewModel, so it stays null until then; getViewModel
   * returns it as is.
   */
  public TagViewModel mViewModel;

  /**
   * Parameter names differ from the fields they fill: firstIcon becomes ivInbox, secondIcon
   * ivArrow, thirdIcon ivClose, container lytRoot, subtitleText tvCount and titleText tvName.
   * Callers must pass views in exactly this order.
   */
  public ItemTagCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      RelativeLayout container, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivInbox = firstIcon;
    this.ivArrow = secondIcon;
    this.ivClose = thirdIcon;
    this.lytRoot = container;
    this.tvCount = subtitleText;
    this.tvName = titleText;
  }

  public abstract void setViewModel(@Nullable TagViewModel viewModel);

  @Nullable
  public TagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTagCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTagCardBinding>inflateInternal(inflater, R.layout.item_tag_card, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemTagCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTagCardBinding>inflateInternal(inflater, R.layout.item_tag_card, null, false, component);
  }

  public static ItemTagCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_tag_card, because the framework
    // looks up the binding by that layout id.
    return (ItemTagCardBinding)bind(component, view, R.layout.item_tag_card);
  }
}
