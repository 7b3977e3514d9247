/*
 * Binds the popup_yearly_review layout: a FrameLayout root holding a content frame, a divider and
 * a CaldedexWebView. inflate builds the tree and hands the root to bind. bind looks up each child
 * by ID in a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupYearlyReviewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout contentLayout;

  public final FrameLayout popupView;

  public final View divider;

  public final CaldedexWebView webView;

  public PopupYearlyReviewBinding(FrameLayout rootView,
      FrameLayout contentLayout, FrameLayout popupView, View divider,
      CaldedexWebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.popupView = popupView;
    this.divider = divider;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root unattached and without layout params from a parent.
   */
  public static PopupYearlyReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupYearlyReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, the view is added with
    // addView below.
    View root = inflater.inflate(R.layout.popup_yearly_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupYearlyReviewBinding bind(View rootView) {
    // On the first missing child, id holds its resource ID and the block is left.
    int id;
    missingId: {
      // contentLayout is checked first, so if both it and the web view are absent, the error names
      // contentLayout.
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        id = R.id.contentLayout;
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout popupView = (FrameLayout) rootView;

      // divider is kept as a plain View, so a view of any type with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, R.id.popup_yearly_review_divider);
      if (divider == null) {
        id = R.id.popup_yearly_review_divider;
        break missingId;
      }

      // The cast requires the view with this ID to be a CaldedexWebView or a subclass of it.
      CaldedexWebView webView = (CaldedexWebView) ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      // popupView fills both the rootView and popupView slots, so getRoot returns it.
      return new PopupYearlyReviewBinding(popupView, contentLayout, popupView, divider,
          webView);
    }
    // getResourceName gives the full name of the missing ID, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
