/*
 * Declares the single contentTV view of the item_add_tag_recent layout, along with factories that
 * inflate the layout or bind an existing view. Each path reaches ViewDataBinding.inflateInternal
 * or bind with R.layout.item_add_tag_recent, passing the default DataBindingComponent unless a
 * component is given.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

/**
 * Base binding for item_add_tag_recent, which holds a single view, contentTV.
 */
public abstract class ItemAddTagRecentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTV;

  /**
   * contentTV is set once here; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ItemAddTagRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTV = contentTV;
  }

  @NonNull
  public static ItemAddTagRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddTagRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddTagRecentBinding bind(@NonNull View view) {
    // The view must come from item_add_tag_recent, or the cast in the two-argument bind will not
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddTagRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddTagRecentBinding>inflateInternal(inflater, R.layout.item_add_tag_recent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddTagRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddTagRecentBinding>inflateInternal(inflater, R.layout.item_add_tag_recent, null, false, component);
  }

  @Deprecated
  public static ItemAddTagRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view by the layout id.
    return (ItemAddTagRecentBinding)bind(component, view, R.layout.item_add_tag_recent);
  }
}
