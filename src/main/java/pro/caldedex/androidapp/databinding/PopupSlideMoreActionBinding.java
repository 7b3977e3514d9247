/*
 * Binds the popup_slide_more_action layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and throws on the first one absent.
 * The root must be a LinearLayout, because bind casts it and stores it as both rootView and
 * rootContainer. The titlebar field wraps an included bar through TitlebarBarBinding.bind, so that
 * class resolves the bar's own children.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSlideMoreActionBinding implements ViewBinding {
  public final LinearLayout actionLayout;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout listLayout;

  public final LinearLayout rootContainer;

  public final TitlebarBarBinding titlebar;

  /**
   * Same object as rootContainer; getRoot returns this one.
   */
  public final LinearLayout rootView;

  public final TextView actionText;

  public PopupSlideMoreActionBinding(LinearLayout rootView,
      LinearLayout actionLayout,
      LinearLayout bodyLayout,
      LinearLayout footerLayout,
      LinearLayout headerLayout, LinearLayout listLayout,
      LinearLayout rootContainer, TitlebarBarBinding titlebar,
      TextView actionText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.rootContainer = rootContainer;
    this.titlebar = titlebar;
    this.actionText = actionText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  public static PopupSlideMoreActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupSlideMoreActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root that bind
    // expects and not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_slide_more_action, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupSlideMoreActionBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.body_layout;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is the container, so this cast and the one in the
      // constructor call refer to the same view; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.titlebar;
      // Kept as a plain View because the bar is wrapped by its own binding class rather than cast
      // to a widget.
      View titlebarView = ViewBindings.findChildViewById(rootView, id);
      if (titlebarView == null) {
        break missingId;
      }
      TitlebarBarBinding titlebar = TitlebarBarBinding.bind(titlebarView);

      id = R.id.action_text;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new PopupSlideMoreActionBinding((LinearLayout) rootView, actionLayout, bodyLayout,
          footerLayout, headerLayout, listLayout, rootContainer, titlebar, actionText);
    }
    // id still holds the lookup that failed. For example, if action_layout is found but
    // body_layout is absent, the message names body_layout and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
