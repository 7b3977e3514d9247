/*
 * Holds typed references to the views of the item_mark_card layout, together with the
 * MarkViewModel shown in them, and offers static ways to create one. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads inflate or bind using the card's layout id. Writing the model is left
 * to a subclass through setViewModel, while getViewModel only reads the stored field.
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

public abstract class ItemMarkCardBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout lytRoot;

  @NonNull
  public final LinearLayout lytSource;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvText;

  /**
   * Read by getViewModel and null until something assigns it; the abstract setViewModel is where a
   * subclass is expected to store and apply a model.
   */
  public MarkViewModel mViewModel;

  /**
   * Receives views that were already looked up, so each final field simply keeps one;
   * _localFieldCount tells the ViewDataBinding base how many observable fields it tracks.
   */
  public ItemMarkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RoundImageView avatarImage, ImageView badgeImage, ImageView ivType,
      ConstraintLayout lytRoot, LinearLayout lytSource, TextView titleText,
      TextView subtitleText, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.ivType = ivType;
    this.lytRoot = lytRoot;
    this.lytSource = lytSource;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvText = tvText;
  }

  public abstract void setViewModel(@Nullable MarkViewModel viewModel);

  @Nullable
  public MarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root; when false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ItemMarkCardBinding>inflateInternal(inflater, R.layout.item_mark_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the card comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMarkCardBinding>inflateInternal(inflater, R.layout.item_mark_card, null, false, component);
  }

  public static ItemMarkCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mark_card; bind resolves the binding for
    // that layout id.
    return (ItemMarkCardBinding)bind(component, view, R.layout.item_mark_card);
  }
}
