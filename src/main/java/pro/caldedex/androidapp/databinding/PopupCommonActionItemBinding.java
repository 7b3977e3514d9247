/*
 * Wraps a popup_common_action_item view whose root is itself the single TextView, exposing that
 * one object as both rootView and primaryText; the inflate overloads create the view and pass it
 * to bind.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;

public final class PopupCommonActionItemBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView primaryText;

  public PopupCommonActionItemBinding(TextView rootView, TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static PopupCommonActionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupCommonActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_common_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens here: bind only rejects null and then casts, so a root that is not a
   * TextView fails with ClassCastException rather than a missing-ID message.
   */
  public static PopupCommonActionItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is the only text view of this layout.
    TextView textView = (TextView) rootView;
    return new PopupCommonActionItemBinding(textView, textView);
  }
}
