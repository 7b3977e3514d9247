/*
 * Declares the typed binding for the item_suggest_cover layout. It holds two final view references
 * passed in at construction, a view-model slot, and static factories that either inflate the
 * layout or attach to an existing view. Every factory ends in one of two ViewDataBinding helpers,
 * inflateInternal or bind, always with R.layout.item_suggest_cover. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.RoundImageView;

import pro.caldedex.androidapp.recycler.viewmodel.SuggestCoverViewModel;

/**
 * Holds the two views from item_suggest_cover that have ids. The view model is set only through
 * the subclass's setViewModel.
 */
public abstract class ItemSuggestCoverBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final View lytSelected;

  /**
   * Read back by getViewModel; nothing in this class writes it, so it stays null until the
   * subclass's setter runs.
   */
  public SuggestCoverViewModel mViewModel;

  /**
   * The concrete subclass supplies ivCover and lytSelected from its mapped views, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemSuggestCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCover, View lytSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.lytSelected = lytSelected;
  }

  public abstract void setViewModel(@Nullable SuggestCoverViewModel viewModel);

  @Nullable
  public SuggestCoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSuggestCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<ItemSuggestCoverBinding>inflateInternal(inflater, R.layout.item_suggest_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // add the returned root itself.
    return ViewDataBinding.<ItemSuggestCoverBinding>inflateInternal(inflater, R.layout.item_suggest_cover, null, false, component);
  }

  public static ItemSuggestCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of inflating one; the view is expected to come
    // from item_suggest_cover, the layout id passed here.
    return (ItemSuggestCoverBinding)bind(component, view, R.layout.item_suggest_cover);
  }
}
