/*
 * Binds the popup_terms layout, a LinearLayout root holding three required TextViews, to typed
 * fields. inflate inflates the layout, optionally adds it to the parent, and hands the root to
 * bind. bind finds each TextView by id in order and throws on the first one it cannot find.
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

public final class PopupTermsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView textView1;

  /**
   * Holds the view whose id is textView, not text_view2; see the second lookup in bind.
   */
  public final TextView textView2;

  public final TextView textView3;

  /**
   * Same object as rootView.
   */
  public final LinearLayout linearLayout;

  public PopupTermsBinding(LinearLayout rootView, TextView textView1, TextView textView2,
      TextView textView3, LinearLayout linearLayout) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout = linearLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupTermsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupTermsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_terms, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupTermsBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null from any lookup jumps to the throw below with id still set to that lookup's id, so
    // the message names the first missing view.
    missingId: {
      id = pro.caldedex.androidapp.R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.textView;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new PopupTermsBinding((LinearLayout) rootView, textView1, textView2, textView3,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
