/*
 * Binds the views of the widget_engine_list_small layout to typed final fields. inflate inflates
 * the layout and passes the root to bind, which looks up six required children and casts the root
 * to LinearLayout. If any lookup fails, bind throws, naming the first missing view.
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

public final class WidgetEngineListSmallBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout, because bind passes the root for both parameters.
   */
  public final LinearLayout rootView;

  public final ImageView badgeImage;

  public final TextView countText;

  /**
   * containerLayout, countText, footerText and subtitleText are found under ids prefixed
   * widget_engine_list_medium_, and badgeImage and listView under badge_image and list_view.
   */
  public final LinearLayout containerLayout;

  public final TextView footerText;

  public final ListView listView;

  public final TextView subtitleText;

  public final LinearLayout contentLayout;

  public WidgetEngineListSmallBinding(LinearLayout rootView,
      ImageView badgeImage, TextView countText, LinearLayout containerLayout,
      TextView footerText, ListView listView, TextView subtitleText,
      LinearLayout contentLayout) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.containerLayout = containerLayout;
    this.footerText = footerText;
    this.listView = listView;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetEngineListSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetEngineListSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root, which bind needs.
    // The parent is used only to build layout params, and the optional add follows.
    View root = inflater.inflate(R.layout.widget_engine_list_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetEngineListSmallBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id left at the id just tried, so the code after the block
    // reports that view. A full pass returns from inside the block.
    missingId: {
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

      // This cast runs only after all six lookups succeed, and it throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new WidgetEngineListSmallBinding(contentLayout, badgeImage, countText,
          containerLayout, footerText, listView, subtitleText, contentLayout);
    }
    // The resource name is the full package:type/entry form, so a missing footer text is reported
    // by a name ending in id/widget_engine_list_medium_footer_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
