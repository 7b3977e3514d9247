/*
 * Gives typed access to the views of one inflated history-day layout and to its view-model
 * variable. Callers get an instance by inflating the layout or by binding a view that was already
 * inflated, and then hand over the model through setViewModel. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated overloads, which give the layout id to the
 * data binding library.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudVisitViewModel;

/**
 * Binding for R.layout.item_history_cloud, one day of the cloud visit history. It holds the root
 * LinearLayout, the swipe list of the day's pages and emptyText. The concrete subclass stores
 * mViewModel and writes its title into emptyText.
 */
public abstract class ItemHistoryCloudBinding extends ViewDataBinding {
  /**
   * Public and returned unchanged by getViewModel. The Impl's setViewModel also marks the binding
   * dirty and requests a rebind, but assigning this field directly does neither.
   */
  public HistoryCloudVisitViewModel mViewModel;

  public final LinearLayout root;

  public final SwipeRecyclerView rvHistoryItem;

  public final TextView emptyText;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * tracking; the Impl passes 1, for the title. The views arrive already found and are kept as
   * final fields.
   */
  public ItemHistoryCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, SwipeRecyclerView rvHistoryItem, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvHistoryItem = rvHistoryItem;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(HistoryCloudVisitViewModel viewModel);

  /**
   * Null until a model is set.
   */
  public HistoryCloudVisitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root, if given, only
   * supplies layout params.
   */
  public static ItemHistoryCloudBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned view is not attached anywhere.
   */
  public static ItemHistoryCloudBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_history_cloud, such as a recycled item view. The library
   * looks at the view's layout tag to build the matching binding.
   */
  public static ItemHistoryCloudBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryCloudBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHistoryCloudBinding>inflateInternal(inflater, R.layout.item_history_cloud, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemHistoryCloudBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemHistoryCloudBinding>inflateInternal(inflater, R.layout.item_history_cloud, null, false, component);
  }

  @Deprecated
  public static ItemHistoryCloudBinding bind(View view, Object component) {
    return (ItemHistoryCloudBinding)bind(component, view, R.layout.item_history_cloud);
  }
}
