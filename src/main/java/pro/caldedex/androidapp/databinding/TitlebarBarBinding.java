/*
 * Binds the titlebar_bar layout, whose LinearLayout root must contain a bar_view child. bind
 * requires that child and throws a NullPointerException naming its id when it is absent. Otherwise
 * it returns a holder in which rootView and titlebarLayout are the same object.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitlebarBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View barView;

  public final LinearLayout titlebarLayout;

  public TitlebarBarBinding(LinearLayout rootView, View barView,
      LinearLayout titlebarLayout) {
    this.rootView = rootView;
    this.barView = barView;
    this.titlebarLayout = titlebarLayout;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower LinearLayout return type, even without the
   * annotation.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TitlebarBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitlebarBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.titlebar_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitlebarBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bar_view;
      // bar_view is the only child searched for; a null result sends control past the return to
      // the throw below.
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The root layout is also exposed as the title bar layout.
      LinearLayout titlebarLayout = (LinearLayout) rootView;

      return new TitlebarBarBinding((LinearLayout) rootView, barView, titlebarLayout);
    }
    // The id still holds bar_view's id, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
