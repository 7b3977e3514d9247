/*
 * Binds the views of the activity_mark_widget_config layout into final fields by looking each one
 * up by id under its root. inflate never attaches during inflation: it adds the root to the parent
 * itself when asked, then calls bind. bind checks the required views one at a time and either
 * builds the binding or throws on the first missing id. getRoot returns the FrameLayout root that
 * bind received.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMarkWidgetConfigBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public final TextView titleText;

  public final View dividerView;

  public final ConstraintLayout contentLayout;

  public final TextView subtitleText;

  public final RoundImageView previewImage;

  public final LinearLayout optionsLayout;

  public final View spacerView;

  public final LinearLayout switchLayout;

  public final Switch enableSwitch;

  public final TextView labelText;

  public final TextView valueText;

  public ActivityMarkWidgetConfigBinding(FrameLayout rootLayout,
      TextView titleText, View dividerView,
      ConstraintLayout contentLayout, TextView subtitleText,
      RoundImageView previewImage, LinearLayout optionsLayout,
      View spacerView, LinearLayout switchLayout, Switch enableSwitch,
      TextView labelText, TextView valueText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.previewImage = previewImage;
    this.optionsLayout = optionsLayout;
    this.spacerView = spacerView;
    this.switchLayout = switchLayout;
    this.enableSwitch = enableSwitch;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  public static ActivityMarkWidgetConfigBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityMarkWidgetConfigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // explicitly below, so parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mark_widget_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMarkWidgetConfigBinding bind(View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the constructor
    // and reaches the throw below. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.hintText;
      // Field names do not match the ids: titleText is found under hintText, dividerView under
      // contentView, and so on, so renaming an id in the layout must be matched here.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.activity_login_verification_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.activity_engine_list_widget_config_icon_image;
      RoundImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.activity_mark_widget_config_enable_switch;
      Switch enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top view is another type fails here
      // with a ClassCastException rather than a missing-id error.
      return new ActivityMarkWidgetConfigBinding((FrameLayout) rootView, titleText, dividerView,
          contentLayout, subtitleText, previewImage, optionsLayout, spacerView, switchLayout,
          enableSwitch, labelText, valueText);
    }
    // If switchLayout is absent, for example, id still holds R.id.switchLayout, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
