/*
 * Holds typed references to the views of the large engine-list widget layout, so callers can use
 * them without repeated ID lookups. Callers get an instance by inflating that layout through one
 * of the inflate overloads, or by passing an already inflated root to bind, and both routes end in
 * bind. bind looks up each required child by ID in a fixed order. It either returns a fully
 * populated holder or throws, naming the first ID it could not find. Every field is final and set
 * once in the constructor, so an instance never changes after creation.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;

public final class WidgetEngineListLargeBinding implements ViewBinding {
  /**
   * Top-level view of the bound layout, returned by getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ListView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Same object as rootView, because bind passes the root, cast to LinearLayout, into both
   * constructor slots.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given, without checking them. bind is the path that ensures each one is
   * non-null before calling this.
   */
  public WidgetEngineListLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIcon, @NonNull LinearLayout bodyLayout,
      @NonNull TextView detailText, @NonNull ImageView closeIcon,
      @NonNull TextView footerTitle, @NonNull ImageView headerIcon,
      @NonNull TextView headerTitle, @NonNull LinearLayout headerLayout,
      @NonNull TextView captionText, @NonNull ListView itemList,
      @NonNull TextView emptyText, @NonNull ImageView leadingImage,
      @NonNull FrameLayout overlayFrame, @NonNull ImageView thumbnailImage,
      @NonNull LinearLayout rootLayout, @NonNull ImageView badgeImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.bodyLayout = bodyLayout;
    this.detailText = detailText;
    this.closeIcon = closeIcon;
    this.footerTitle = footerTitle;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.headerLayout = headerLayout;
    this.captionText = captionText;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.leadingImage = leadingImage;
    this.overlayFrame = overlayFrame;
    this.thumbnailImage = thumbnailImage;
    this.rootLayout = rootLayout;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEngineListLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEngineListLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below. With true, the inflater would return the
    // parent instead of the layout's own root, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.widget_engine_list_large, parent, false);
    // When attachToParent is true, parent must be non-null. Even when it is false, a non-null
    // parent still supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEngineListLargeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID that failed. Reaching the return means all seventeen child lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one
      // reached is reported. Each lookup searches the subtree under rootView.
      id = R.id.empty_image;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.activity_mark_detail_footer_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.state_retry;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_medium_count_text;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_medium_container_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_medium_footer_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_medium_subtitle_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.leading_image;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_large_thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // No lookup is needed here, because the root itself serves as rootLayout. The unchecked cast
      // fails if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.widget_engine_list_large_badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_large_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so getRoot() and the
      // rootLayout field refer to the same view.
      return new WidgetEngineListLargeBinding(rootLayout, actionIcon, bodyLayout,
          detailText, closeIcon, footerTitle, headerIcon, headerTitle, headerLayout, captionText,
          itemList, emptyText, leadingImage, overlayFrame, thumbnailImage, rootLayout, badgeImage,
          subtitleText, titleText);
    }
    // Reached only through a break. Turns the numeric id into its full resource name, in
    // package:type/entry form, so the message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time, instead of later when a null field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
