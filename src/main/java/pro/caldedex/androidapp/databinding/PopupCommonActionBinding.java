/*
 * Wraps the inflated popup_common_action layout in an object that holds typed references to its
 * root, its title text and a nested titlebar binding. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by ID and throws on the first one
 * not found, naming that ID. The root LinearLayout is stored in both rootView and contentLayout.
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

public final class PopupCommonActionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TitlebarBarBinding titlebar;

  public PopupCommonActionBinding(LinearLayout rootView,
      LinearLayout contentLayout, TextView titleText,
      TitlebarBarBinding titlebar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupCommonActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when attachToParent is true; this way bind always receives the layout's own root
   * rather than the parent.
   */
  public static PopupCommonActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_common_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupCommonActionBinding bind(View rootView) {
    // The root layout doubles as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;
    int id;
    // id is reassigned before each lookup, so a null result breaks out with id still holding the
    // ID that failed, which the code after the block turns into its resource name.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView,
          id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView,
          id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupCommonActionBinding(contentLayout, contentLayout, titleText,
          binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
