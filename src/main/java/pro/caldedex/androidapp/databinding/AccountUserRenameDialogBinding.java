/*
 * Holds direct references to the views of the account_user_rename_dialog layout, so callers can
 * reach the name field and the cancel and confirm texts without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id and
 * either returns a complete binding or throws. A returned instance therefore never has a null
 * field.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class AccountUserRenameDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RelativeLayout editNameLayout;

  /**
   * Same object as contentLayout, because bind passes the root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public AccountUserRenameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editName, @NonNull RelativeLayout editNameLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.editName = editName;
    this.editNameLayout = editNameLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUserRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUserRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.account_user_rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUserRenameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break out of this labelled block
    // leaves the id of the first missing view. For example, if tv_cancel is absent, id holds
    // R.id.tv_cancel and tv_confirm is never looked up.
    missingId: {
      id = R.id.edit_name;
      EditText editName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_name_layout;
      RelativeLayout editNameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editNameLayout == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.account_user_rename_dialog_divider;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new AccountUserRenameDialogBinding((ConstraintLayout) rootView, editName,
          editNameLayout, contentLayout, line, tvCancel, tvConfirm);
    }
    // Reached only through a break. The resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
