/*
 * Gives typed access to the views of the item_search_visit layout and to the RecentVisitViewModel
 * shown in it. Static methods inflate the layout or bind an existing view through ViewDataBinding,
 * using DataBindingUtil's default component unless one is passed. The subclass supplies
 * setViewModel and does the actual writing into the views.
 */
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

import pro.caldedex.androidapp.recycler.viewmodel.RecentVisitViewModel;

public abstract class ItemSearchVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final RelativeLayout lytRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Assign this through setViewModel. Writing the field directly skips the dirty flag and rebind
   * request, so the title shown stays stale.
   */
  public RecentVisitViewModel mViewModel;

  /**
   * The subclass pulls these views out of the array produced by mapping the layout;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public ItemSearchVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInbox, RelativeLayout lytRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInbox = ivInbox;
    this.lytRoot = lytRoot;
    this.tvName = tvName;
  }

  /**
   * ItemSearchVisitBindingImpl stores the item in mViewModel, marks it dirty and requests a rebind
   * that rewrites tvName.
   */
  public abstract void setViewModel(@Nullable RecentVisitViewModel item);

  @Nullable
  public RecentVisitViewModel getViewModel() {
    // Null until a view model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ItemSearchVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ItemSearchVisitBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_search_visit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchVisitBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_search_visit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for item_search_visit from a view that is already inflated.
    return (ItemSearchVisitBinding)bind(component, view, pro.caldedex.androidapp.R.layout.item_search_visit);
  }
}
