/*
 * Binds the views of the popup_main_add layout into typed fields so callers reach them without
 * repeated lookups. inflate builds the view tree from that layout and passes it to bind, which
 * finds each child by ID and either builds the binding or throws with the name of the first ID not
 * found.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 主界面添加弹窗
 */
public final class PopupMainAddBinding implements ViewBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views with no lookup or check; bind is where presence is verified.
   */
  public PopupMainAddBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView descriptionText, @NonNull TextView titleText,
      @NonNull TextView confirmText, @NonNull TextView cancelText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this labelled block, id still
    // holds the ID that was not found and the message below names that view.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast rather than looked up, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new PopupMainAddBinding((LinearLayout) rootView, frameLayout, descriptionText,
          titleText, confirmText, cancelText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupMainAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_main_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
