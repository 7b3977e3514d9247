/*
 * Declares the data-binding type for the toast_collect_edit layout, exposing a message TextView
 * and a title TextView. All factories funnel into ViewDataBinding.inflateInternal or the inherited
 * bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The library's mapper produces the concrete instance,
 * which is why each result is cast.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ToastCollectEditBinding extends ViewDataBinding {
  public final TextView messageView;

  public final TextView titleView;

  public ToastCollectEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.titleView = titleView;
  }

  public static ToastCollectEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToastCollectEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastCollectEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while the layout id maps to a subclass of this type. root supplies
    // layout params and receives the view only if attachToRoot is true.
    return (ToastCollectEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_collect_edit, root, attachToRoot, component);
  }

  @Deprecated
  public static ToastCollectEditBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned binding's root is detached.
    return (ToastCollectEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_collect_edit, null, false, component);
  }

  public static ToastCollectEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastCollectEditBinding bind(View view, Object component) {
    // Resolves to the inherited static ViewDataBinding.bind(Object, View, int), not to this
    // class's overloads, because the argument order differs.
    return (ToastCollectEditBinding)bind(component, view, R.layout.toast_collect_edit);
  }
}
