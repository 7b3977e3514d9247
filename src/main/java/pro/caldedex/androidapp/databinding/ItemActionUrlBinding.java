/*
 * Declares the binding for the item_action_url layout. It holds the icon, the root RelativeLayout
 * and the two text views of one inflated item, plus the current UrlActionViewModel. Applying that
 * model to the views is left to a concrete subclass through setViewModel. Each static inflate or
 * bind overload that omits a component supplies DataBindingUtil's default one and forwards to the
 * overload that takes it. That overload inflates or binds against R.layout.item_action_url and
 * returns the result typed as this class.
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

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionViewModel;

public abstract class ItemActionUrlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final RelativeLayout lytItemRoot;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Returned by getViewModel and stays null until a model is set.
   */
  public UrlActionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change tracking.
   */
  public ItemActionUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInbox, RelativeLayout lytItemRoot, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInbox = ivInbox;
    this.lytItemRoot = lytItemRoot;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Concrete bindings decide how the given model, which may be null, reaches the views.
   */
  public abstract void setViewModel(@Nullable UrlActionViewModel viewModel);

  @Nullable
  public UrlActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActionUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attaching, layout parameters from a parent are not applied to the
   * inflated root.
   */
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
    return ViewDataBinding.<ItemActionUrlBinding>inflateInternal(inflater, R.layout.item_action_url, null, false, component);
  }

  public static ItemActionUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view, and the cast
    // expects that view to come from item_action_url.
    return (ItemActionUrlBinding)bind(component, view, R.layout.item_action_url);
  }
}
