/*
 * Declares the chip view and the bindable ClickableTextItem of the item_suggest_tag layout, plus
 * static factories. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding's inflateInternal or bind with the item_suggest_tag layout. A subclass supplies
 * setViewModel.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import unnamed.ClickableTextItem;

/**
 * Data-binding base for item_suggest_tag, one suggested tag chip, bound to a ClickableTextItem.
 * The chip is the layout's root; SuggestTagViewHolder reads it as rootView.
 */
public abstract class ItemSuggestTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  public ClickableTextItem mViewModel;

  public ItemSuggestTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable ClickableTextItem viewModel);

  @Nullable
  public ClickableTextItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSuggestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestTagBinding>inflateInternal(inflater, R.layout.item_suggest_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given the parent's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestTagBinding>inflateInternal(inflater, R.layout.item_suggest_tag, null, false, component);
  }

  public static ItemSuggestTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_suggest_tag.
    return (ItemSuggestTagBinding)bind(component, view, R.layout.item_suggest_tag);
  }
}
