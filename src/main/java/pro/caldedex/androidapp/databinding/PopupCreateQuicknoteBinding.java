/*
 * Binds the popup_create_quicknote layout's content input, cancel and confirm labels, hint and
 * counter to typed fields. The inflate overloads create the view tree and pass its root to bind.
 * bind finds each child by id and builds the object, or throws an exception naming the first id it
 * cannot find. bodyLayout is the root view itself, not a separate child.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupCreateQuicknoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView counterText;

  public PopupCreateQuicknoteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentInput, @NonNull LinearLayout bodyLayout,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView hintText,
      @NonNull TextView counterText) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.bodyLayout = bodyLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.hintText = hintText;
    this.counterText = counterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateQuicknoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or any attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateQuicknoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the returned view is the layout root, which bind
    // requires; the parent, if given, is used only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_create_quicknote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateQuicknoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent; content_input
      // is checked first.
      id = R.id.content_input;
      EditText contentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      // The root doubles as bodyLayout, so this step needs no lookup and cannot take the
      // missing-id path.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.cancel_text;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The hint is looked up under quicknote_hint_text rather than the hint_text id used by the
      // folder popup's binding, so the layout must use this id.
      id = R.id.quicknote_hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      return new PopupCreateQuicknoteBinding((LinearLayout) rootView, contentInput, bodyLayout,
          cancelText, confirmText, hintText, counterText);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
