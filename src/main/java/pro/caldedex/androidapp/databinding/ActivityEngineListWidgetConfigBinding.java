/*
 * View binding for the engine list widget configuration layout: a FrameLayout root holding
 * fourteen required child views. Both inflate overloads inflate the layout detached and pass the
 * root to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * every lookup succeeds. On the first missing view, bind leaves its labeled block and throws a
 * NullPointerException naming that view's resource, so the layout file and these lookups must stay
 * in step.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.RoundImageView;

public final class ActivityEngineListWidgetConfigBinding implements ViewBinding {
  /**
   * The inflated top-level view, also returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Filled by bind from R.id.contentView, not from an id named after this field.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled by bind from R.id.activity_login_verification_subtitle_text.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  public ActivityEngineListWidgetConfigBinding(@NonNull FrameLayout rootView,
      @NonNull TextView hintText, @NonNull View topDivider, @NonNull LinearLayout titleLayout,
      @NonNull TextView emptyTitle, @NonNull TextView subtitle, @NonNull View bottomDivider,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView nameText,
      @NonNull RoundImageView iconImage, @NonNull LinearLayout itemLayout,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull TextView startText,
      @NonNull TextView endText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.titleLayout = titleLayout;
    this.emptyTitle = emptyTitle;
    this.subtitle = subtitle;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.startText = startText;
    this.endText = endText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineListWidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineListWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_engine_list_widget_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root that was inflated and, if requested, attached.
    return bind(root);
  }

  @NonNull
  public static ActivityEngineListWidgetConfigBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each lookup goes through rootView; a null result breaks out at once, so later ids are never
    // tried.
    missingId: {
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.contentView;
      // Typed as plain View, so any view type under this id satisfies the lookup.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.activity_login_verification_subtitle_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.activity_engine_list_widget_config_icon_image;
      // Typed as RoundImageView, so the view under this id must be that class or a subclass.
      RoundImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout, so a root of another type throws ClassCastException even
      // when all children were found.
      return new ActivityEngineListWidgetConfigBinding((FrameLayout) rootView, hintText,
          topDivider, titleLayout, emptyTitle, subtitle, bottomDivider, contentLayout, nameText,
          iconImage, itemLayout, primaryText, secondaryText, startText, endText);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
