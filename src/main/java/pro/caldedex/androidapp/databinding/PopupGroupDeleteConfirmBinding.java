/*
 * Holds typed references to the views of the popup_group_delete_confirm layout, so callers reach
 * them as fields instead of looking them up by id. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by id, stops at
 * the first one that is absent, and passes all of them to the constructor. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupGroupDeleteConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * This is the same object as rootLayout, because bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView deleteButton;

  public PopupGroupDeleteConfirmBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout dialogLayout, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView deleteButton) {
    this.rootLayout = rootLayout;
    this.dialogLayout = dialogLayout;
    this.buttonLayout = buttonLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the root view that inflate built from the layout, or the one passed to bind.
    return rootLayout;
  }

  @NonNull
  public static PopupGroupDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root below if asked. Passing false makes inflate
    // return the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.popup_group_delete_confirm, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupDeleteConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_layout;
      // findChildViewById returns null when no view with this id is found under the root, which
      // sends control to the error path below.
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, so no lookup or null check applies. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout containerLayout = (LinearLayout) rootView;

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

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded, so every field of the binding is
      // non-null.
      return new PopupGroupDeleteConfirmBinding((LinearLayout) rootView, dialogLayout,
          buttonLayout, containerLayout, titleText, messageText, cancelButton, confirmButton,
          deleteButton);
    }
    // id still holds the value set before the failed lookup, and the lookups run in a fixed order,
    // so the first missing view wins. If title_text and delete_button are both absent, the message
    // names title_text. getResourceName turns the int into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
