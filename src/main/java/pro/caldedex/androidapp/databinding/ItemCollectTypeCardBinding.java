/*
 * Abstract binding type for item_collect_type_card. It holds the layout's seven views as final
 * fields and the CollectContentViewModel variable. Every inflate and bind overload ends in the
 * base class's inflateInternal or bind with that layout id. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.CollectContentViewModel;

/**
 * Data-binding base for item_collect_type_card, one item of the quick-collect list (a link, cut,
 * note, image or file waiting to be saved) with its upload progress, bound to a
 * CollectContentViewModel through ItemCollectTypeCardBindingImpl.
 */
public abstract class ItemCollectTypeCardBinding extends ViewDataBinding {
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
  public final TextView tvDesc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * getViewModel returns this field directly, so a setViewModel implementation must store the
   * model here for the getter to see it.
   */
  @Bindable
  public CollectContentViewModel mViewModel;

  /**
   * The views arrive already resolved from the subclass's slot array; this constructor only stores
   * them.
   */
  public ItemCollectTypeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lytRoot, ImageView ivType, TextView tvTitle, TextView tvDesc, TextView tvContent,
      ImageView ivImage, ProgressBar mProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytRoot = lytRoot;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvContent = tvContent;
    this.ivImage = ivImage;
    this.mProgressBar = mProgressBar;
  }

  /**
   * Any implementation must write mViewModel for getViewModel to reflect the new model.
   */
  public abstract void setViewModel(@Nullable CollectContentViewModel viewModel);

  @Nullable
  public CollectContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCollectTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the binding made for it is cast to this
    // type.
    return ViewDataBinding.<ItemCollectTypeCardBinding>inflateInternal(inflater, R.layout.item_collect_type_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the card is inflated without being added to any
    // parent.
    return ViewDataBinding.<ItemCollectTypeCardBinding>inflateInternal(inflater, R.layout.item_collect_type_card, null, false, component);
  }

  public static ItemCollectTypeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectTypeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of item_collect_type_card.
    return (ItemCollectTypeCardBinding)bind(component, view, R.layout.item_collect_type_card);
  }
}
