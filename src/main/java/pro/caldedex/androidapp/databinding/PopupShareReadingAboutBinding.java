/*
 * Binds the popup_share_reading_about layout, whose root LinearLayout holds a title and a subtitle
 * TextView. inflate builds the tree and passes its root to bind. bind looks up both text views,
 * reuses the root as contentLayout, and constructs the binding. If either text view is absent, it
 * throws with the missing ID's resource name.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class PopupShareReadingAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Same view as rootView
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public PopupShareReadingAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareReadingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareReadingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_share_reading_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareReadingAboutBinding bind(@NonNull View rootView) {
    int id;
    // As in the other binding, id tracks the current lookup so the error path below can name the
    // view that was not found.
    missingId: {
      id = R.id.state_retry;
      // subtitleText is looked up by R.id.state_retry and titleText by
      // R.id.popup_insight_tutorial_title_text, so the field names do not follow the IDs.
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.state_retry);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.popup_insight_tutorial_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_insight_tutorial_title_text);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the same object
      // fills both the rootView and contentLayout parameters.
      LinearLayout contentLayout = (LinearLayout) rootView;
      return new PopupShareReadingAboutBinding(contentLayout, subtitleText, titleText,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
