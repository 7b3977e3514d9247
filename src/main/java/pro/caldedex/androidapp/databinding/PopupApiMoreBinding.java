/*
 * Finds the views of the popup_api_more layout and holds them as fields. inflate builds the layout
 * and passes its root to bind. bind looks up each required child by id and returns the holder,
 * with the titlebar child wrapped in its own TitlebarBarBinding. A required child that cannot be
 * found makes bind throw rather than return null fields.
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

public final class PopupApiMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout apiMenuLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitlebarBarBinding titlebar;

  public PopupApiMoreBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout apiMenuLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText,
      @NonNull TitlebarBarBinding titlebar) {
    this.apiMenuLayout = apiMenuLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.shareLayout = shareLayout;
    this.titleText = titleText;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupApiMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the value passed to bind
    // is the inflated layout, not the parent.
    View rootView = inflater.inflate(R.layout.popup_api_more, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static PopupApiMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.api_menu_layout;
      LinearLayout apiMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (apiMenuLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // contentLayout and rootLayout are both the root view itself.
      LinearLayout contentLayout = (LinearLayout) rootView;

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupApiMoreBinding(rootLayout, apiMenuLayout, shareLayout,
          contentLayout, titleText, binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
