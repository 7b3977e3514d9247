/*
 * Binds the views of the share_mark_copy_export_dialog layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required child by id, wraps the titlebar subtree through
 * TitlebarBarBinding and constructs the holder, whose fields never change afterwards. A missing
 * child stops binding with a NullPointerException naming the resource, so a layout edit that drops
 * or renames an id fails at bind time rather than at first use.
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

public final class ShareMarkCopyExportDialogBinding implements ViewBinding {
  /**
   * Same object as rootLayout, because bind passes the cast root for both parameters.
   */
  public final LinearLayout rootView;

  public final LinearLayout actionLayout;

  public final LinearLayout actionRowLayout;

  public final LinearLayout bodyLayout;

  public final LinearLayout buttonLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout optionLayout;

  public final LinearLayout panelLayout;

  public final LinearLayout rowLayout;

  public final LinearLayout sectionLayout;

  public final TextView descriptionText;

  public final LinearLayout rootLayout;

  public final TextView infoText;

  /**
   * Nested binding for the included titlebar, created in bind from the child with id titlebar.
   */
  public final TitlebarBarBinding titlebar;

  public final TextView titleText;

  /**
   * Stores the views as given without any lookup or null check, so a caller other than bind must
   * supply matching, non-null views itself.
   */
  public ShareMarkCopyExportDialogBinding(LinearLayout rootView,
      LinearLayout actionLayout, LinearLayout actionRowLayout,
      LinearLayout bodyLayout, LinearLayout buttonLayout,
      LinearLayout footerLayout, LinearLayout headerLayout,
      LinearLayout optionLayout, LinearLayout panelLayout,
      LinearLayout rowLayout, LinearLayout sectionLayout,
      TextView descriptionText, LinearLayout rootLayout, TextView infoText,
      TitlebarBarBinding titlebar, TextView titleText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionRowLayout = actionRowLayout;
    this.bodyLayout = bodyLayout;
    this.buttonLayout = buttonLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.optionLayout = optionLayout;
    this.panelLayout = panelLayout;
    this.rowLayout = rowLayout;
    this.sectionLayout = sectionLayout;
    this.descriptionText = descriptionText;
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.titlebar = titlebar;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShareMarkCopyExportDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ShareMarkCopyExportDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent is passed only so that the root's layout
    // params are created for it. Attaching is done by addView instead, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.share_mark_copy_export_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareMarkCopyExportDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the id that was not
      // found; for example, if layout_five is missing, the message names layout_five, not
      // layout_eight.
      id = R.id.layout_eight;
      // A view that exists under this id but is not a LinearLayout throws a ClassCastException
      // here instead of the missing-view error.
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.layout_five;
      LinearLayout actionRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRowLayout == null) {
        break missingId;
      }

      id = R.id.share_mark_copy_export_dialog_body_layout;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.share_mark_copy_export_dialog_footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Field names do not follow the ids: headerLayout comes from engine_list_layout and
      // descriptionText from the footer text id, so match fields to views by these lookups.
      id = R.id.engine_list_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_nine;
      LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout panelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.layout_seven;
      LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.layout_six;
      LinearLayout sectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.share_export_dialog_footer_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root needs no lookup; the cast assumes the layout's top element is a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.share_export_dialog_label_text;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Here the titlebar child is only checked for presence; its inner views are bound by
      // TitlebarBarBinding.bind.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      id = R.id.activity_action_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and the rootLayout slot.
      return new ShareMarkCopyExportDialogBinding(rootLayout, actionLayout,
          actionRowLayout, bodyLayout, buttonLayout, footerLayout, headerLayout,
          optionLayout, panelLayout, rowLayout, sectionLayout, descriptionText, rootLayout,
          infoText, binding_titlebar, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
