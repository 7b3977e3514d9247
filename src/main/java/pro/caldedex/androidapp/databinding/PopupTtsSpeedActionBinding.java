/*
 * Binds the popup_tts_speed_action layout. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up a RecyclerView, a title TextView and a titlebar
 * view by ID. The titlebar view is wrapped in its own TitlebarBarBinding, so this holder keeps
 * that nested binding rather than a raw view. A missing view stops the lookups at that point and
 * throws a NullPointerException naming its ID.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupTtsSpeedActionBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments.
   */
  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TitlebarBarBinding titlebar;

  public PopupTtsSpeedActionBinding(LinearLayout rootView,
      LinearLayout contentLayout, RecyclerView recyclerView,
      TextView titleText, TitlebarBarBinding titlebar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupTtsSpeedActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupTtsSpeedActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the view is added by hand afterwards, so bind always receives
    // the layout root; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.popup_tts_speed_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupTtsSpeedActionBinding bind(View rootView) {
    // The root view itself is the content layout
    LinearLayout contentLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.popup_tts_speed_action_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Any descendant carrying this ID serves as the title, whatever layout the ID was declared
      // in.
      id = R.id.item_review_card_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Called only once the titlebar view is known to exist, so a missing titlebar is reported
      // here by its ID rather than from inside the nested bind.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupTtsSpeedActionBinding(contentLayout, contentLayout, recyclerView,
          titleText, binding_titlebar);
    }
    // id holds the last ID tried; for example, it is R.id.titlebar if only the titlebar was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
