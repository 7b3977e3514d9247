/*
 * Declares typed handles for the five views of the item_history_search_engine row and the slot for
 * its SearchEngineViewModel. It also offers static factories that inflate that layout or attach to
 * a view already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.item_history_search_engine, and both bind overloads end in the base bind with the same
 * id. The shorter forms supply DataBindingUtil's default component, and a concrete subclass passes
 * the views to the constructor and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel;

/**
 * Typed holder for the item_history_search_engine views plus one bindable variable, engine.
 * Subclasses supply setViewModel and the rebinding logic.
 */
public abstract class ItemHistorySearchEngineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ConstraintLayout lytRoot;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setViewModel stores a value, and getViewModel returns whatever is held.
   */
  @Bindable
  public SearchEngineViewModel mViewModel;

  /**
   * Views are matched by position only: icon is stored as ivType and container as lytRoot. A
   * subclass must therefore pass them in exactly this order.
   */
  public ItemHistorySearchEngineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, CircleImageView avatar, ImageView indicator,
      ConstraintLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = icon;
    this.avatar = avatar;
    this.indicator = indicator;
    this.lytRoot = container;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SearchEngineViewModel engine);

  @Nullable
  public SearchEngineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHistorySearchEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistorySearchEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySearchEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. The two-argument overload below passes null
    // and false, which gives a detached view.
    return ViewDataBinding.<ItemHistorySearchEngineBinding>inflateInternal(inflater, R.layout.item_history_search_engine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistorySearchEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistorySearchEngineBinding>inflateInternal(inflater, R.layout.item_history_search_engine, null, false, component);
  }

  /**
   * The base bind's result is cast to this type, so the view must come from
   * item_history_search_engine.
   */
  public static ItemHistorySearchEngineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorySearchEngineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistorySearchEngineBinding)bind(component, view, R.layout.item_history_search_engine);
  }
}
