/*
 * Gives typed access to the popup_token_invalid layout. The root must be a LinearLayout, and it
 * must contain a TextView with the textView id. inflate inflates the layout and calls bind. bind
 * either returns the binding or throws a NullPointerException naming the missing id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class PopupTokenInvalidBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView textView;

  public final LinearLayout containerLayout;

  public PopupTokenInvalidBinding(LinearLayout rootView, TextView textView,
      LinearLayout containerLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.containerLayout = containerLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupTokenInvalidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupTokenInvalidBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; the parent is then
    // attached by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_token_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupTokenInvalidBinding bind(View rootView) {
    int id;
    // The only lookup is the TextView, so any failure leaves id on R.id.textView and the message
    // names that view.
    missingId: {
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root doubles as containerLayout, so both fields hold the same LinearLayout and no
      // lookup can fail here.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new PopupTokenInvalidBinding((LinearLayout) rootView, textView, containerLayout);
    }
    // Reached only by the break above; getResourceName converts the stored id into the readable
    // name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
