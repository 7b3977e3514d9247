package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.CardFooterView;
import pro.caldedex.androidapp.view.FillingTextView;
import pro.caldedex.androidapp.view.GalleryCoverView;
import pro.caldedex.androidapp.view.RoundImageView;

import unnamed.SearchEngineItem;

/**
 * Data-binding base for item_engine_card, bound to a SearchEngineItem. It holds 32 views, which
 * the constructor takes by position after the three base arguments. The Impl subclass must pass
 * them in exactly this order. Moving a parameter swaps views of the same type without any compile
 * error.
 */
public abstract class ItemEngineCardBinding extends ViewDataBinding {
  @NonNull
  public final View cardBackground;

  @NonNull
  public final GalleryCoverView coverGallery;

  @NonNull
  public final CardFooterView cardFooter;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final CardFooterView secondaryFooter;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View shadowView;

  @NonNull
  public final LinearLayout metaLayout;

  @NonNull
  public final View selectionView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View progressView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final FillingTextView fillingText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView authorText;

  /**
   * Public and mutable. setViewModel is the declared way to change it, and it accepts null.
   */
  public SearchEngineItem mViewModel;

  /**
   * Many parameters share a type (View, ImageView, TextView, ConstraintLayout, CardFooterView), so
   * only position tells them apart.
   */
  public ItemEngineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardBackground, GalleryCoverView coverGallery, CardFooterView cardFooter,
      View divider, ImageView avatarImage, TextView titleText, ConstraintLayout contentLayout,
      View bottomSpacer, RoundImageView roundImage, ImageView iconImage, ImageView thumbnailImage,
      ImageView badgeImage, LabelsView labelsView, CardFooterView secondaryFooter,
      RelativeLayout actionLayout, View topDivider, View shadowView, LinearLayout metaLayout,
      View selectionView, View overlayView, ConstraintLayout bodyLayout,
      ConstraintLayout footerLayout, View progressView, View placeholderView,
      FillingTextView fillingText, TextView dateText, TextView sourceText, TextView tagText,
      TextView commentText, TextView countText, TextView timeText, TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.coverGallery = coverGallery;
    this.cardFooter = cardFooter;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.bottomSpacer = bottomSpacer;
    this.roundImage = roundImage;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.labelsView = labelsView;
    this.secondaryFooter = secondaryFooter;
    this.actionLayout = actionLayout;
    this.topDivider = topDivider;
    this.shadowView = shadowView;
    this.metaLayout = metaLayout;
    this.selectionView = selectionView;
    this.overlayView = overlayView;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.progressView = progressView;
    this.placeholderView = placeholderView;
    this.fillingText = fillingText;
    this.dateText = dateText;
    this.sourceText = sourceText;
    this.tagText = tagText;
    this.commentText = commentText;
    this.countText = countText;
    this.timeText = timeText;
    this.authorText = authorText;
  }

  /**
   * Implemented by the subclass. Null is allowed, as the annotation states.
   */
  public abstract void setViewModel(@Nullable SearchEngineItem viewModel);

  @NonNull
  public static ItemEngineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemEngineCardBinding>inflateInternal(inflater, R.layout.item_engine_card, null, false, component);
  }

  @NonNull
  public static ItemEngineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null. The binding still wraps the item view, not
    // the parent.
    return ViewDataBinding.<ItemEngineCardBinding>inflateInternal(inflater, R.layout.item_engine_card, root, attachToRoot, component);
  }

  public static ItemEngineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngineCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID must match the one the view was inflated from. The cast assumes an
    // ItemEngineCardBinding comes back.
    return (ItemEngineCardBinding)bind(component, view, R.layout.item_engine_card);
  }
}
