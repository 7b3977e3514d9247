/*
 * Binds the views of the popup_mark_action_action layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind fetches each required child by id, wraps the nested title bar in its own
 * TitlebarModalcardBinding and builds the binding. If any required child is missing, bind ends in
 * a NullPointerException that names that id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;

public final class PopupMarkActionActionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitlebarModalcardBinding modalCard;

  /**
   * Stores the views exactly as bind found them; when built by bind, rootView and contentLayout
   * are the same RelativeLayout object.
   */
  public PopupMarkActionActionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titlebar, @NonNull RelativeLayout footerLayout,
      @NonNull RelativeLayout bodyLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TitlebarModalcardBinding modalCard) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.footerLayout = footerLayout;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.modalCard = modalCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarkActionActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarkActionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards; when attachToParent is
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.popup_mark_action_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarkActionActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break out of this block leaves id naming the
    // first required view that was not found.
    missingId: {
      // The titlebar field is filled from the header_layout id, while the titlebar id further down
      // goes to modalCard.
      id = R.id.header_layout;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.body_layout;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as contentLayout, and the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.titlebar;
      View modalCard = ViewBindings.findChildViewById(rootView, id);
      if (modalCard == null) {
        break missingId;
      }
      // Wraps the found view through TitlebarModalcardBinding.bind so its inner views are reached
      // as fields of that binding.
      TitlebarModalcardBinding binding_modalCard = TitlebarModalcardBinding.bind(modalCard);

      return new PopupMarkActionActionBinding((RelativeLayout) rootView, titlebar,
          footerLayout, bodyLayout, contentLayout, binding_modalCard);
    }
    // Reached only through a break; turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
