/*
 * Declares the views of the fragment_collect_bak layout as final fields: ten image views, seven
 * constraint layouts, two SwipeRecyclerView lists and ten text views, plus a bindable
 * CollectFragmentViewModel reference. A concrete subclass locates the views and passes them
 * through the constructor, which stores each one once. The static factories inflate the layout or
 * wrap an existing view; the non-deprecated ones pass the default DataBindingComponent from
 * DataBindingUtil to the deprecated overloads, which call into ViewDataBinding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel;

public abstract class FragmentCollectBakBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final ImageView iconTag;

  @NonNull
  public final ImageView iconBatch;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconHint;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final ImageView iconSearch;

  /**
   * The seven ConstraintLayout containers are stored the same way as the icons.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final ConstraintLayout batchLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Both lists are SwipeRecyclerView instances from the com.yanzhenjie.recyclerview library.
   */
  @NonNull
  public final SwipeRecyclerView mainList;

  @NonNull
  public final SwipeRecyclerView secondaryList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView footerText;

  @Bindable
  public CollectFragmentViewModel mViewModel;

  /**
   * Arguments are taken by position, and many share a type, so passing two ImageViews or the two
   * lists in the wrong order would still compile and would bind the wrong views.
   */
  public FragmentCollectBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMenu, ImageView iconSort, ImageView iconFilter, ImageView iconTag,
      ImageView iconBatch, ImageView iconMore, ImageView iconDate, ImageView iconHint,
      ImageView iconAdd, ImageView iconSearch, ConstraintLayout headerLayout,
      ConstraintLayout emptyLayout, ConstraintLayout filterLayout, ConstraintLayout sortLayout,
      ConstraintLayout tagLayout, ConstraintLayout batchLayout, ConstraintLayout footerLayout,
      SwipeRecyclerView mainList, SwipeRecyclerView secondaryList, TextView titleText,
      TextView countText, TextView dateText, TextView hintText, TextView emptyText, TextView tagText,
      TextView sortText, TextView filterText, TextView moreText, TextView footerText) {
    // _localFieldCount is passed on to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMenu = iconMenu;
    this.iconSort = iconSort;
    this.iconFilter = iconFilter;
    this.iconTag = iconTag;
    this.iconBatch = iconBatch;
    this.iconMore = iconMore;
    this.iconDate = iconDate;
    this.iconHint = iconHint;
    this.iconAdd = iconAdd;
    this.iconSearch = iconSearch;
    this.headerLayout = headerLayout;
    this.emptyLayout = emptyLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.tagLayout = tagLayout;
    this.batchLayout = batchLayout;
    this.footerLayout = footerLayout;
    this.mainList = mainList;
    this.secondaryList = secondaryList;
    this.titleText = titleText;
    this.countText = countText;
    this.dateText = dateText;
    this.hintText = hintText;
    this.emptyText = emptyText;
    this.tagText = tagText;
    this.sortText = sortText;
    this.filterText = filterText;
    this.moreText = moreText;
    this.footerText = footerText;
  }

  /**
   * root may be null; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCollectBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCollectBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the fragment_collect_bak layout for the cast in the delegate to hold.
   */
  @NonNull
  public static FragmentCollectBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_collect_bak and returns the binding typed for it.
    return ViewDataBinding.<FragmentCollectBakBinding>inflateInternal(inflater, R.layout.fragment_collect_bak, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new view detached.
    return ViewDataBinding.<FragmentCollectBakBinding>inflateInternal(inflater, R.layout.fragment_collect_bak, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBakBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a layout check, so the caller supplies a view of this layout.
    return (FragmentCollectBakBinding)bind(component, view, R.layout.fragment_collect_bak);
  }
}
