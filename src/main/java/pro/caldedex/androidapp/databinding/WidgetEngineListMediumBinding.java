/*
 * Binds the views of the widget_engine_list_medium layout to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate that layout and pass the
 * resulting root to bind. bind finds each required child, casts the root itself to LinearLayout
 * and builds the binding, and getRoot then returns that root. A missing child makes bind throw
 * before any binding object exists.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class WidgetEngineListMediumBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object as contentLayout, because bind passes the root for both
   * constructor parameters.
   */
  public final LinearLayout rootView;

  /**
   * This holds the view found under R.id.empty_image.
   */
  public final ImageView arrowImage;

  public final ImageView badgeImage;

  public final TextView countText;

  public final LinearLayout containerLayout;

  public final TextView footerText;

  public final ListView listView;

  public final TextView subtitleText;

  /**
   * This holds the view found under R.id.leading_image.
   */
  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  /**
   * thumbnailImage and titleText are looked up under R.id.widget_engine_list_large_badge_image and
   * R.id.widget_engine_list_large_title_text.
   */
  public final ImageView thumbnailImage;

  public final TextView titleText;

  public WidgetEngineListMediumBinding(LinearLayout rootView,
      ImageView arrowImage, ImageView badgeImage, TextView countText,
      LinearLayout containerLayout, TextView footerText, ListView listView,
      TextView subtitleText, ImageView iconImage, LinearLayout contentLayout,
      ImageView thumbnailImage, TextView titleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.containerLayout = containerLayout;
    this.footerText = footerText;
    this.listView = listView;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout params from a parent and is not attached to
   * anything.
   */
  public static WidgetEngineListMediumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetEngineListMediumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but leaves adding the view to the next step. The call then returns the layout root rather
    // than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.widget_engine_list_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetEngineListMediumBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block names exactly that view. Reaching the end of the block returns,
    // so the throw runs only when a lookup misses.
    missingId: {
      id = R.id.empty_image;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_medium_count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_medium_container_layout;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_medium_footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_medium_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.leading_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root itself serves as the content layout. This cast throws ClassCastException if the
      // root is not a LinearLayout, and it runs only after the eight earlier lookups succeed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.widget_engine_list_large_badge_image;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.widget_engine_list_large_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new WidgetEngineListMediumBinding(contentLayout, arrowImage, badgeImage,
          countText, containerLayout, footerText, listView, subtitleText, iconImage,
          contentLayout, thumbnailImage, titleText);
    }
    // getResourceName returns the full package:type/entry name, so a failed ListView lookup yields
    // a name ending in id/list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
