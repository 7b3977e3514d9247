/*
 * Offers static factories that inflate the item_collect_footer_blank layout, or bind an already
 * inflated view of it, and return a binding typed as this class. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads hand
 * the layout id to ViewDataBinding.inflateInternal or to bind, which produce the concrete
 * instance.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

/**
 * Subclasses pass the number of observed fields up to ViewDataBinding, along with the root view.
 */
public abstract class ItemCollectFooterBlankBinding extends ViewDataBinding {
  protected ItemCollectFooterBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectFooterBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectFooterBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemCollectFooterBlankBinding>inflateInternal(inflater, R.layout.item_collect_footer_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectFooterBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectFooterBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root takes no layout params from a container and is attached
    // nowhere.
    return ViewDataBinding.<ItemCollectFooterBlankBinding>inflateInternal(inflater, R.layout.item_collect_footer_blank, null, false, component);
  }

  public static ItemCollectFooterBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectFooterBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_collect_footer_blank, because bind
    // looks up the binding by that layout id.
    return (ItemCollectFooterBlankBinding)bind(component, view, R.layout.item_collect_footer_blank);
  }
}
