/*
 * Abstract data-binding class for the history search screen: it exposes six views and a
 * HistorySearchViewModel variable. Its static inflate and bind methods call into ViewDataBinding,
 * which returns the binding class mapped to R.layout.activity_history_search. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() as the binding component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchViewModel;

public abstract class ActivityHistorySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BoxRecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  /**
   * Set through setViewModel in the subclass; the shown bindings never read it to update any view.
   */
  public HistorySearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  public ActivityHistorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearButton, ImageView backButton,
      ConstraintLayout contentLayout, BoxRecyclerView recyclerView, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
  }

  @NonNull
  public static ActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component-less path with the app-wide default component, then inflates with no
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ActivityHistorySearchBinding>inflateInternal(inflater, R.layout.activity_history_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistorySearchBinding>inflateInternal(inflater, R.layout.activity_history_search, null, false, component);
  }

  public static ActivityHistorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistorySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_history_search, so the lookup returns
    // this binding type.
    return (ActivityHistorySearchBinding)bind(component, view, R.layout.activity_history_search);
  }
}
