/*
 * Declares the views and the bindable view model of the search-highlights row, together with the
 * static ways to create a binding for it. inflate and bind go through ViewDataBinding with the
 * default DataBindingUtil component and the item_search_tag_result layout. A concrete subclass
 * supplies setViewModel and the update logic.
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
import pro.caldedex.androidapp.recycler.viewmodel.SearchMarkViewModel;

/**
 * Data-binding base for item_search_tag_result, the search list's "search highlights" row, bound
 * to a SearchMarkViewModel. SearchMarkViewHolder reads the row as lytRoot.
 */
public abstract class ItemSearchTagResultBinding extends ViewDataBinding {
  @NonNull
  public final View lytRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Written by subclasses and returned as is by getViewModel; it stays null until setViewModel
   * runs.
   */
  @Bindable
  public SearchMarkViewModel mViewModel;

  public ItemSearchTagResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lytRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytRoot = lytRoot;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable SearchMarkViewModel viewModel);

  @Nullable
  public SearchMarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchTagResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchTagResultBinding>inflateInternal(inflater, R.layout.item_search_tag_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchTagResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemSearchTagResultBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from item_search_tag_result; the cast
    // assumes that layout id maps to this type.
    return (ItemSearchTagResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_tag_result);
  }
}
