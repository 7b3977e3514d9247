/*
 * Binds the reader theme item layout, whose root is a FrameLayout holding one required TextView
 * with id label. Instances come from inflate or bind, and PopupReaderFontTipBinding.bind also uses
 * bind to wrap its included theme item.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReaderThemeItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView label;

  public ReaderThemeItemBinding(FrameLayout rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ReaderThemeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReaderThemeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterward only when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(pro.caldedex.androidapp.R.layout.reader_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the label id when that child is absent. Throws
   * ClassCastException if the root is not a FrameLayout.
   */
  public static ReaderThemeItemBinding bind(View rootView) {
    TextView label = ViewBindings.findChildViewById(rootView, pro.caldedex.androidapp.R.id.label);
    if (label == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(pro.caldedex.androidapp.R.id.label)));
    }

    return new ReaderThemeItemBinding((FrameLayout) rootView, label);
  }
}
