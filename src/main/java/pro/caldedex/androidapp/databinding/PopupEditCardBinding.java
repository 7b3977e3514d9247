/*
 * Gives typed access to the popup_edit_card layout: its root LinearLayout and one
 * NoScrollViewPager child. inflate creates the hierarchy and hands the root to bind, which must
 * find the pager or throw, naming the missing id. The root is stored twice, as rootView and as
 * contentLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupEditCardBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final NoScrollViewPager viewPager;

  /**
   * The pager comes before contentLayout in this list even though the fields are declared in the
   * other order.
   */
  public PopupEditCardBinding(LinearLayout rootView, NoScrollViewPager viewPager,
      LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupEditCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupEditCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then calls addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupEditCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      // A null result breaks out with id still set to R.id.view_pager, so the thrown message names
      // that resource.
      NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Same object as rootView; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new PopupEditCardBinding((LinearLayout) rootView, viewPager, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
