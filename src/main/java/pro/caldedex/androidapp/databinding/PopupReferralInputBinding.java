/*
 * Holds typed references to the views of the popup_referral_input layout: an EditText, a name
 * area, a title bar and three text views. inflate builds the layout and passes the root to bind.
 * bind looks up each required child by id in a fixed order, and if any lookup fails it throws with
 * that id's resource name. getRoot returns the root LinearLayout, which is also exposed as the
 * public rootView field.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;

public final class PopupReferralInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RelativeLayout lytName;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvModalCancle;

  @NonNull
  public final TextView tvModalComplete;

  @NonNull
  public final TextView tvModalTitle;

  private PopupReferralInputBinding(@NonNull LinearLayout rootView_, @NonNull EditText etTitle,
      @NonNull RelativeLayout lytName, @NonNull LinearLayout rootView,
      @NonNull RelativeLayout titlebar, @NonNull TextView tvModalCancle,
      @NonNull TextView tvModalComplete, @NonNull TextView tvModalTitle) {
    this.rootView_ = rootView_;
    this.etTitle = etTitle;
    this.lytName = lytName;
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvModalCancle = tvModalCancle;
    this.tvModalComplete = tvModalComplete;
    this.tvModalTitle = tvModalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupReferralInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReferralInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // when attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.popup_referral_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReferralInputBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block while id still holds the id that was
    // searched, so the message after the block names the first missing view.
    missingId: {
      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.lytName;
      RelativeLayout lytName = ViewBindings.findChildViewById(rootView, id);
      if (lytName == null) {
        break missingId;
      }

      // The root is not searched for by id; it must be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvModalCancle;
      TextView tvModalCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvModalCancle == null) {
        break missingId;
      }

      id = R.id.tvModalComplete;
      TextView tvModalComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvModalComplete == null) {
        break missingId;
      }

      id = R.id.tvModalTitle;
      TextView tvModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModalTitle == null) {
        break missingId;
      }

      // rootLayout fills both rootView_ and rootView, so getRoot() and the public field return the
      // same object.
      return new PopupReferralInputBinding(rootLayout, etTitle, lytName, rootLayout,
          titlebar, tvModalCancle, tvModalComplete, tvModalTitle);
    }
    // getResourceName gives the full package:id/entry name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
