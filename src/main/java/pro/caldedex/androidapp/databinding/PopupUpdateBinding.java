/*
 * Wraps the views of the popup_update layout in typed fields: a close image, a relative layout,
 * three text fields for version, note and time, and an action text. inflate builds the view tree
 * from that layout and passes its root to bind. bind checks each required child in a fixed order
 * and stops at the first one missing. It then throws with that id's resource name, so a binding is
 * only returned when every child exists.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupUpdateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView closeImage;

  public final RelativeLayout relativeLayout;

  /**
   * Holds the same ConstraintLayout as rootView, because bind casts the root into it instead of
   * finding a child with that role.
   */
  public final ConstraintLayout containerLayout;

  public final TextView versionText;

  public final TextView updateNoteText;

  public final TextView updateTimeText;

  public final TextView actionText;

  public PopupUpdateBinding(ConstraintLayout rootView, ImageView closeImage,
      RelativeLayout relativeLayout, ConstraintLayout containerLayout,
      TextView versionText, TextView updateNoteText,
      TextView updateTimeText, TextView actionText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.relativeLayout = relativeLayout;
    this.containerLayout = containerLayout;
    this.versionText = versionText;
    this.updateNoteText = updateNoteText;
    this.updateTimeText = updateTimeText;
    this.actionText = actionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupUpdateBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller attaches it
    // where needed.
    return inflate(inflater, null, false);
  }

  public static PopupUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually, so bind gets the layout root and
    // not the parent. A null parent with attachToParent true makes the addView call fail.
    View root = inflater.inflate(R.layout.popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupUpdateBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order close_image, relative_layout, version_text, update_note_text,
    // update_time_text, action_text. When several children are missing, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // This cast sits between lookups and needs no null check, since rootView is the container.
      // It throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.version_text;
      TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.update_note_text;
      TextView updateNoteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateNoteText == null) {
        break missingId;
      }

      id = R.id.update_time_text;
      TextView updateTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new PopupUpdateBinding((ConstraintLayout) rootView, closeImage, relativeLayout,
          containerLayout, versionText, updateNoteText, updateTimeText, actionText);
    }
    // Runs only after a break, with id still set to the failed lookup. For example, if every view
    // up to update_note_text exists but update_time_text does not, the message names
    // update_time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
