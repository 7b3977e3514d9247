/*
 * Binds the popup_auto_highlighting layout to typed view fields. inflate loads the layout without
 * attaching it, adds it to the parent itself when asked, then passes the root to bind. bind looks
 * up the switch and the title bar by ID and wraps the title bar in its own TitlebarBarBinding. The
 * root view serves as both rootView and contentLayout, and a missing child makes bind throw a
 * NullPointerException naming that resource.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAutoHighlightingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Switch autoSwitch;

  @NonNull
  public final TitlebarBarBinding titlebar;

  public PopupAutoHighlightingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull Switch autoSwitch,
      @NonNull TitlebarBarBinding titlebar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.autoSwitch = autoSwitch;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoHighlightingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoHighlightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.popup_auto_highlighting, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoHighlightingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this labeled block
    // leaves the ID of the first missing view for the error message.
    missingId: {
      // The root is cast to LinearLayout and reused as contentLayout, so a root of any other type
      // fails here with a ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.auto_switch;
      Switch autoSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (autoSwitch == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its children are bound by its own binding class
      // rather than looked up here.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupAutoHighlightingBinding((LinearLayout) rootView, contentLayout, autoSwitch,
          binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
