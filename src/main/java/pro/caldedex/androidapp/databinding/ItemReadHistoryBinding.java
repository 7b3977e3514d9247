/*
 * Declares the typed view fields of a read-history list item as an abstract data binding; the
 * library provides the concrete class. Each inflate and bind overload ends in ViewDataBinding with
 * this layout's resource id. The overloads without a component argument use DataBindingUtil's
 * default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemReadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView exceptionSign;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final TextView itemTitle;

  /**
   * mainRoot is passed in like any child view. In ItemReadHistoryBindingImpl it is slot 0, the
   * layout root itself.
   */
  public ItemReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, View divider, ImageView exceptionSign, ConstraintLayout mainRoot,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.divider = divider;
    this.exceptionSign = exceptionSign;
    this.mainRoot = mainRoot;
    this.itemTitle = itemTitle;
  }

  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the binding mapped to this
    // layout id. With a null root no container layout params apply.
    return ViewDataBinding.<ItemReadHistoryBinding>inflateInternal(inflater, R.layout.item_read_history, root, attachToRoot, component);
  }

  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root is not added to any container.
    return ViewDataBinding.<ItemReadHistoryBinding>inflateInternal(inflater, R.layout.item_read_history, null, false, component);
  }

  public static ItemReadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id. The cast assumes view is the root of
    // item_read_history.
    return (ItemReadHistoryBinding) ViewDataBinding.bind(component, view, R.layout.item_read_history);
  }
}
