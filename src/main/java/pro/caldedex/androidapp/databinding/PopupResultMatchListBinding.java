/*
 * Binds the views of the popup_result_match_list layout to typed fields. The inflate methods build
 * the view tree and pass its root to bind. bind looks up each required child by ID, wraps the
 * title bar in its own binding, and then builds the instance. If any lookup finds nothing, bind
 * throws an exception that names the missing ID, so a binding object only exists once every field
 * is set.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of the root and of every child that bind found; getRoot returns the same
 * LinearLayout that contentLayout refers to.
 */
public final class PopupResultMatchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TitlebarBarBinding titlebar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView actionText;

  public PopupResultMatchListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TitlebarBarBinding titlebar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull TextView statusText, @NonNull TextView emptyText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titlebar = titlebar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
    this.emptyText = emptyText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResultMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupResultMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, so bind
    // receives the layout's own root; the parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.popup_result_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupResultMatchListBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break the ID of the first missing view is
    // still here for the message.
    int id;
    // Each null lookup jumps past the return to the exception below, so a binding is never built
    // when a view is missing.
    missingId: {
      // The root view doubles as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.titlebar;
      // The lookup searches the root's descendants, not only its direct children.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new PopupResultMatchListBinding((LinearLayout) rootView, contentLayout,
          binding_titlebar, titleText, subtitleText, countText, statusText, emptyText, actionText);
    }
    // A missing subtitle_text, for example, gives a name such as
    // pro.caldedex.androidapp:id/subtitle_text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
