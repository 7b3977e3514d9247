/*
 * View binding for dialog_compose, a LinearLayout root that holds a ComposeView. inflate always
 * inflates without attaching, then adds the root to the parent itself when asked, and passes it to
 * bind. bind looks up the ComposeView by id and throws if it is absent. The root is exposed twice,
 * as rootView and as linearLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogComposeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ComposeView composeView;

  public final LinearLayout linearLayout;

  public DialogComposeBinding(LinearLayout rootView, ComposeView composeView,
      LinearLayout linearLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.linearLayout = linearLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogComposeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogComposeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_compose, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogComposeBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; any other root type throws ClassCastException
      // here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new DialogComposeBinding((LinearLayout) rootView, composeView, linearLayout);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
