/*
 * Keeps typed references to the views of the popup_aisearch_match_result layout so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up each required child by id, wraps the included title bar in its
 * own binding, and passes everything to the constructor. A missing child ends binding with an
 * exception naming that id, so an object returned by bind never holds a missing view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAisearchMatchResultBinding implements ViewBinding {
  public final TextView actionText;

  public final LinearLayout containerLayout;

  public final TextView countText;

  public final RelativeLayout footerLayout;

  public final RelativeLayout headerLayout;

  public final RelativeLayout bodyLayout;

  public final BoxRecyclerView recyclerView;

  /**
   * Holds the same LinearLayout as containerLayout, because bind passes the cast root view for
   * both. getRoot returns it.
   */
  public final LinearLayout rootLayout;

  public final TextView subtitleText;

  public final TextView summaryText;

  /**
   * Nested binding for the included title bar, built by TitlebarBarBinding.bind from the view
   * found under R.id.titlebar.
   */
  public final TitlebarBarBinding titlebar;

  public final TextView titleText;

  public final TextView timeText;

  public PopupAisearchMatchResultBinding(LinearLayout rootView,
      RelativeLayout headerLayout, RelativeLayout bodyLayout,
      RelativeLayout footerLayout, LinearLayout containerLayout,
      BoxRecyclerView recyclerView, TitlebarBarBinding titlebar,
      TextView titleText, TextView subtitleText, TextView summaryText,
      TextView countText, TextView timeText, TextView actionText) {
    this.actionText = actionText;
    this.containerLayout = containerLayout;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootView;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.titlebar = titlebar;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static PopupAisearchMatchResultBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static PopupAisearchMatchResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // params; attaching is done explicitly below. parent must be non-null when attachToParent is
    // true, otherwise addView throws.
    View root = inflater.inflate(R.layout.popup_aisearch_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupAisearchMatchResultBinding bind(View rootView) {
    // id is assigned before each lookup so that, after a break out of the labeled block, it still
    // names the view that was not found.
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block, so later views are
    // not checked. Example: if headerLayout is found but bodyLayout is not, id holds
    // R.id.bodyLayout when control reaches the throw.
    missingId: {
      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException rather
      // than the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      BoxRecyclerView recyclerView = (BoxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The title bar comes from an included layout, so its root view is wrapped in its own
      // binding instead of being stored directly. A missing include ends binding like any other
      // view.
      View titlebarTitlebar = ViewBindings.findChildViewById(rootView, id);
      TitlebarBarBinding titlebar;
      if (titlebarTitlebar != null) {
        titlebar = TitlebarBarBinding.bind(titlebarTitlebar);
      } else {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as the containerLayout argument, so both
      // fields refer to the root.
      return new PopupAisearchMatchResultBinding((LinearLayout) rootView, headerLayout, bodyLayout,
          footerLayout, rootLayout, recyclerView, titlebar, titleText, subtitleText, summaryText,
          countText, timeText, actionText);
    }
    // getResourceName turns the recorded id into its full package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
