/*
 * Binds the views of the popup_create_folder layout to typed fields so callers can reach the name
 * input, icon, header, footer, button row and text labels without their own lookups. Either
 * inflate overload inflates the layout and passes its root to bind. bind finds each child by id,
 * casts it and hands them all to the constructor. bind can also be called directly on a view that
 * is already inflated. The resulting object holds only final references into that one view tree.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is set once in the constructor; rootView and contentLayout refer to the same
 * LinearLayout object.
 */
public final class PopupCreateFolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView hintText;

  public PopupCreateFolderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nameInput, @NonNull ImageView iconView,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout footerLayout,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout buttonLayout,
      @NonNull TextView titleText, @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static PopupCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; any attaching is done separately below so that bind receives the root itself.
    View root = inflater.inflate(R.layout.popup_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateFolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found; for example, if header_layout is absent, id equals
    // R.id.header_layout when control lands after the block.
    missingId: {
      id = R.id.name_input;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as contentLayout, so this step cannot fail and
      // leaves id unchanged.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.button_layout;
      RelativeLayout buttonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new PopupCreateFolderBinding((LinearLayout) rootView, nameInput, iconView,
          headerLayout, footerLayout, contentLayout, buttonLayout, titleText, cancelText,
          confirmText, hintText);
    }
    // Converts the numeric id to its resource name so the message names the missing view; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null field, so the constructor is only
    // ever reached with every reference non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
