/*
 * Declares typed references for the activity_share_manager layout, including a nested binding for
 * the included toolbar and a SwipeRecyclerView list, plus a bindable ShareManagerViewModel slot.
 * The constructor stores the views found by a subclass in final fields. The static inflate and
 * bind overloads create or wrap a view tree for this layout, forwarding DataBindingUtil's default
 * component when none is given.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerViewModel;

public abstract class ActivityShareManagerBinding extends ViewDataBinding {
  /**
   * A binding for the included toolbar layout, so its views are reached through this object rather
   * than directly.
   */
  public final ToolbarBackWithTextBinding includedToolbar;

  public final RelativeLayout emptyLayout;

  public final SwipeRecyclerView shareList;

  public final TextView tip;

  public final TextView titleText;

  public final TextView shareNum;

  public final TextView menu;

  @Bindable
  public ShareManagerViewModel mViewModel;

  /**
   * Arguments must follow this order for each view to reach its field.
   */
  public ActivityShareManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBackWithTextBinding includedToolbar, RelativeLayout emptyLayout,
      SwipeRecyclerView shareList, TextView tip, TextView titleText, TextView shareNum,
      TextView menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.emptyLayout = emptyLayout;
    this.shareList = shareList;
    this.tip = tip;
    this.titleText = titleText;
    this.shareNum = shareNum;
    this.menu = menu;
  }

  @NonNull
  public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareManagerBinding>inflateInternal(inflater, R.layout.activity_share_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent.
    return ViewDataBinding.<ActivityShareManagerBinding>inflateInternal(inflater, R.layout.activity_share_manager, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_share_manager instead of inflating a new one.
   */
  public static ActivityShareManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareManagerBinding)bind(component, view, R.layout.activity_share_manager);
  }
}
