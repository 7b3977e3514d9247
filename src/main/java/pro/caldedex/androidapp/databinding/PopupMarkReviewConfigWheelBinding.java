/*
 * Wraps the popup_mark_review_config_wheel layout so callers reach its views through typed fields.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up the top layout and
 * the two wheel pickers by id and stores them together with the root. If a required view is
 * missing, bind throws instead of returning a partial binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMarkReviewConfigWheelBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout topLayout;

  public final WheelPicker firstWheel;

  public final WheelPicker secondWheel;

  public final LinearLayout rootLayout;

  public PopupMarkReviewConfigWheelBinding(LinearLayout rootView,
      LinearLayout topLayout, WheelPicker firstWheel,
      WheelPicker secondWheel, LinearLayout rootLayout) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.rootLayout = rootLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupMarkReviewConfigWheelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupMarkReviewConfigWheelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without adding the view. The view is
    // added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_mark_review_config_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMarkReviewConfigWheelBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.wheel_first;
      WheelPicker firstWheel = ViewBindings.findChildViewById(rootView, id);
      if (firstWheel == null) {
        break missingId;
      }

      id = R.id.wheel_second;
      WheelPicker secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      // rootLayout is the same object as rootView. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new PopupMarkReviewConfigWheelBinding((LinearLayout) rootView, topLayout, firstWheel,
          secondWheel, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
