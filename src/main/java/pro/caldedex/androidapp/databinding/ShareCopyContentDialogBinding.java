/*
 * Binds the views of the share_copy_content_dialog layout to typed fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds the object only when all of
 * them are found. The first absent id ends the search with a NullPointerException naming that id.
 * Every field is final and set once in the constructor.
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

public final class ShareCopyContentDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final LinearLayout eighthLayout;

  @NonNull
  public final LinearLayout ninthLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding for the included title bar, built by bind from the view whose id is titlebar_.
   */
  @NonNull
  public final TitlebarBarBinding titlebarBinding;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Stores the views exactly as given and checks nothing. bind is the path that ensures none of
   * them is null.
   */
  public ShareCopyContentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull LinearLayout fifthLayout, @NonNull LinearLayout sixthLayout,
      @NonNull LinearLayout seventhLayout, @NonNull LinearLayout eighthLayout,
      @NonNull LinearLayout ninthLayout, @NonNull TextView titleText,
      @NonNull LinearLayout rootLayout, @NonNull TextView contentText,
      @NonNull LinearLayout contentLayout, @NonNull TitlebarBarBinding titlebarBinding,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.contentLayout = contentLayout;
    this.titlebarBinding = titlebarBinding;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the top LinearLayout of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ShareCopyContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCopyContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout root itself rather than
    // the parent. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.share_copy_content_dialog, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCopyContentDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control reaches
    // the throw below only when a required view is missing.
    missingId: {
      id = R.id.firstLayout;
      // A missing view yields null and is handled next. A view with this id that is not a
      // LinearLayout makes the cast throw ClassCastException instead.
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fifthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.sixthLayout;
      LinearLayout sixthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.seventhLayout;
      LinearLayout seventhLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.eighthLayout;
      LinearLayout eighthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = R.id.ninthLayout;
      LinearLayout ninthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is the rootLayout, so it needs no lookup and no null check. id is left unchanged
      // here, and a root that is not a LinearLayout fails this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titlebar_;
      View titlebar_ = ViewBindings.findChildViewById(rootView, id);
      if (titlebar_ == null) {
        break missingId;
      }
      // The included title bar gets its own binding class, which uses the view found under
      // titlebar_ as its root.
      TitlebarBarBinding titlebarBinding = TitlebarBarBinding.bind(titlebar_);

      id = R.id.firstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. rootView is cast again for the rootView
      // field, so it and rootLayout are the same object.
      return new ShareCopyContentDialogBinding((LinearLayout) rootView, firstLayout, secondLayout,
          thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout, eighthLayout,
          ninthLayout, titleText, rootLayout, contentText, contentLayout, titlebarBinding,
          firstText, secondText);
    }
    // For example, if the first two layouts are found but thirdLayout is not, id still holds
    // R.id.thirdLayout. The message then ends with that id's full resource name, in the
    // package:type/entry form ending in id/thirdLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
