/*
 * Binds the popup_start_terms layout to three TextView fields and its LinearLayout root. inflate
 * builds the view tree and passes the root to bind, which finds button_layout, description_text
 * and title_text in that order and throws on the first one missing. The root is cast to
 * LinearLayout and kept as both rootView and rootContainer.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupStartTermsBinding implements ViewBinding {
  /**
   * bind casts the view found under button_layout to TextView, so the layout must declare a
   * TextView there.
   */
  public final TextView buttonLayout;

  public final TextView descriptionText;

  public final LinearLayout rootContainer;

  public final TextView titleText;

  public final LinearLayout rootView;

  public PopupStartTermsBinding(LinearLayout rootView, TextView buttonLayout,
      TextView descriptionText, TextView titleText, LinearLayout rootContainer) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the view is neither attached nor given parent-derived layout params.
   */
  public static PopupStartTermsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupStartTermsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root that bind
    // expects; addView below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_start_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupStartTermsBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.button_layout;
      TextView buttonLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Same view as rootView; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new PopupStartTermsBinding((LinearLayout) rootView, buttonLayout, descriptionText,
          titleText, rootContainer);
    }
    // id holds the failed lookup, so if the first two are found but title_text is not, the message
    // names title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
