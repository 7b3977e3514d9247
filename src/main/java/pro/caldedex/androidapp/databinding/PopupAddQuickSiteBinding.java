/*
 * Binds the views of the quick-site popup layout (a name field plus title, subtitle and hint
 * texts) to typed fields. The inflate overloads create the tree from R.layout.popup_add_quick_site
 * and pass it to bind, which looks up each child by id and calls the constructor. The root is cast
 * and fills both rootView and contentLayout. A missing child stops binding with an exception
 * naming its id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAddQuickSiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order differs from the field order, and three parameters are TextViews, so bind
   * must match this order exactly; a swap would still compile.
   */
  public PopupAddQuickSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nameInput, @NonNull RelativeLayout bodyLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView hintText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.nameInput = nameInput;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddQuickSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddQuickSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so layout params resolve, but attaches manually, so the returned
    // binding always wraps the layout root.
    View root = inflater.inflate(R.layout.popup_add_quick_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddQuickSiteBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    // id is assigned before every lookup so that, after a break, it names the absent view; a
    // complete set of lookups returns from inside the block.
    missingId: {
      id = R.id.nameInput;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // There is no search here because the root is this ConstraintLayout; any other root type
      // fails at this cast with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast root fills both the first and fourth parameters, so rootView and contentLayout
      // refer to one view.
      return new PopupAddQuickSiteBinding(contentLayout, nameInput, bodyLayout, contentLayout,
          hintText, subtitleText, titleText);
    }
    // Resolves the id to its resource name, such as one ending in id/hintText, to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
