/*
 * Binds the views of the widget_recommend_small layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID and fails with the resource name of the first one
 * it cannot find. The root FrameLayout is stored as both rootView and containerLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetRecommendSmallBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final ImageView coverImage;

  public final TextView subtitleText;

  public final FrameLayout containerLayout;

  public final TextView priceText;

  public final TextView actionText;

  public WidgetRecommendSmallBinding(FrameLayout rootView,
      LinearLayout contentLayout, TextView titleText,
      ImageView coverImage, TextView subtitleText,
      FrameLayout containerLayout, TextView priceText,
      TextView actionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.containerLayout = containerLayout;
    this.priceText = priceText;
    this.actionText = actionText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root is left detached.
   */
  public static WidgetRecommendSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetRecommendSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately keeps the result as the layout root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_recommend_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetRecommendSmallBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so a break leaves id naming the
    // first missing child; for example, a layout lacking priceText stops at that check with id
    // equal to R.id.priceText.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The container is the root view itself rather than a child, so it needs no lookup and
      // cannot be missing.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new WidgetRecommendSmallBinding((FrameLayout) rootView, contentLayout, titleText,
          coverImage, subtitleText, containerLayout, priceText, actionText);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
