/*
 * Declares the typed icon and root references for the all-search result item and the factory
 * methods that build a binding for item_search_all_result. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent() and forward to the component variants, which call the
 * ViewDataBinding helpers with that layout id. The subclass implements setViewModel, and
 * getViewModel returns whatever was stored.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllViewModel;

/**
 * Base binding for item_search_all_result, holding the icon, the root layout and the SearchAllViewModel
 * variable.
 */
public abstract class ItemSearchAllResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout lytRoot;

  /**
   * Holds the last value given to setViewModel, and is null until set.
   */
  public SearchAllViewModel mViewModel;

  /**
   * The views arrive already resolved, so the subclass must look them up before calling this
   * constructor.
   */
  public ItemSearchAllResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout lytRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.lytRoot = lytRoot;
  }

  public abstract void setViewModel(@Nullable SearchAllViewModel item);

  @Nullable
  public SearchAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchAllResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemSearchAllResultBinding>inflateInternal(inflater, R.layout.item_search_all_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemSearchAllResultBinding>inflateInternal(inflater, R.layout.item_search_all_result, null, false, component);
  }

  public static ItemSearchAllResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAllResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an item_search_all_result
    // layout.
    return (ItemSearchAllResultBinding)bind(component, view, R.layout.item_search_all_result);
  }
}
