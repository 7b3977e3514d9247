/*
 * Wraps the views of the popup_tts_voice_action layout in typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id and
 * binds the nested title bar through TitlebarBarBinding. It then either returns a binding holding
 * all of them or throws, naming the first id it could not find.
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

public final class PopupTtsVoiceActionBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, because bind casts the root itself into this field
   * rather than looking up a child.
   */
  public final LinearLayout containerLayout;

  public final TextView titleText;

  public final TitlebarBarBinding titlebar;

  public final RecyclerView voiceList;

  public PopupTtsVoiceActionBinding(LinearLayout rootView,
      LinearLayout containerLayout, TextView titleText,
      TitlebarBarBinding titlebar, RecyclerView voiceList) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.titlebar = titlebar;
    this.voiceList = voiceList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupTtsVoiceActionBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static PopupTtsVoiceActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the root afterwards, so bind always receives the layout's own
    // root rather than the parent. parent must be non-null when attachToParent is true, or the
    // addView call fails.
    View root = inflater.inflate(R.layout.popup_tts_voice_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupTtsVoiceActionBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root view is the container itself; this cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The title bar subtree gets its own binding object, which is exposed as the titlebar field
      // instead of a raw View.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      id = R.id.voice_list;
      RecyclerView voiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (voiceList == null) {
        break missingId;
      }

      return new PopupTtsVoiceActionBinding((LinearLayout) rootView, containerLayout, titleText,
          binding_titlebar, voiceList);
    }
    // Reached only through a break, so id names the lookup that returned null. For example, if
    // title_text is found but titlebar is missing, the message names the titlebar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
