/*
 * Abstract binding type for item_markengine_card. It holds the layout's six views as final fields
 * and the MarkEngineViewModel variable. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with that layout id. The shorter overloads pass DataBindingUtil's
 * default component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.MarkEngineViewModel;

/**
 * Data-binding base for item_markengine_card, a card of the highlights list (the card with its
 * highlight count), bound to a MarkEngineViewModel. The card is the layout's root.
 */
public abstract class ItemMarkengineCardBinding extends ViewDataBinding {
  /**
   * The views are set once by the constructor and never reassigned.
   */
  @NonNull
  public final View lytRoot;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvMarkCount;

  @NonNull
  public final ImageView ivImg;

  /**
   * getViewModel returns this field directly, so a setViewModel implementation must store the
   * model here for the getter to see it.
   */
  @Bindable
  public MarkEngineViewModel mViewModel;

  /**
   * The views arrive already resolved from the subclass's slot array; this constructor only stores
   * them.
   */
  public ItemMarkengineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lytRoot, ImageView ivType, TextView tvTitle, TextView tvUrl, TextView tvMarkCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytRoot = lytRoot;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.tvMarkCount = tvMarkCount;
    this.ivImg = ivImg;
  }

  /**
   * Any implementation must write mViewModel for getViewModel to reflect the new model.
   */
  public abstract void setViewModel(@Nullable MarkEngineViewModel viewModel);

  @Nullable
  public MarkEngineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMarkengineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkengineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the binding made for it is cast to this
    // type.
    return ViewDataBinding.<ItemMarkengineCardBinding>inflateInternal(inflater, R.layout.item_markengine_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkengineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkengineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the card is inflated without being added to any
    // parent.
    return ViewDataBinding.<ItemMarkengineCardBinding>inflateInternal(inflater, R.layout.item_markengine_card, null, false, component);
  }

  public static ItemMarkengineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkengineCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of item_markengine_card.
    return (ItemMarkengineCardBinding)bind(component, view, R.layout.item_markengine_card);
  }
}
