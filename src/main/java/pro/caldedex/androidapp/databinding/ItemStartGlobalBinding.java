/*
 * Gives typed access to the title and three frames of the item_start_global layout. inflate builds
 * the view tree and passes its root to bind. bind looks up each child by id in order and returns
 * the binding only when all four are found. Otherwise it throws with the missing id's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

/**
 * Views of item_start_global.xml, looked up by id in bind().
 */
public final class ItemStartGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  private ItemStartGlobalBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters without attaching. Attaching through addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_start_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartGlobalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.start_global_title;
      // Lookups search beneath rootView, and a null result breaks to the error path.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.start_global_google;
      // The frames are bound first to third in the order their ids are checked.
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.start_global_email;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.start_global_phone;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails here.
      return new ItemStartGlobalBinding((LinearLayout) rootView, titleText, firstFrame, secondFrame, thirdFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with a NullPointerException signalling the missing required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
