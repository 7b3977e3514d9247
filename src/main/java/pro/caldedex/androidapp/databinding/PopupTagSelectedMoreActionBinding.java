/*
 * Wraps the popup_tag_selected_more_action layout, whose root is a HorizontalScrollView, in an
 * object with one typed field per required view. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind, which fetches a LinearLayout and seven
 * TextViews by resource id. bind builds the binding only when every lookup succeeds; otherwise it
 * throws, naming the first view it could not find.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupTagSelectedMoreActionBinding implements ViewBinding {
  /**
   * Same object as scrollView, because bind assigns the cast root to both.
   */
  public final HorizontalScrollView rootView;

  public final TextView textView1;

  public final LinearLayout linearLayout;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final HorizontalScrollView scrollView;

  public PopupTagSelectedMoreActionBinding(HorizontalScrollView rootView, TextView textView1,
      LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.scrollView = scrollView;
  }

  @Override
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  public static PopupTagSelectedMoreActionBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static PopupTagSelectedMoreActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is always the layout root, not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_tag_selected_more_action, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupTagSelectedMoreActionBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so id holds the earliest missing
    // view's id when control leaves the block. For example, if text_view1 and linear_layout are
    // found but text_view2 is not, the message names text_view2 and text_view3 onward are never
    // searched.
    missingId: {
      id = pro.caldedex.androidapp.R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; if the root is not a HorizontalScrollView,
      // this cast throws ClassCastException instead of the missing-view message.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      return new PopupTagSelectedMoreActionBinding((HorizontalScrollView) rootView, textView1,
          linearLayout, textView2, textView3, textView4, textView5, textView6, textView7,
          scrollView);
    }
    // getResourceName turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
