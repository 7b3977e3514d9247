/*
 * Declares the search screen's view fields and its single layout variable, viewModel, which the
 * Impl stores in mViewModel. The static methods inflate or bind activity_search through
 * ViewDataBinding with the default DataBindingUtil component. There are no overloads that take a
 * component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drake.statelayout.StateLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.search.SearchViewModel;

/**
 * Views of the search screen: the query field, the cancel action, the result list with its tag headers, the AI-row indicator and the loading state.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRecyclerView resultList;

  /**
   * Set only through setViewModel, or through setVariable with BR.viewModel. It stays null until
   * then, and getViewModel returns it as stored.
   */
  @Nullable
  public SearchViewModel mViewModel;

  /**
   * Protected, so only subclasses such as ActivitySearchBindingImpl construct it, passing the
   * views in their slot order, 1 to 5.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEditText, TextView cancelText, View indicatorView, StateLayout stateLayout, SwipeRecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.cancelText = cancelText;
    this.indicatorView = indicatorView;
    this.stateLayout = stateLayout;
    this.resultList = resultList;
  }

  /**
   * Declared here, so what setting the model does is left to the subclass.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
