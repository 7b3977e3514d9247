/*
 * Abstract binding for the fragment_test1 layout, holding a toolbar, two image views and a
 * bindable CollectFragmentViewModel. The overloads without a component supply DataBindingUtil's
 * default one and delegate to the forms that take one. Those call ViewDataBinding.inflateInternal
 * or bind with this layout id and cast the result to this type.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel;

public abstract class FragmentTest1Binding extends ViewDataBinding {
  public final ImageView closeButton;

  public final ImageView searchButton;

  public final Toolbar toolbar;

  @Bindable
  public CollectFragmentViewModel mCollectViewModel;

  /**
   * The views arrive already resolved by the subclass, so this constructor only stores them.
   */
  public FragmentTest1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView searchButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
  }

  public static FragmentTest1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTest1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTest1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTest1Binding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_test1, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTest1Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the root unattached, for the caller to add.
    return ViewDataBinding.<FragmentTest1Binding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_test1, null, false, component);
  }

  public static FragmentTest1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTest1Binding bind(View view, Object component) {
    // The layout id tells bind which binding to create for the view, and the cast relies on it
    // being fragment_test1.
    return (FragmentTest1Binding)bind(component, view, pro.caldedex.androidapp.R.layout.fragment_test1);
  }
}
