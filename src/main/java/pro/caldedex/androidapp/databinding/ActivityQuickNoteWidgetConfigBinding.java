/*
 * Gives typed access to the views of the quick-note widget configuration layout, whose root is a
 * FrameLayout. The inflate overloads inflate R.layout.activity_quick_note_widget_config, add the
 * result to a parent if asked, and pass it to bind. bind looks up each required child by ID and
 * either builds the binding or throws with the name of the first ID it could not find. All fields
 * are final, so a binding keeps the views it was built with, and getRoot returns the FrameLayout
 * given at construction.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuickNoteWidgetConfigBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in a different order from the field declarations. bind passes arguments in
   * this parameter order, title first and switch last, so a change to either side must keep them
   * aligned.
   */
  public ActivityQuickNoteWidgetConfigBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull View dividerView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView hintText,
      @NonNull RoundImageView avatarImage, @NonNull LinearLayout optionsLayout,
      @NonNull Switch enableSwitch) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.avatarImage = avatarImage;
    this.optionsLayout = optionsLayout;
    this.enableSwitch = enableSwitch;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickNoteWidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is attached nowhere, so
    // the caller must put getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickNoteWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment apart from inflation, so the
    // layout's own root is returned rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_quick_note_widget_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickNoteWidgetConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the exception names the first missing view in lookup order. If both title_text and
    // enable_switch were absent, only title_text is reported.
    missingId: {
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      RoundImageView avatarImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.enable_switch;
      Switch enableSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a FrameLayout fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityQuickNoteWidgetConfigBinding((FrameLayout) rootView, titleText,
          dividerView, contentLayout, hintText, avatarImage, optionsLayout, enableSwitch);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
