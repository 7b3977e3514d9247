package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import unnamed.GroupManagePresenter;

/**
 * Holds the views of R.layout.fragment_archive, plus one variable, mPresenter. The view fields are
 * fixed at construction.
 */
public abstract class FragmentArchiveBinding extends ViewDataBinding {
  public final ImageView addGroup;

  public final FrameLayout addGroupLayout;

  public final AppBarLayout appbarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView groupImage;

  public final ImageView leftSearch;

  public final ImageView noData;

  public final ImageView noNetwork;

  public final ImageView refreshButton;

  public final ImageView rightSearch;

  /**
   * This is the only mutable field. It changes through setPresenter, which the concrete subclass
   * implements.
   */
  public GroupManagePresenter mPresenter;

  public final RelativeLayout rlParentImage;

  public final ConstraintLayout rootCollapsing;

  public final ConstraintLayout rootMenu;

  public final CoordinatorLayout rootView;

  public final SwipeRecyclerView sList;

  public final Toolbar toolbar;

  public final TextView tvGroupCount;

  public final TextView tvGroupName;

  public final TextView tvSearch;

  /**
   * Parameter order must match the subclass's super call, which supplies views by position.
   * Reordering attaches views to the wrong fields, or throws ClassCastException where the types
   * differ.
   */
  public FragmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addGroup, FrameLayout addGroupLayout, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbar, ImageView groupImage, ImageView leftSearch,
      ImageView noData, ImageView noNetwork, ImageView refreshButton, ImageView rightSearch,
      RelativeLayout rlParentImage, ConstraintLayout rootCollapsing, ConstraintLayout rootMenu,
      CoordinatorLayout rootView, SwipeRecyclerView sList, Toolbar toolbar, TextView tvGroupCount,
      TextView tvGroupName, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroup = addGroup;
    this.addGroupLayout = addGroupLayout;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.groupImage = groupImage;
    this.leftSearch = leftSearch;
    this.noData = noData;
    this.noNetwork = noNetwork;
    this.refreshButton = refreshButton;
    this.rightSearch = rightSearch;
    this.rlParentImage = rlParentImage;
    this.rootCollapsing = rootCollapsing;
    this.rootMenu = rootMenu;
    this.rootView = rootView;
    this.sList = sList;
    this.toolbar = toolbar;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupName = tvGroupName;
    this.tvSearch = tvSearch;
  }

  /**
   * Sets the layout's presenter variable. The concrete subclass decides how it is stored and
   * rebound.
   */
  public abstract void setPresenter(GroupManagePresenter presenter);

  /**
   * Uses the component currently set as the default on DataBindingUtil.
   */
  public static FragmentArchiveBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArchiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveBinding bind(View view, Object component) {
    // The cast assumes view is the root of a fragment_archive layout. A view inflated from another
    // layout does not yield this type.
    return (FragmentArchiveBinding)bind(component, view, R.layout.fragment_archive);
  }

  @Deprecated
  public static FragmentArchiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params for the inflated root, and receives the view when attachToRoot
    // is true.
    return (FragmentArchiveBinding)inflateInternal(inflater, R.layout.fragment_archive, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the XML root are ignored.
   */
  public static FragmentArchiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached view. The caller must add it to a
    // hierarchy.
    return (FragmentArchiveBinding)inflateInternal(inflater, R.layout.fragment_archive, null, false, component);
  }
}
