/*
 * Binds the widget_engine_list_item layout to typed fields for its root, label text and icon
 * image. Inflate builds the view tree unattached, optionally adds it to the parent, then passes it
 * to bind, which looks up each required child and throws if one is absent.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetEngineListItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView label;

  public final ImageView icon;

  public WidgetEngineListItemBinding(LinearLayout rootView,
      LinearLayout contentLayout, TextView label, ImageView icon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.label = label;
    this.icon = icon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetEngineListItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static WidgetEngineListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root rather than the parent, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.widget_engine_list_item, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetEngineListItemBinding bind(View rootView) {
    int id;
    // Label is checked before icon, so id names the first missing child.
    missingId: {
      // The root doubles as contentLayout, so both fields reference one view.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new WidgetEngineListItemBinding((LinearLayout) rootView, contentLayout, label, icon);
    }
    // Report the resource name of the first required child that was not found
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
