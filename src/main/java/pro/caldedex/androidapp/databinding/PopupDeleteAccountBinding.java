/*
 * Holds direct references to the views of the popup_delete_account layout, found by id once so
 * callers avoid repeated lookups. inflate builds the hierarchy and passes its root to bind. bind
 * resolves three required children and throws if any is absent. The root itself serves as both
 * rootView and contentLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupDeleteAccountBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView cancelButton;

  public final LinearLayout contentLayout;

  public final EditText passwordEditText;

  public final TextView confirmButton;

  /**
   * Parameter order differs from field order: confirmButton comes before passwordEditText, and
   * contentLayout comes last. Callers must follow this list, not the field declarations.
   */
  public PopupDeleteAccountBinding(LinearLayout rootView, TextView cancelButton,
      TextView confirmButton, EditText passwordEditText,
      LinearLayout contentLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.passwordEditText = passwordEditText;
    this.confirmButton = confirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupDeleteAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view itself afterwards, so a null parent
   * works only when attachToParent is false.
   */
  public static PopupDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupDeleteAccountBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so the error
    // names the first absent child. For example, a missing confirm_button gives "Missing required
    // view with ID: " followed by that resource's name.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      // Same object as rootView; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new PopupDeleteAccountBinding((LinearLayout) rootView, cancelButton, confirmButton,
          passwordEditText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
