/*
 * Declares the data-binding base for the fragment_quick_action layout: it holds the two
 * BoxRecyclerView lists and a view model field that a subclass fills, and offers static factories.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument pass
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

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragmentViewModel;

public abstract class FragmentQuickActionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; being public, it holds whatever was last stored.
   */
  public QuickActionFragmentViewModel mViewModel;

  @NonNull
  public final BoxRecyclerView bottomActionList;

  @NonNull
  public final BoxRecyclerView topActionList;

  public FragmentQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxRecyclerView bottomActionList, BoxRecyclerView topActionList) {
    // _localFieldCount is the number of observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionList = bottomActionList;
    this.topActionList = topActionList;
  }

  @NonNull
  public static FragmentQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickActionBinding>inflateInternal(inflater, R.layout.fragment_quick_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root is added nowhere and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentQuickActionBinding>inflateInternal(inflater, R.layout.fragment_quick_action, null, false, component);
  }

  public static FragmentQuickActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_quick_action, since
    // ViewDataBinding.bind is given that layout id.
    return (FragmentQuickActionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_quick_action);
  }
}
