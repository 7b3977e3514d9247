/*
 * Gives typed access to the five views of one history entry row: avatar, icon, row container,
 * title and time. The view model is held in mViewModel. As with the day binding, instances come
 * from inflating item_history_cloud_item or binding an existing view. The non-deprecated factories
 * add DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudItemViewModel;

/**
 * Binding for R.layout.item_history_cloud_item, with avatar, icon, item root, title and time
 * views. The concrete subclass stores mViewModel and fills the views from it.
 */
public abstract class ItemHistoryCloudItemBinding extends ViewDataBinding {
  /**
   * Public and returned unchanged by getViewModel. Writing it directly bypasses whatever
   * setViewModel does in the concrete class.
   */
  public HistoryCloudItemViewModel mViewModel;

  public final CircleImageView avatar;

  public final ImageView icon;

  public final ConstraintLayout lytItemRoot;

  public final TextView titleText;

  public final TextView timeText;

  /**
   * Each view is passed in already found and kept as a final field. _localFieldCount tells the
   * base class how many observables the subclass may track.
   */
  public ItemHistoryCloudItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView icon, ConstraintLayout lytItemRoot, TextView titleText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.lytItemRoot = lytItemRoot;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(HistoryCloudItemViewModel item);

  /**
   * Null until a model is set.
   */
  public HistoryCloudItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root. Otherwise root, if given, only
   * supplies layout params.
   */
  public static ItemHistoryCloudItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row is not attached.
   */
  public static ItemHistoryCloudItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_history_cloud_item, because the library picks the binding class
   * by the view's layout tag.
   */
  public static ItemHistoryCloudItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryCloudItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHistoryCloudItemBinding>inflateInternal(inflater, R.layout.item_history_cloud_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemHistoryCloudItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemHistoryCloudItemBinding>inflateInternal(inflater, R.layout.item_history_cloud_item, null, false, component);
  }

  @Deprecated
  public static ItemHistoryCloudItemBinding bind(View view, Object component) {
    // The result is cast to this type. The layout id tells the library which binding to create for
    // the view.
    return (ItemHistoryCloudItemBinding)bind(component, view, R.layout.item_history_cloud_item);
  }
}
