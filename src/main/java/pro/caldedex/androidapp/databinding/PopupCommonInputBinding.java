/*
 * Wraps the inflated popup_common_input layout with typed references to its edit field, input
 * container, title, bar, hint, confirm and cancel views. The inflate overloads build the view tree
 * and pass its root to bind. bind checks the seven child IDs in a fixed order and throws on the
 * first one not found, naming it by its resource name. The root LinearLayout fills both rootView
 * and contentLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupCommonInputBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText editText;

  public final RelativeLayout inputLayout;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final RelativeLayout toolbarLayout;

  public final TextView hintText;

  public final TextView confirmText;

  public final TextView cancelText;

  public PopupCommonInputBinding(LinearLayout rootView, EditText editText,
      RelativeLayout inputLayout, LinearLayout contentLayout,
      TextView titleText, RelativeLayout toolbarLayout,
      TextView hintText, TextView confirmText, TextView cancelText) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.hintText = hintText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupCommonInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation because attachToRoot is false; the
   * view is added by hand afterwards, so the root returned by inflate is always the layout's own
   * LinearLayout.
   */
  public static PopupCommonInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupCommonInputBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // view that was missing, for the message built below.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView,
          id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RelativeLayout inputLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root layout doubles as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Field and ID names differ here: titleText is found under R.id.title and toolbarLayout
      // under R.id.titlebar, so the layout must keep those IDs for these lookups to succeed.
      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView,
          id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView,
          id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView,
          id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView,
          id);
      if (cancelText == null) {
        break missingId;
      }

      // contentLayout is passed as both the first and the fourth constructor argument, so
      // getRoot() returns the same LinearLayout object that contentLayout holds.
      return new PopupCommonInputBinding(contentLayout, editText, inputLayout,
          contentLayout, titleText, toolbarLayout, hintText, confirmText, cancelText);
    }
    // For example, if only hintText is absent, id equals R.id.hintText when the break runs, so the
    // message names hintText's resource even though editText through toolbarLayout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
