/*
 * Wraps the popup_preferences_collect_type_list layout, which holds an included title bar and five
 * option text views under a LinearLayout root. The inflate overloads build the tree and delegate
 * to bind. bind looks up each child by ID and builds a nested TitlebarBarBinding for the title
 * bar. If a view is absent, it throws a NullPointerException naming the first one missing.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPreferencesCollectTypeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView optionFiveText;

  @NonNull
  public final TextView optionFourText;

  @NonNull
  public final TextView optionOneText;

  @NonNull
  public final TextView optionThreeText;

  @NonNull
  public final TextView optionTwoText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding for the included title bar. TitlebarBarBinding.bind creates it from the view
   * found under container_view.
   */
  @NonNull
  public final TitlebarBarBinding titlebarBinding;

  /**
   * bind passes the root view both as rootView and as contentLayout, so when built through bind
   * both fields refer to the same LinearLayout.
   */
  public PopupPreferencesCollectTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TitlebarBarBinding titlebarBinding,
      @NonNull TextView optionOneText, @NonNull TextView optionTwoText,
      @NonNull TextView optionThreeText, @NonNull TextView optionFourText,
      @NonNull TextView optionFiveText) {
    this.contentLayout = contentLayout;
    this.optionFiveText = optionFiveText;
    this.optionFourText = optionFourText;
    this.optionOneText = optionOneText;
    this.optionThreeText = optionThreeText;
    this.optionTwoText = optionTwoText;
    this.rootLayout = rootView;
    this.titlebarBinding = titlebarBinding;
  }

  @NonNull
  public static PopupPreferencesCollectTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPreferencesCollectTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout parameters. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_preferences_collect_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreferencesCollectTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.container_view;
      View containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }
      // Only the container's presence is checked here; the views inside it are left to
      // TitlebarBarBinding.bind.
      TitlebarBarBinding titlebarBinding = TitlebarBarBinding.bind(containerView);

      id = R.id.option_one_text;
      TextView optionOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionOneText == null) {
        break missingId;
      }

      id = R.id.option_two_text;
      TextView optionTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTwoText == null) {
        break missingId;
      }

      id = R.id.option_three_text;
      TextView optionThreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionThreeText == null) {
        break missingId;
      }

      id = R.id.option_four_text;
      TextView optionFourText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionFourText == null) {
        break missingId;
      }

      id = R.id.option_five_text;
      TextView optionFiveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionFiveText == null) {
        break missingId;
      }

      return new PopupPreferencesCollectTypeListBinding(rootLayout, rootLayout, titlebarBinding,
          optionOneText, optionTwoText, optionThreeText, optionFourText, optionFiveText);
    }
    // id still holds the ID of the lookup that broke out, so the message names the first missing
    // view among container_view and the five options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
