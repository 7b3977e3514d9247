/*
 * Binds the views of the popup_archive_first_use layout into final fields. inflate builds the
 * tree, and bind looks up each required child by id before calling the constructor. Binding fails
 * with a NullPointerException naming the first id not found, so an object returned by bind holds
 * every view.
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

public final class PopupArchiveFirstUseBinding implements ViewBinding {
  public final ImageView arrowImage;

  public final LinearLayout bottomLayout;

  /**
   * Refers to the root LinearLayout itself, because bind passes the cast root view as the
   * footerLayout argument.
   */
  public final LinearLayout footerLayout;

  public final ImageView illustrationImage;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final LinearLayout topLayout;

  public PopupArchiveFirstUseBinding(LinearLayout rootView,
      ImageView illustrationImage, ImageView arrowImage,
      LinearLayout topLayout, LinearLayout bottomLayout,
      LinearLayout footerLayout, TextView titleText) {
    this.arrowImage = arrowImage;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.illustrationImage = illustrationImage;
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static PopupArchiveFirstUseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupArchiveFirstUseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.popup_archive_first_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupArchiveFirstUseBinding bind(View rootView) {
    int id;
    // Checks run in declaration order and stop at the first absent view. For example, if both
    // images are present but topLayout is absent, id is left at R.id.topLayout when control
    // reaches the throw.
    missingId: {
      id = R.id.illustrationImage;
      ImageView illustrationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, before any later
      // lookup runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupArchiveFirstUseBinding((LinearLayout) rootView, illustrationImage, arrowImage,
          topLayout, bottomLayout, rootLayout, titleText);
    }
    // Converts the id recorded before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
