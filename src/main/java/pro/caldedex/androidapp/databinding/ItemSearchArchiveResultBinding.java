/*
 * Gives typed access to the views of one search archive result item and to the item bound to it.
 * Every inflate and bind overload ends at the item_search_archive_result layout, and the default
 * binding component fills in when none is passed. A concrete subclass created through
 * ViewDataBinding supplies the view fields at construction and implements setViewModel. The value
 * that setViewModel stores in mViewModel is what getViewModel returns.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.SearchArchiveViewModel;

/**
 * Binding for the item_search_archive_result layout. It holds the thumbnail and lytRoot views,
 * which are fixed at construction, and the currently bound item.
 */
public abstract class ItemSearchArchiveResultBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  public final RelativeLayout lytRoot;

  /**
   * Null until the subclass's setViewModel stores an item.
   */
  public SearchArchiveViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes the views it
   * pulled from its mapped bindings array.
   */
  public ItemSearchArchiveResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, RelativeLayout lytRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.lytRoot = lytRoot;
  }

  public abstract void setViewModel(SearchArchiveViewModel item);

  public SearchArchiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view is not yet
   * added to it.
   */
  public static ItemSearchArchiveResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  public static ItemSearchArchiveResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchArchiveResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The type argument casts the result of inflateInternal, which relies on this layout id
    // belonging to this binding class.
    return ViewDataBinding.<ItemSearchArchiveResultBinding>inflateInternal(inflater, R.layout.item_search_archive_result, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSearchArchiveResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemSearchArchiveResultBinding>inflateInternal(inflater, R.layout.item_search_archive_result, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, without inflating it again.
   */
  public static ItemSearchArchiveResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchArchiveResultBinding bind(View view, Object component) {
    // The layout id selects which binding the lookup creates for the view.
    return (ItemSearchArchiveResultBinding)bind(component, view, R.layout.item_search_archive_result);
  }
}
