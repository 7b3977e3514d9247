/*
 * Declares typed handles for the views of the item_review_card layout, including a nested
 * TitlebarBarBinding for the title bar, together with static factories that inflate the layout or
 * wrap an existing root. Each factory passes the item_review_card layout id to ViewDataBinding,
 * which picks the concrete subclass. That subclass resolves every view from a bindings array and
 * hands them to the constructor here, which stores them once in final fields.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.view.widget.AIMarkTextView;

public abstract class ItemReviewCardBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final ImageView badgeIcon;

  /**
   * Typed as the app's AIMarkTextView, so the slot that the subclass casts to this type must hold
   * that widget or the cast throws ClassCastException.
   */
  public final AIMarkTextView aiMarkText;

  public final ImageView avatarImage;

  public final LinearLayout bottomBar;

  public final View bottomDivider;

  public final TextView bodyText;

  /**
   * Held as a ConstraintLayout, while the root the subclass passes in is frameContainer, so this
   * container sits below the root.
   */
  public final ConstraintLayout cardContainer;

  public final ImageView closeIcon;

  public final ImageView commentIcon;

  public final TextView contentText;

  public final TextView countText;

  public final View dividerView;

  public final ImageView favoriteIcon;

  public final LinearLayout footerLayout;

  public final FrameLayout frameContainer;

  public final LinearLayout headerLayout;

  public final ImageView likeIcon;

  public final ImageView moreIcon;

  public final TextView nicknameText;

  public final FrameLayout overlayContainer;

  public final ImageView shareIcon;

  public final ImageView sourceIcon;

  /**
   * The five tag icons share a type, so only argument position tells them apart. The subclass
   * passes tag_icon5's slot last, into tagIcon5.
   */
  public final ImageView tagIcon1;

  public final ImageView tagIcon2;

  public final ImageView tagIcon3;

  public final ImageView tagIcon4;

  public final ImageView tagIcon5;

  public final LinearLayout tagLayout;

  public final ImageView thumbnailImage;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * A nested binding rather than a view. The subclass passes null when the layout yields no view
   * for its slot, so check it before use.
   */
  public final TitlebarBarBinding titlebar;

  public final View topDivider;

  /**
   * The parameter order differs from the field declaration order, and the subclass supplies
   * arguments by position. Reordering parameters of the same type, such as the ImageView run,
   * compiles cleanly but swaps the views.
   */
  public ItemReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout footerLayout, View dividerView,
      ConstraintLayout cardContainer, ImageView avatarImage, TextView nicknameText,
      TextView timeText, ImageView likeIcon, ImageView commentIcon, ImageView shareIcon,
      ImageView favoriteIcon, ImageView moreIcon, ImageView thumbnailImage, View topDivider,
      View bottomDivider, ImageView sourceIcon, AIMarkTextView aiMarkText, TextView contentText,
      LinearLayout tagLayout, ImageView tagIcon1, ImageView tagIcon2, ImageView tagIcon3,
      ImageView tagIcon4, ImageView tagIcon5, FrameLayout frameContainer, TextView bodyText,
      LinearLayout bottomBar, TextView titleText, TitlebarBarBinding titlebar,
      ImageView backgroundImage, FrameLayout overlayContainer, ImageView closeIcon,
      ImageView badgeIcon, TextView countText) {
    // Runs first so the base class knows its root and field count before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
    this.cardContainer = cardContainer;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.timeText = timeText;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.moreIcon = moreIcon;
    this.thumbnailImage = thumbnailImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.sourceIcon = sourceIcon;
    this.aiMarkText = aiMarkText;
    this.contentText = contentText;
    this.tagLayout = tagLayout;
    this.tagIcon1 = tagIcon1;
    this.tagIcon2 = tagIcon2;
    this.tagIcon3 = tagIcon3;
    this.tagIcon4 = tagIcon4;
    this.tagIcon5 = tagIcon5;
    this.frameContainer = frameContainer;
    this.bodyText = bodyText;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.titlebar = titlebar;
    this.backgroundImage = backgroundImage;
    this.overlayContainer = overlayContainer;
    this.closeIcon = closeIcon;
    this.badgeIcon = badgeIcon;
    this.countText = countText;
  }

  public static ItemReviewCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, just as the one-argument form below does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent, so layout params on the root are not resolved against
   * any container until the caller adds it.
   */
  public static ItemReviewCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing attachToRoot as true adds the inflated view to root, which must then be non-null.
    return ViewDataBinding.<ItemReviewCardBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_review_card, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemReviewCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemReviewCardBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_review_card, null, false, component);
  }

  /**
   * Expects a view inflated from item_review_card, because the lookup below is keyed on that
   * layout id.
   */
  public static ItemReviewCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewCardBinding bind(View view, Object component) {
    // The cast is needed because the base bind is generic and returns whatever binding is
    // registered for the layout id.
    return (ItemReviewCardBinding)bind(component, view, pro.caldedex.androidapp.R.layout.item_review_card);
  }
}
