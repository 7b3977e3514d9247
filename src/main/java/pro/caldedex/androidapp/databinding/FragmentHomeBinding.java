/*
 * Holds typed references to the views of the fragment_home layout for a HomeViewModel-driven
 * screen, and provides the static inflate and bind entry points that create it. A concrete
 * subclass passes every @NonNull view to the constructor and implements setViewModel. The
 * constructor stores those views and then looks up four more views by id under the root. The
 * inflate overloads without a component fill in DataBindingUtil's default component, and all of
 * them end in inflateInternal with R.layout.fragment_home, while bind wraps a view that is already
 * inflated.
 */
package pro.caldedex.androidapp.databinding;

import androidx.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout contentConstraint;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView scrollToTop;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Another binding object rather than a View; the search views inside it are reached through its
   * own fields.
   */
  @NonNull
  public final ViewSearchBinding searchLayout;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final View statusbarHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout backgroundImage;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * The six tab labels are filled from the last six constructor parameters, in the order All,
   * Inbox, Star, Tag, Archive, Trash.
   */
  @NonNull
  public final TextView tabAllText;

  @NonNull
  public final TextView tabInboxText;

  @NonNull
  public final TextView tabStarText;

  @NonNull
  public final TextView tabTagText;

  @NonNull
  public final TextView tabArchiveText;

  @NonNull
  public final TextView tabTrashText;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Public and not final, unlike the view fields; nothing in this class assigns it.
   */
  public HomeViewModel viewModel;

  // The views that the screen binds, found by id in the inflated layout.
  public final TextView tagText;
  public final ImageView webIcon;
  public final View headerContainer;
  public final View searchContainer;

  /**
   * The parameters come in a different order than the fields are declared, and callers pass views
   * by position. Swapping two arguments of the same type still compiles but binds the wrong view.
   */
  // The list's view model; the layout binds the tab labels to it.
  @Bindable
  protected pro.caldedex.androidapp.ui.home.HomeViewModel mViewModel;

  /**
   * Abstract, so each concrete binding supplies how a new model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable pro.caldedex.androidapp.ui.home.HomeViewModel viewModel);

  @Nullable
  public pro.caldedex.androidapp.ui.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon, LinearLayout actionBar, ImageView backIcon, AppBarLayout appBar,
      View divider, CollapsingToolbarLayout collapsingToolbar, EditText searchEdit,
      ImageView clearIcon, ImageView closeIcon, ImageView filterIcon, ImageView helpIcon,
      ImageView menuIcon, ImageView moreIcon, ImageView searchIcon,
      RelativeLayout emptyContainer, FrameLayout bottomFrame, FrameLayout contentFrame,
      LinearLayout bottomBar, LinearLayout backgroundImage, LinearLayout footerContainer,
      LinearLayout listHeader, ConstraintLayout contentConstraint, CoordinatorLayout coordinator,
      StateLayout stateLayout, SmartRefreshLayout refreshLayout, SwipeRecyclerView recyclerView,
      LinearLayout tabContainer, ImageView scrollToTop, ImageView sortIcon, TextView titleText,
      ViewSearchBinding searchLayout, Toolbar toolbar, View statusbarHolder,
      FrameLayout overlayFrame, TextView tabAllText, TextView tabInboxText,
      TextView tabStarText, TextView tabTagText, TextView tabArchiveText, TextView tabTrashText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.actionBar = actionBar;
    this.backIcon = backIcon;
    this.appBar = appBar;
    this.divider = divider;
    this.collapsingToolbar = collapsingToolbar;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.closeIcon = closeIcon;
    this.filterIcon = filterIcon;
    this.helpIcon = helpIcon;
    this.menuIcon = menuIcon;
    this.moreIcon = moreIcon;
    this.searchIcon = searchIcon;
    this.emptyContainer = emptyContainer;
    this.bottomFrame = bottomFrame;
    this.contentFrame = contentFrame;
    this.bottomBar = bottomBar;
    this.backgroundImage = backgroundImage;
    this.footerContainer = footerContainer;
    this.listHeader = listHeader;
    this.contentConstraint = contentConstraint;
    this.coordinator = coordinator;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tabContainer = tabContainer;
    this.scrollToTop = scrollToTop;
    this.sortIcon = sortIcon;
    this.titleText = titleText;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.statusbarHolder = statusbarHolder;
    this.overlayFrame = overlayFrame;
    this.tabAllText = tabAllText;
    this.tabInboxText = tabInboxText;
    this.tabStarText = tabStarText;
    this.tabTagText = tabTagText;
    this.tabArchiveText = tabArchiveText;
    this.tabTrashText = tabTrashText;
    // These four fields lack @NonNull because findViewById returns null when no view under _root
    // has that id. The lookups run after every constructor argument is stored, and callers should
    // check for null before use.
    this.tagText = _root.findViewById(R.id.tagText);
    this.webIcon = _root.findViewById(R.id.webIcon);
    this.headerContainer = _root.findViewById(R.id.headerContainer);
    this.searchContainer = _root.findViewById(R.id.searchContainer);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last passed to DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root's layout_ attributes are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, typed here as
    // FragmentHomeBinding through the explicit type argument.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_home layout; the default component is
    // used as above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding is created for fragment_home; the cast relies on that
    // id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
