/*
 * Holds references to seven views of the activity_mark layout, among them an app bar with a
 * collapsing toolbar and a BoxRecyclerView, plus a MarkActViewModel slot. Static factories inflate
 * or bind that layout. The public ones pick the default binding component and forward to
 * deprecated overloads, which call the ViewDataBinding routines with R.layout.activity_mark and
 * return the result as this type. The constructor only stores the views it is handed, in parameter
 * order.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.mark.MarkActViewModel;

public abstract class ActivityMarkBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView backButton;

  public final CoordinatorLayout coordinator;

  public final BoxRecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView titleText;

  /**
   * Not assigned by the constructor, so it stays null until something sets it.
   */
  public MarkActViewModel viewModel;

  public ActivityMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageView backButton,
      CoordinatorLayout coordinator, BoxRecyclerView recyclerView, Toolbar toolbar,
      TextView titleText) {
    // Sets up the parent with the component, root and local field count before storing the views,
    // so the fields are final from construction on.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.backButton = backButton;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public static ActivityMarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return ViewDataBinding.<ActivityMarkBinding>inflateInternal(inflater, R.layout.activity_mark, root, attachToRoot, component);
  }

  public static ActivityMarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMarkBinding>inflateInternal(inflater, R.layout.activity_mark, null, false, component);
  }

  public static ActivityMarkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_mark.
    return (ActivityMarkBinding)bind(component, view, R.layout.activity_mark);
  }
}
