/*
 * Abstract data-binding base for the item_empty_footer layout. It exposes no views and no
 * variables, only factories. Each factory passes the layout ID to ViewDataBinding, which builds
 * the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemEmptyFooterBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; subclasses own any view references.
   */
  public ItemEmptyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the footer comes back detached.
    return ViewDataBinding.<ItemEmptyFooterBinding>inflateInternal(inflater, R.layout.item_empty_footer, null, false, component);
  }

  @NonNull
  public static ItemEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the footer take its layout parameters from that container even when it is
    // not attached.
    return ViewDataBinding.<ItemEmptyFooterBinding>inflateInternal(inflater, R.layout.item_empty_footer, root, attachToRoot, component);
  }

  public static ItemEmptyFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout ID selects the generated class.
    return (ItemEmptyFooterBinding)bind(component, view, R.layout.item_empty_footer);
  }
}
