/*
 * Abstract data-binding base for item_engine_card, holding the card's 32 views and an
 * EngineViewModel. Factories pass the layout ID to ViewDataBinding, which builds the concrete
 * subclass. Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * implements setViewModel, while getViewModel only reads the mViewModel field, so a model stored
 * anywhere else is not returned.
 */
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

import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel;

/**
 * Data-binding base for item_engine_card, bound to an EngineViewModel. It holds 32 views, which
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
  public final ImageView ivSimpleType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final CardFooterView secondaryFooter;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final View lytSimpleSelected;

  @NonNull
  public final View lytSimpleArchive;

  @NonNull
  public final LinearLayout lytSimple;

  @NonNull
  public final View lytDetailSelected;

  @NonNull
  public final View lytDetailArchive;

  @NonNull
  public final ConstraintLayout lytRoot;

  @NonNull
  public final ConstraintLayout lytDetail;

  @NonNull
  public final View progressView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final FillingTextView tvContent;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSimpleTitle;

  /**
   * Starts null and nothing in this class writes it, so getViewModel returns null until a subclass
   * stores a model here.
   */
  public EngineViewModel mViewModel;

  /**
   * Same-type runs are where a misordered argument hides: there are nine plain View, eight
   * TextView, four ImageView, three ConstraintLayout and two CardFooterView parameters.
   */
  public ItemEngineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardBackground, GalleryCoverView coverGallery, CardFooterView cardFooter,
      View divider, ImageView ivSimpleType, TextView tvTitle, ConstraintLayout contentLayout,
      View bottomSpacer, RoundImageView roundImage, ImageView ivType, ImageView ivImg,
      ImageView badgeImage, LabelsView labels, CardFooterView secondaryFooter,
      RelativeLayout actionLayout, View lytSimpleSelected, View lytSimpleArchive, LinearLayout lytSimple,
      View lytDetailSelected, View lytDetailArchive, ConstraintLayout lytRoot,
      ConstraintLayout lytDetail, View progressView, View placeholderView,
      FillingTextView tvContent, TextView dateText, TextView tvUrl, TextView tagText,
      TextView commentText, TextView countText, TextView tvTime, TextView tvSimpleTitle) {
    // _localFieldCount is the number of observable fields the base watches for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.coverGallery = coverGallery;
    this.cardFooter = cardFooter;
    this.divider = divider;
    this.ivSimpleType = ivSimpleType;
    this.tvTitle = tvTitle;
    this.contentLayout = contentLayout;
    this.bottomSpacer = bottomSpacer;
    this.roundImage = roundImage;
    this.ivType = ivType;
    this.ivImg = ivImg;
    this.badgeImage = badgeImage;
    this.labels = labels;
    this.secondaryFooter = secondaryFooter;
    this.actionLayout = actionLayout;
    this.lytSimpleSelected = lytSimpleSelected;
    this.lytSimpleArchive = lytSimpleArchive;
    this.lytSimple = lytSimple;
    this.lytDetailSelected = lytDetailSelected;
    this.lytDetailArchive = lytDetailArchive;
    this.lytRoot = lytRoot;
    this.lytDetail = lytDetail;
    this.progressView = progressView;
    this.placeholderView = placeholderView;
    this.tvContent = tvContent;
    this.dateText = dateText;
    this.tvUrl = tvUrl;
    this.tagText = tagText;
    this.commentText = commentText;
    this.countText = countText;
    this.tvTime = tvTime;
    this.tvSimpleTitle = tvSimpleTitle;
  }

  /**
   * Annotated to accept null; what storing a model triggers is left to the subclass.
   */
  public abstract void setViewModel(@Nullable EngineViewModel viewModel);

  @Nullable
  public EngineViewModel getViewModel() {
    // Returns null before any model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ItemEngineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no container to supply layout parameters.
    return ViewDataBinding.<ItemEngineCardBinding>inflateInternal(inflater, R.layout.item_engine_card, null, false, component);
  }

  @NonNull
  public static ItemEngineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the card take its layout parameters from that container even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemEngineCardBinding>inflateInternal(inflater, R.layout.item_engine_card, root, attachToRoot, component);
  }

  public static ItemEngineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngineCardBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_engine_card: the layout ID picks the generated class,
    // and the result is cast to this type.
    return (ItemEngineCardBinding)bind(component, view, R.layout.item_engine_card);
  }
}
