/*
 * Holds typed references to the views of the fragment_collect layout. These include an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a CoordinatorLayout, a SwipeRecyclerView and
 * several image and text views. All thirteen view fields are set only from constructor arguments,
 * so a subclass must pick each view out of the inflated layout and pass it in the declared order.
 * No binding variable is declared here. The static factories resolve the layout id to the binding
 * class registered for it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import pro.caldedex.androidapp.R;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  public final ImageView emptyImage;

  public final FrameLayout headerContainer;

  public final ImageView bannerImage;

  public final ImageView sortIcon;

  public final AppBarLayout appBar;

  public final TextView emptyText;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinator;

  public final SwipeRecyclerView collectList;

  public final Toolbar toolbar;

  public final TextView subtitleText;

  // The add button and the search bar of the tab's header; CollectFragment opens the add card
  // and the search screen from them.
  public final ImageView ivAdd;

  public final View lytSearch;

  /**
   * Each parameter is assigned as given, with no lookup. Two views of the same type passed in
   * swapped positions still compile but land in the wrong fields.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, FrameLayout headerContainer, ImageView bannerImage, ImageView sortIcon,
      AppBarLayout appBar, TextView emptyText, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, SwipeRecyclerView collectList, Toolbar toolbar,
      TextView subtitleText, ImageView ivAdd, View lytSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.headerContainer = headerContainer;
    this.bannerImage = bannerImage;
    this.sortIcon = sortIcon;
    this.appBar = appBar;
    this.emptyText = emptyText;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.collectList = collectList;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.ivAdd = ivAdd;
    this.lytSearch = lytSearch;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  public static FragmentCollectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  public static FragmentCollectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws at run time if the class registered for fragment_collect does not extend
    // this one.
    return (FragmentCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCollectBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FragmentCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of a fragment_collect layout.
   */
  public static FragmentCollectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(View view, Object component) {
    // Resolves to ViewDataBinding's three-argument bind, which builds the registered binding class
    // around the existing view.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
