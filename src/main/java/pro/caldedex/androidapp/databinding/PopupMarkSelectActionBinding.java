/*
 * Binds the popup_mark_select_action layout, whose root is a RelativeLayout holding a
 * BoxRecyclerView and an included modal-card title bar. The inflate overloads create the tree and
 * delegate to bind. bind returns a binding only when both the recycler view and the title bar are
 * found. The title bar is exposed as its own nested binding rather than as a raw view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMarkSelectActionBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout contentView;

  public final BoxRecyclerView recyclerView;

  public final TitlebarModalcardBinding titlebar;

  public PopupMarkSelectActionBinding(RelativeLayout rootView,
      RelativeLayout contentView, BoxRecyclerView recyclerView,
      TitlebarModalcardBinding titlebar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopupMarkSelectActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupMarkSelectActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_mark_select_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMarkSelectActionBinding bind(View rootView) {
    int id;
    missingId: {
      // The root doubles as contentView, so no lookup or null check is needed. A root of another
      // type fails here with ClassCastException before any id is tried.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      BoxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The include is fetched as a plain View and handed to TitlebarModalcardBinding.bind, which
      // resolves the title bar's own children.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarModalcardBinding binding_titlebar = TitlebarModalcardBinding.bind(titlebar);

      return new PopupMarkSelectActionBinding((RelativeLayout) rootView, contentView, recyclerView,
          binding_titlebar);
    }
    // This is reached only through a break, so id still holds the id that was not found. Its
    // resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
