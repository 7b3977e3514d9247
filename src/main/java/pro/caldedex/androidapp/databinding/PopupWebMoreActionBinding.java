package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to one inflated layout. When built by bind, rootView and popupView are
 * the same view object.
 */
public final class PopupWebMoreActionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout popupView;

  public final TitlebarBarBinding titlebar;

  public final TextView caldedexWebMoreArchiveStatus;

  /**
   * Stores the views as given with no checks; only bind guarantees that each one is non-null.
   */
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
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and adding afterwards makes bind receive the layout's own
   * root rather than parent. Passing attachToParent true with a null parent fails at addView.
   */
  public static PopupWebMoreActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558812, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWebMoreActionBinding bind(View rootView) {
    // On the first missing child, id holds its resource ID and the block is left.
    int id;
    missingId: {
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362727);
      if (bodyLayout == null) {
        id = 2131362727;
        break missingId;
      }

      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362732);
      if (footerLayout == null) {
        id = 2131362732;
        break missingId;
      }

      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362784);
      if (headerLayout == null) {
        id = 2131362784;
        break missingId;
      }

      // The layout root itself must be a LinearLayout; any other root type throws
      // ClassCastException here.
      LinearLayout popupView = (LinearLayout) rootView;

      View titlebar = ViewBindings.findChildViewById(rootView, 2131363490);
      if (titlebar == null) {
        id = 2131363490;
        break missingId;
      }
      // Runs only after the null check, so the nested binding never receives a missing view.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      TextView caldedexWebMoreArchiveStatus = (TextView) ViewBindings.findChildViewById(rootView, 2131363688);
      if (caldedexWebMoreArchiveStatus == null) {
        id = 2131363688;
        break missingId;
      }

      return new PopupWebMoreActionBinding(popupView, bodyLayout,
          footerLayout, headerLayout, popupView, binding_titlebar, caldedexWebMoreArchiveStatus);
    }
    // Names only the first absent child, in the order body, footer, header, titlebar, status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
