/*
 * Gives typed access to the views of the popup_confirm layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and throws on the first one it
 * cannot find. The root LinearLayout is stored twice, as rootView and as contentLayout. Every
 * field is final and set once in the constructor.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PopupConfirmBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout headerLayout;

  public final LinearLayout buttonLayout;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView confirmButton;

  public final TextView cancelButton;

  public PopupConfirmBinding(LinearLayout rootView, LinearLayout headerLayout,
      LinearLayout buttonLayout, LinearLayout contentLayout,
      TextView titleText, TextView messageText, TextView confirmButton,
      TextView cancelButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupConfirmBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to derive layout params, so any
    // layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  public static PopupConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens through addView below, and only
    // when asked, so parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.popup_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupConfirmBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so after a break the variable still holds the id that
    // failed, and the code after the block reports that one. Lookups run in a fixed order, so only
    // the first missing view is named.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the root must be a LinearLayout, or
      // the earlier cast has already thrown a ClassCastException.
      return new PopupConfirmBinding((LinearLayout) rootView, headerLayout, buttonLayout,
          contentLayout, titleText, messageText, confirmButton, cancelButton);
    }
    // getResourceName turns the numeric id into a readable name in the form package:type/entry,
    // for example one ending in id/message_text, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
