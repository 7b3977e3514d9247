/*
 * Binds the activity_collect layout, whose root is a FrameLayout, to typed fields for three
 * required child views. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and then call bind. bind looks up each child by id. If one is missing,
 * control leaves the labelled block, and the method throws using the resource name of the last id
 * it tried.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import pro.caldedex.androidapp.R;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View contentView;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final FrameLayout footerLayout;

  public ActivityCollectBinding(@NonNull FrameLayout rootView, @NonNull View contentView,
      @NonNull FrameLayout bodyLayout, @NonNull FrameLayout footerLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it, and not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      // The bodyLayout field is found by the id R.id.contentLayout, and the cast fails if that
      // view is not a FrameLayout.
      FrameLayout bodyLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }
      id = R.id.activity_collect_footer_layout;
      FrameLayout footerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. It throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityCollectBinding((FrameLayout) rootView, contentView, bodyLayout,
          footerLayout);
    }
    // For example, if the footer lookup fails, id still holds R.id.activity_collect_footer_layout,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
