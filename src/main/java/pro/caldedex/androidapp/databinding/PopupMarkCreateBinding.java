/*
 * Inflates or wraps the popup_mark_create layout and resolves its views by resource ID into final
 * fields, so callers reach the back button, cover and icon images, text input and save label
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind,
 * which does every lookup and then the construction. getRoot returns the outer LinearLayout, and
 * the fields never change after bind returns.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMarkCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters come in a different order from the field declarations, so callers must match by
   * position. The seventh argument fills bodyLayout, and bind passes the root view there, which
   * makes bodyLayout and rootLayout the same object.
   */
  public PopupMarkCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RoundImageView coverImage, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout bodyLayout, @NonNull NestedScrollView scrollView,
      @NonNull EditText inputEditText, @NonNull TextView saveTextView) {
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.coverImage = coverImage;
    this.saveTextView = saveTextView;
    this.inputEditText = inputEditText;
    this.bodyLayout = bodyLayout;
    this.rootLayout = rootView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static PopupMarkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the
    // root. Attaching is done separately by addView, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_mark_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarkCreateBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before its lookup. When a lookup returns null and breaks out of the
    // labelled block, id still names the first missing view, and the exception below reports
    // exactly that one.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cover_image;
      RoundImageView coverImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root view is also passed as the body layout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      EditText inputEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.save_text_view;
      TextView saveTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException
      // if the layout's top-level view is not a LinearLayout.
      return new PopupMarkCreateBinding((LinearLayout) rootView, backButton, coverImage, iconImage,
          contentLayout, headerLayout, rootLayout, scrollView, inputEditText, saveTextView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
