/*
 * Wraps the state_loading layout, whose root must be a FrameLayout, in a typed holder. Each
 * inflate overload builds the view tree and hands it to bind, which rejects a null root and casts
 * it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;

public final class StateLoadingBinding implements ViewBinding {
  public final FrameLayout rootView;

  public StateLoadingBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static StateLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StateLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching happens explicitly below, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StateLoadingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new StateLoadingBinding((FrameLayout) rootView);
  }
}
