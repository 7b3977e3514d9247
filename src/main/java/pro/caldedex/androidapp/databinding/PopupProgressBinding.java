/*
 * Gives typed access to the views of the popup_progress layout: a root ConstraintLayout, a title
 * TextView, a ProgressBar, a button-text TextView and a second text view. The inflate overloads
 * build the tree and feed its root to bind, which looks up each child by id in a fixed order and
 * stops at the first one missing. The root is cast once and stored as both rootView and
 * progressView, so the two fields hold the same object.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView popMsgTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressButtonTextView;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView progressViewText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; parent is still passed so the
    // root gets the parent's layout params.
    View root = inflater.inflate(R.layout.popup_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public PopupProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popMsgTitle,
      @NonNull ProgressBar progressBar, @NonNull TextView progressButtonTextView,
      @NonNull ConstraintLayout progressView, @NonNull TextView progressViewText) {
    this.rootView = rootView;
    this.popMsgTitle = popMsgTitle;
    this.progressBar = progressBar;
    this.progressButtonTextView = progressButtonTextView;
    this.progressView = progressView;
    this.progressViewText = progressViewText;
  }

  @NonNull
  public static PopupProgressBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the view that failed; if
    // progress_bar is absent, for example, the message names progress_bar whatever else is
    // missing.
    int id;
    missingId: {
      id = R.id.pop_msg_title;
      TextView popMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (popMsgTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_button_text_view;
      TextView progressButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonTextView == null) {
        break missingId;
      }

      // The cast comes before progress_view_text is checked, so a root that is not a
      // ConstraintLayout throws ClassCastException even if that view is missing.
      ConstraintLayout progressView = (ConstraintLayout) rootView;

      id = R.id.progress_view_text;
      TextView progressViewText = ViewBindings.findChildViewById(rootView, id);
      if (progressViewText == null) {
        break missingId;
      }

      return new PopupProgressBinding(progressView, popMsgTitle, progressBar,
          progressButtonTextView, progressView, progressViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
