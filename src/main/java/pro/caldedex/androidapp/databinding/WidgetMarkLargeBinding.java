/*
 * Gives typed access to the views of the widget_mark_large layout, whose root is a FrameLayout.
 * Both inflate overloads inflate the layout without attaching it, optionally add the result to the
 * parent, then hand the root to bind. bind looks up nine child views by ID in a fixed order and
 * stops at the first one that is absent. Otherwise it passes them, with the root, to the
 * constructor, which only stores them.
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

public final class WidgetMarkLargeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout markFrame;

  public final ImageView icon;

  public final LinearLayout textContainer;

  public final TextView title;

  public final ImageView avatar;

  public final TextView subtitle;

  public final TextView description;

  /**
   * Set by bind to the same object as rootView, taken from the root itself rather than found by
   * ID.
   */
  public final FrameLayout rootFrame;

  public final ImageView badge;

  public final TextView caption;

  public WidgetMarkLargeBinding(FrameLayout rootView, FrameLayout markFrame, ImageView icon,
      LinearLayout textContainer, TextView title, ImageView avatar, TextView subtitle,
      TextView description, FrameLayout rootFrame, ImageView badge, TextView caption) {
    this.rootView = rootView;
    this.markFrame = markFrame;
    this.icon = icon;
    this.textContainer = textContainer;
    this.title = title;
    this.avatar = avatar;
    this.subtitle = subtitle;
    this.description = description;
    this.rootFrame = rootFrame;
    this.badge = badge;
    this.caption = caption;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WidgetMarkLargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static WidgetMarkLargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.widget_mark_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetMarkLargeBinding bind(View rootView) {
    // Holds the ID being looked up, so a missing view can be reported by name.
    int id;
    // Each lookup stores its ID before searching, so a break out of this labelled block leaves id
    // naming the first view that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.markFrame;
      FrameLayout markFrame = ViewBindings.findChildViewById(rootView, id);
      if (markFrame == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root itself serves as rootFrame, so no lookup or missing check applies to it. A root
      // that is not a FrameLayout fails here with ClassCastException before badge and caption are
      // searched.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new WidgetMarkLargeBinding((FrameLayout) rootView, markFrame, icon, textContainer,
          title, avatar, subtitle, description, rootFrame, badge, caption);
    }
    // Reached only through a break; a layout lacking badge, for example, reports a name like
    // pro.caldedex.androidapp:id/badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
