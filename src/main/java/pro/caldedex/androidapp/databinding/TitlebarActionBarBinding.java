/*
 * Binds the titlebar_action_bar layout to a holder exposing its LinearLayout root and four child
 * views. inflate creates the tree under an optional parent and passes it to bind. bind looks up
 * each child by id and either returns a fully populated holder or throws naming the first absent
 * id, so callers never see a null field.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitlebarActionBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RelativeLayout contentLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView actionView;

  public TitlebarActionBarBinding(LinearLayout rootView,
      RelativeLayout contentLayout, TextView subtitleView,
      TextView titleView, TextView actionView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.actionView = actionView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TitlebarActionBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitlebarActionBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards when
    // attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.titlebar_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitlebarActionBarBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.action_view;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TitlebarActionBarBinding((LinearLayout) rootView, contentLayout, subtitleView,
          titleView, actionView);
    }
    // getResourceName turns the numeric id into its resource name so the exception message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
