/*
 * Binds the state_empty layout, a FrameLayout root holding one TextView, to a small holder whose
 * fields never change. inflate builds the tree and passes it to bind. bind finds the TextView
 * under the state_retry id and throws a NullPointerException naming that id if it is absent.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StateEmptyBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView messageText;

  public StateEmptyBinding(FrameLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static StateEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StateEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView attaches only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StateEmptyBinding bind(View rootView) {
    // The single required child is looked up; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.state_retry;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root cast comes after the child check, so a missing child is reported before a root
      // that is not a FrameLayout can fail with a ClassCastException.
      return new StateEmptyBinding((FrameLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
