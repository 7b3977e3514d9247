/*
 * Binds the popup_read_status_action layout into typed fields, so callers reach its three text
 * views, an action text, the root and a nested title bar without repeated lookups. Either inflate
 * method builds the view tree and hands it to bind. Bind resolves each child by ID, wraps the
 * title bar child in its own binding and builds the holder. A missing child aborts with an
 * exception naming the absent ID.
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

public final class PopupReadStatusActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TitlebarBarBinding titlebar;

  public PopupReadStatusActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull LinearLayout actionLayout, @NonNull TextView actionText,
      @NonNull TitlebarBarBinding titlebar) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReadStatusActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReadStatusActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens separately, so the
    // returned root is the layout's own root. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_read_status_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReadStatusActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // No lookup happens here, so a root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout actionLayout = (LinearLayout) rootView;

      id = R.id.action_text;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.titlebar_;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupReadStatusActionBinding((LinearLayout) rootView, firstText, secondText,
          thirdText, actionLayout, actionText, binding_titlebar);
    }
    // This is reached only by break, and id still holds the last ID tried. For example, if
    // firstText was found but secondText was not, it is R.id.second_text, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
