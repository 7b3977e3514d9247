/*
 * Holds ten typed views from the mark card layout, among them a constraint Barrier, an avatar, a
 * badge and three text views, along with the MarkViewModel currently bound to them. The view model
 * field is read through getViewModel, while setting it is left to the abstract setViewModel.
 * Inflating or binding returns the concrete subclass through ViewDataBinding helpers keyed by
 * R.layout.item_reader_mark_card, and the overloads without a component argument fill in the
 * default component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.RoundImageView;

import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;

/**
 * Binding for item_reader_mark_card, a highlight of the reader's list bound to a MarkViewModel. The
 * subclass supplies setViewModel.
 */
public abstract class ItemReaderMarkCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lytSource;

  @NonNull
  public final ConstraintLayout lytRoot;

  @NonNull
  public final TextView countView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tvText;

  /**
   * This field is public and mutable, so writing to it directly skips whatever setViewModel does;
   * getViewModel returns whatever is stored here.
   */
  public MarkViewModel mViewModel;

  /**
   * Parameters are positional, and their order differs from the field order: lytRoot
   * comes before lytSource, and dividerView comes before countView. countView, subtitleView and
   * tvText are all TextViews, and badgeView and imageView are both ImageViews. Swapping any two
   * of these still compiles, so callers must keep this exact order.
   */
  public ItemReaderMarkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RoundImageView avatarView, ImageView badgeView, ImageView imageView,
      ConstraintLayout lytRoot, LinearLayout lytSource, View dividerView,
      TextView countView, TextView subtitleView, TextView tvText) {
    // Each field below is assigned from its same-named parameter, so the positional order matters
    // only to callers of this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.imageView = imageView;
    this.lytSource = lytSource;
    this.lytRoot = lytRoot;
    this.countView = countView;
    this.dividerView = dividerView;
    this.subtitleView = subtitleView;
    this.tvText = tvText;
  }

  /**
   * The concrete class decides how the model is stored and what rebinding follows once it is set.
   */
  public abstract void setViewModel(@Nullable MarkViewModel viewModel);

  @Nullable
  public MarkViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ItemReaderMarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the card stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReaderMarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id and the one in bind must agree, or the cast to this type fails.
    return ViewDataBinding.<ItemReaderMarkCardBinding>inflateInternal(inflater, R.layout.item_reader_mark_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReaderMarkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card must be added to a container before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReaderMarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The mViewModel field starts out null, so bindings must cope with a missing model until
    // setViewModel is called.
    return ViewDataBinding.<ItemReaderMarkCardBinding>inflateInternal(inflater, R.layout.item_reader_mark_card, null, false, component);
  }

  public static ItemReaderMarkCardBinding bind(@NonNull View view) {
    // Wraps an already inflated card view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReaderMarkCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the layout id maps to this class's concrete subclass.
    return (ItemReaderMarkCardBinding)bind(component, view, R.layout.item_reader_mark_card);
  }
}
