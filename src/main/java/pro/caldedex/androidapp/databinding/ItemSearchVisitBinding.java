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

import unnamed.KeywordItem;

/**
 * Holds typed references to the views of item_search_visit and the bound keyword item. Subclasses
 * do the actual binding.
 */
public abstract class ItemSearchVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView visitIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView visitText;

  /**
   * Assign this through setItem. Writing the field directly skips the dirty flag and rebind
   * request, so the title shown stays stale.
   */
  public KeywordItem mItem;

  public ItemSearchVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView visitIcon, RelativeLayout container, TextView visitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitIcon = visitIcon;
    this.container = container;
    this.visitText = visitText;
  }

  public abstract void setItem(@Nullable KeywordItem item);

  @NonNull
  public static ItemSearchVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ItemSearchVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_search_visit layout.
   */
  @NonNull
  public static ItemSearchVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return (ItemSearchVisitBinding)bind(component, view, pro.caldedex.androidapp.R.layout.item_search_visit);
  }
}
