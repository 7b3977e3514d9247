/*
 * Data-binding class for the item_filter_type layout, exposing its container and title views and a
 * vm variable of type MarkSearchItem. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * layout ID to ViewDataBinding, which creates or binds the concrete binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import unnamed.MarkSearchItem;

public abstract class ItemFilterTypeBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView title;

  public MarkSearchItem vm;

  public ItemFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      TextView title) {
    // The superclass receives the component, the root view and the number of observable fields
    // this binding tracks, and the child views are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  public static ItemFilterTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFilterTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFilterTypeBinding>inflateInternal(inflater, R.layout.item_filter_type, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemFilterTypeBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent the inflated root gets no parent layout params and is never attached.
    return ViewDataBinding.<ItemFilterTypeBinding>inflateInternal(inflater, R.layout.item_filter_type, null, false, component);
  }

  public static ItemFilterTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterTypeBinding bind(View view, Object component) {
    // The cast relies on the library returning a binding created for item_filter_type, which the
    // layout ID passed here selects.
    return (ItemFilterTypeBinding)bind(component, view, R.layout.item_filter_type);
  }
}
