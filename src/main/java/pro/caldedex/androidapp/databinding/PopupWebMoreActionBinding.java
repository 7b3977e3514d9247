/*
 * Connects the popup_web_more_action layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which finds each required child by resource ID and passes them all to
 * the constructor. bind checks the children in a fixed order and throws on the first one it cannot
 * find, so a binding returned by bind has every field non-null.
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

public final class PopupWebMoreActionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  /**
   * bind sets both rootView and popupView to the same root LinearLayout.
   */
  public final LinearLayout popupView;

  public final TitlebarBarBinding titlebar;

  public final TextView caldedexWebMoreArchiveStatus;

  public PopupWebMoreActionBinding(LinearLayout rootView,
      LinearLayout bodyLayout, LinearLayout footerLayout, LinearLayout headerLayout,
      LinearLayout popupView, TitlebarBarBinding titlebar, TextView caldedexWebMoreArchiveStatus) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.popupView = popupView;
    this.titlebar = titlebar;
    this.caldedexWebMoreArchiveStatus = caldedexWebMoreArchiveStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupWebMoreActionBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no ViewGroup to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  public static PopupWebMoreActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view. The parent, when given, only supplies
    // layout params, and attachment happens through addView below.
    View root = inflater.inflate(R.layout.popup_web_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWebMoreActionBinding bind(View rootView) {
    // On the first missing child, id holds its resource ID and the block is left.
    int id;
    missingId: {
      // bodyLayout is found by R.id.items_layout. Each cast throws ClassCastException if the view
      // found under that ID has another type.
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.items_layout);
      if (bodyLayout == null) {
        id = R.id.items_layout;
        break missingId;
      }

      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.popup_web_more_action_footer_layout);
      if (footerLayout == null) {
        id = R.id.popup_web_more_action_footer_layout;
        break missingId;
      }

      // headerLayout is found by R.id.copy_action.
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.copy_action);
      if (headerLayout == null) {
        id = R.id.copy_action;
        break missingId;
      }

      // The root itself is cast, with no lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout popupView = (LinearLayout) rootView;

      View titlebar = ViewBindings.findChildViewById(rootView, R.id.titlebar);
      if (titlebar == null) {
        id = R.id.titlebar;
        break missingId;
      }
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      TextView caldedexWebMoreArchiveStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (caldedexWebMoreArchiveStatus == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      // popupView is passed twice, once as rootView and once as popupView, so both fields refer to
      // one view.
      return new PopupWebMoreActionBinding(popupView, bodyLayout,
          footerLayout, headerLayout, popupView, binding_titlebar, caldedexWebMoreArchiveStatus);
    }
    // This is reached only through a break. For example, if items_layout is found but
    // popup_web_more_action_footer_layout is not, the message names the footer's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
