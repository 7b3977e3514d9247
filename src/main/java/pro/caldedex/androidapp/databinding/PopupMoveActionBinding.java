/*
 * Binds the popup_move_action layout: a LinearLayout root holding a NoScrollViewPager and an
 * included bar-style title bar. Inflation goes through bind, which resolves the pager first and
 * then the title bar. A missing one stops the lookup and throws, naming that view's resource. The
 * title bar is returned as a nested TitlebarBarBinding.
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

public final class PopupMoveActionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final NoScrollViewPager viewPager;

  public final LinearLayout contentLayout;

  public final TitlebarBarBinding titlebar;

  public PopupMoveActionBinding(LinearLayout rootView,
      NoScrollViewPager viewPager, LinearLayout contentLayout,
      TitlebarBarBinding titlebar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupMoveActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupMoveActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_move_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMoveActionBinding bind(View rootView) {
    int id;
    missingId: {
      // The pager is looked up under the id vp, so it is missing unless the layout uses that exact
      // id.
      id = R.id.vp;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // contentLayout is just the root cast again, so it shares identity with rootView.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.titlebar;
      // The title bar is checked after the pager, so if both are missing the exception names vp.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupMoveActionBinding((LinearLayout) rootView, viewPager, contentLayout,
          binding_titlebar);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
