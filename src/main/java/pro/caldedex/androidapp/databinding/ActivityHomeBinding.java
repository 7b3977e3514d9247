/*
 * Holds a typed reference to each view of the activity_home layout and a bindable HomeViewModel,
 * so screen code can reach views by field instead of looking them up by id. The static inflate and
 * bind methods all end in ViewDataBinding, either inflateInternal with the layout id or bind on an
 * existing view. The overloads without a component fill in DataBindingUtil's default component
 * first. The constructor only stores references and passes the root and local field count up to
 * ViewDataBinding, and no method here inspects or changes a view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.home.HomeViewModel;

/**
 * Abstract, so callers get an instance through inflate or bind, which return the binding
 * ViewDataBinding creates for R.layout.activity_home, cast to this type.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @Bindable
  public HomeViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView archiveIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout archiveLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout engineLayout;

  @NonNull
  public final LinearLayout engineListLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout folderLayout;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LinearLayout urlLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * A nested binding object rather than a view, so the views inside it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ViewSearchBinding searchBinding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments are matched to fields purely by position, so when two neighbours share a type, such
   * as the ImageView or TextView runs, swapping them at a call site still compiles and wires the
   * wrong view to the field.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View divider, CollapsingToolbarLayout collapsingToolbar,
      EditText searchInput, ImageView archiveIcon, ImageView backIcon, ImageView addIcon,
      ImageView deleteIcon, ImageView moreIcon, ImageView shareIcon, ImageView starIcon,
      ImageView searchIcon, RelativeLayout headerLayout, FrameLayout bottomFrame,
      LinearLayout archiveLayout, FrameLayout contentFrame, LinearLayout actionLayout,
      LinearLayout engineLayout, LinearLayout engineListLayout, LinearLayout filterLayout,
      LinearLayout footerLayout, LinearLayout folderLayout, LinearLayout groupLayout,
      LinearLayout linkLayout, LinearLayout menuLayout, LinearLayout noteLayout,
      LinearLayout tagLayout, LinearLayout searchLayout, ConstraintLayout emptyLayout,
      LinearLayout sectionLayout, LinearLayout tabLayout, LinearLayout settingsLayout,
      LinearLayout tipLayout, LinearLayout urlLayout, CoordinatorLayout coordinatorLayout,
      StateLayout stateLayout, SmartRefreshLayout refreshLayout, SwipeRecyclerView recyclerView,
      HorizontalScrollView tabScroll, LinearLayout scrollContent, ViewSearchBinding searchBinding,
      Toolbar toolbar, View shadowView, TextView cancelText, TextView emptyText,
      TextView hintText, TextView confirmText, TextView countText, TextView timeText,
      TextView titleText, TextView subtitleText) {
    // The superclass call must come first, as Java requires; it hands ViewDataBinding the
    // component, the root view and the count of observable fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.divider = divider;
    this.collapsingToolbar = collapsingToolbar;
    this.searchInput = searchInput;
    this.archiveIcon = archiveIcon;
    this.backIcon = backIcon;
    this.addIcon = addIcon;
    this.deleteIcon = deleteIcon;
    this.moreIcon = moreIcon;
    this.shareIcon = shareIcon;
    this.starIcon = starIcon;
    this.searchIcon = searchIcon;
    this.headerLayout = headerLayout;
    this.bottomFrame = bottomFrame;
    this.archiveLayout = archiveLayout;
    this.contentFrame = contentFrame;
    this.actionLayout = actionLayout;
    this.engineLayout = engineLayout;
    this.engineListLayout = engineListLayout;
    this.filterLayout = filterLayout;
    this.footerLayout = footerLayout;
    this.folderLayout = folderLayout;
    this.groupLayout = groupLayout;
    this.linkLayout = linkLayout;
    this.menuLayout = menuLayout;
    this.noteLayout = noteLayout;
    this.tagLayout = tagLayout;
    this.searchLayout = searchLayout;
    this.emptyLayout = emptyLayout;
    this.sectionLayout = sectionLayout;
    this.tabLayout = tabLayout;
    this.settingsLayout = settingsLayout;
    this.tipLayout = tipLayout;
    this.urlLayout = urlLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tabScroll = tabScroll;
    this.scrollContent = scrollContent;
    this.searchBinding = searchBinding;
    this.toolbar = toolbar;
    this.shadowView = shadowView;
    this.cancelText = cancelText;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.confirmText = confirmText;
    this.countText = countText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload behaves like the four-argument
    // one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with it false a non-null root
    // still supplies layout params for the top-level view, and a null root means none.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the top-level view gets no parent layout
    // params and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_home; the default component is filled in just as
    // in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
