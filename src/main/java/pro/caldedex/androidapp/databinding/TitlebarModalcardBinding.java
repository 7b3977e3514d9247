/*
 * Wraps the titlebar_modalcard layout, which has no bound children, so the holder keeps only its
 * LinearLayout root. bind rejects a null root with a NullPointerException and then casts it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;

public final class TitlebarModalcardBinding implements ViewBinding {
  public final LinearLayout rootView;

  public TitlebarModalcardBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TitlebarModalcardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitlebarModalcardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done explicitly afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.titlebar_modalcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitlebarModalcardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new TitlebarModalcardBinding((LinearLayout) rootView);
  }
}
