package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import unnamed.CoverItem;

/**
 * This is the abstract base for the item_action_url layout. A concrete subclass implements
 * setViewModel and the binding logic.
 */
public abstract class ItemActionUrlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public CoverItem mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public ItemActionUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout container, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CoverItem viewModel);

  @NonNull
  public static ItemActionUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActionUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionUrlBinding>inflateInternal(inflater, R.layout.item_action_url, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemActionUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemActionUrlBinding>inflateInternal(inflater, R.layout.item_action_url, null, false, component);
  }

  /**
   * The view must be the root of an item_action_url layout, since the lookup is keyed by that
   * layout id.
   */
  public static ItemActionUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionUrlBinding)bind(component, view, R.layout.item_action_url);
  }
}
