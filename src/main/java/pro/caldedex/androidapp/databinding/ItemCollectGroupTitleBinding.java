/*
 * Abstract binding type for item_collect_group_title. Every inflate and bind overload ends in the
 * base class's inflateInternal or bind with that layout id. The shorter overloads pass
 * DataBindingUtil's default component.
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
 * Data-binding base for item_collect_group_title, the title row above the folders in the folder tree. It holds no views and no variables: the row shows only what
 * its layout defines (CollectGroupTitleViewModel carries no data).
 */
public abstract class ItemCollectGroupTitleBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed-field slots; ItemCollectGroupTitleBindingImpl
   * passes 0.
   */
  public ItemCollectGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the binding made for it is cast to this
    // type.
    return ViewDataBinding.<ItemCollectGroupTitleBinding>inflateInternal(inflater, R.layout.item_collect_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the row is inflated without being added to any
    // parent.
    return ViewDataBinding.<ItemCollectGroupTitleBinding>inflateInternal(inflater, R.layout.item_collect_group_title, null, false, component);
  }

  public static ItemCollectGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectGroupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of item_collect_group_title.
    return (ItemCollectGroupTitleBinding)bind(component, view, R.layout.item_collect_group_title);
  }
}
