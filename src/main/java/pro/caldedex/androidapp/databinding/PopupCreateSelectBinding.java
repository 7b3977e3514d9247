/*
 * Wraps the views of the popup_create_select layout in typed fields so callers need not look them
 * up by ID. The inflate overloads inflate the layout and pass the root to bind, which finds each
 * required child, wraps the title bar child in its own binding and builds the instance. If any
 * child is missing, bind throws instead of returning a partial binding. The root view fills two
 * fields, rootView and contentLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;

public final class PopupCreateSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout topPanel;

  /**
   * The title bar is held as a nested binding rather than a raw view, so its own children are
   * reached through this field.
   */
  @NonNull
  public final TitlebarBarBinding titlebar;

  public PopupCreateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull RelativeLayout topPanel,
      @NonNull RelativeLayout bottomPanel, @NonNull LinearLayout listContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull TitlebarBarBinding titlebar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.listContainer = listContainer;
    this.bottomPanel = bottomPanel;
    this.rightIcon = rightIcon;
    this.topPanel = topPanel;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand lets a parent supply
    // layout params while the returned view is still the inflated root, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_create_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.top_panel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The cast runs before the title bar lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind does its own child lookups and may throw its own missing-view error for
      // views inside the title bar.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupCreateSelectBinding((ConstraintLayout) rootView, leftIcon, rightIcon,
          topPanel, bottomPanel, listContainer, contentLayout, binding_titlebar);
    }
    // id still holds the last ID tried, which is the one whose lookup gave null; getResourceName
    // turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
