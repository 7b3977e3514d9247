/*
 * Binds the state_error layout to a holder with its FrameLayout root and one TextView. The
 * TextView is found under the state_retry id, the same id StateEmptyBinding reads. inflate creates
 * the tree and hands it to bind, which throws a NullPointerException naming the id when that child
 * is missing.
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

public final class StateErrorBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView messageText;

  public StateErrorBinding(FrameLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static StateErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StateErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false only sizes the root's layout params for it; a
    // true attachToParent then adds the root by hand.
    View root = inflater.inflate(R.layout.state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StateErrorBinding bind(View rootView) {
    // The single required child is looked up; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.state_retry;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The child is checked before the root is cast, so a missing TextView is reported first; a
      // non-FrameLayout root would throw a ClassCastException here.
      return new StateErrorBinding((FrameLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
