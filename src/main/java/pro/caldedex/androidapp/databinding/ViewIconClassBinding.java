/*
 * Declares the data-binding class for the view_icon_class layout, keeping its BoxRecyclerView in a
 * final field. The inflate and bind overloads that are not deprecated fill in DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass the layout id to
 * ViewDataBinding's inflation and binding helpers.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;

public abstract class ViewIconClassBinding extends ViewDataBinding {
  @NonNull
  public final BoxRecyclerView recyclerView;

  public ViewIconClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewIconClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIconClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, the same as inflate(inflater, null, false) with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIconClassBinding>inflateInternal(inflater, R.layout.view_icon_class, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewIconClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIconClassBinding>inflateInternal(inflater, R.layout.view_icon_class, null, false, component);
  }

  public static ViewIconClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the cast
    // relies on that being a ViewIconClassBinding.
    return (ViewIconClassBinding)bind(component, view, R.layout.view_icon_class);
  }
}
