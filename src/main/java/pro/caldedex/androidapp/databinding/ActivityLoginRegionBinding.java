/*
 * Declares the typed view holder for the activity_login_region layout. Public final fields expose
 * the inflated views, and static inflate and bind methods build an instance from a LayoutInflater
 * or from an existing view. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload. Only those
 * deprecated overloads pass R.layout.activity_login_region on to ViewDataBinding. A subclass fills
 * the fields through the constructor and stores the view model in mViewModel.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.about.AboutViewModel;
import pro.caldedex.androidapp.view.widget.SideBar;

public abstract class ActivityLoginRegionBinding extends ViewDataBinding {
  /**
   * Nullable because the subclass passes null when no view is found in the toolbar slot. Otherwise
   * it wraps that view in its own nested binding.
   */
  @Nullable
  public final ToolbarBackWithTextBinding toolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView titleView;

  /**
   * Mutable holder written by the subclass setter. executeBindings never reads it, so replacing it
   * changes no view.
   */
  public AboutViewModel mViewModel;

  public ActivityLoginRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBackWithTextBinding toolbar, FrameLayout frameLayout, LinearLayout linearLayout,
      EpoxyRecyclerView recyclerView, SideBar sideBar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityLoginRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil, so callers
    // need no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRegionBinding>inflateInternal(inflater, R.layout.activity_login_region, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is therefore detached and
    // gets no layout params from a container.
    return ViewDataBinding.<ActivityLoginRegionBinding>inflateInternal(inflater, R.layout.activity_login_region, null, false, component);
  }

  public static ActivityLoginRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginRegionBinding)bind(component, view, R.layout.activity_login_region);
  }
}
