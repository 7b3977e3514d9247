/*
 * Binds the views of the quick-note popup layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload creates the view tree from
 * R.layout.popup_add_quick_note and hands it to bind, which resolves every required child by id
 * and builds the binding through the constructor. bind can also be called on its own with a view
 * that was inflated elsewhere. The root is cast rather than looked up, and it is stored in both
 * rootView and contentLayout. A missing child aborts binding with an exception naming its id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAddQuickNoteBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout, because bind passes the cast root for both
   * parameters, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView saveIcon;

  /** The selected group's cover, beside its name. */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters follow a different order from the field declarations, and many share the type
   * TextView or ImageView, so swapping two arguments still compiles; bind must pass them in
   * exactly this order.
   */
  public PopupAddQuickNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull EditText noteInput, @NonNull View divider,
      @NonNull TextView dateLabel, @NonNull TextView saveIcon, @NonNull TextView footerText,
      @NonNull LinearLayout tagContainer, @NonNull TextView tagText, @NonNull TextView titleLabel,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull TextView titleText, @NonNull ImageView coverImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.noteInput = noteInput;
    this.saveIcon = saveIcon;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.dateLabel = dateLabel;
    this.footerText = footerText;
    this.tagText = tagText;
    this.tagContainer = tagContainer;
    this.titleLabel = titleLabel;
    this.titleText = titleText;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied until a container
   * lays it out.
   */
  @NonNull
  public static PopupAddQuickNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params are resolved against it. Attaching
    // is done separately below so that inflate always returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.popup_add_quick_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddQuickNoteBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. The code after the block runs only on such a break, since success returns from inside
    // it.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.noteInput;
      EditText noteInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      TextView saveIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root itself is this layout, so it is cast instead of searched for. A root of any other
      // type throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      return new PopupAddQuickNoteBinding(contentLayout, iconView, noteInput, divider,
          dateLabel, saveIcon, footerText, tagContainer, tagText, titleLabel, contentLayout,
          scrollView, titleText, coverImage);
    }
    // Turns the numeric id into its full resource name; for example, a missing noteInput yields a
    // message whose name ends in id/noteInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
