/*
 * Declares the views of the activity_user_guide layout as public final fields, each set once by
 * the constructor, plus a field for the view model. Static inflate and bind factories create or
 * attach a binding. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those either inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an already inflated view, then cast the result to
 * this type.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.ui.guide.UserGuideViewModel;

public abstract class ActivityUserGuideBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final View backgroundView;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * ActivityUserGuideBindingImpl fills this with the view whose id is searchInput.
   */
  public final TextView description;

  /**
   * ActivityUserGuideBindingImpl fills this with the view whose id is
   * fragment_card_move_back_icon.
   */
  public final ImageView imageView7;

  public final ConstraintLayout constraintLayout4;

  public final CoordinatorLayout coordinatorLayout;

  public final BoxRecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView userGuideTitle;

  /**
   * Written by setViewModel in ActivityUserGuideBindingImpl; that class's executeBindings never
   * reads it.
   */
  public UserGuideViewModel mViewModel;

  public ActivityUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View backgroundView, CollapsingToolbarLayout collapsingToolbar,
      TextView description, ImageView imageView7,
      ConstraintLayout constraintLayout4, CoordinatorLayout coordinatorLayout,
      BoxRecyclerView recyclerView, Toolbar toolbar, TextView userGuideTitle) {
    // ActivityUserGuideBindingImpl passes 0 here, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundView = backgroundView;
    this.collapsingToolbar = collapsingToolbar;
    this.description = description;
    this.imageView7 = imageView7;
    this.constraintLayout4 = constraintLayout4;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.userGuideTitle = userGuideTitle;
  }

  public static ActivityUserGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserGuideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityUserGuideBinding) ViewDataBinding.inflateInternal(inflater, pro.caldedex.androidapp.R.layout.activity_user_guide, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityUserGuideBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return (ActivityUserGuideBinding) ViewDataBinding.inflateInternal(inflater, pro.caldedex.androidapp.R.layout.activity_user_guide, null, false, component);
  }

  @Deprecated
  public static ActivityUserGuideBinding bind(View view, Object component) {
    // Binds a view hierarchy already inflated from activity_user_guide. The cast throws
    // ClassCastException if the binding found for the view is of another class.
    return (ActivityUserGuideBinding)bind(component, view, pro.caldedex.androidapp.R.layout.activity_user_guide);
  }
}
