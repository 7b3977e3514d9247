/*
 * Inflates or wraps the share-export dialog layout and resolves its child views into typed final
 * fields, so callers reach each view without their own ID lookups. Both inflate overloads inflate
 * the layout, optionally attach it, then hand the new root to bind. bind finds every required
 * child by ID, wraps the included title bar in its own nested binding, and fails fast when any
 * child is absent. The root LinearLayout is held twice, as rootView and as exportLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class ShareExportDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as exportLayout, since bind passes the root for
   * both.
   */
  public final LinearLayout rootView;

  public final LinearLayout actionLayout;

  public final LinearLayout containerLayout;

  public final LinearLayout layoutEight;

  public final LinearLayout layoutEleven;

  public final LinearLayout layoutFive;

  /**
   * Filled from the engine_list_layout ID, not from an ID matching this field's name.
   */
  public final LinearLayout layoutFour;

  public final LinearLayout layoutNine;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutSeven;

  public final LinearLayout layoutSix;

  public final LinearLayout layoutTen;

  public final TextView footerText;

  /**
   * Not looked up by ID: bind takes it by casting the root view itself.
   */
  public final LinearLayout exportLayout;

  public final TextView labelText;

  public final LinearLayout layoutTwo;

  /**
   * A nested binding over the included title-bar view, not a raw View.
   */
  public final TitlebarBarBinding titleBar;

  /**
   * Filled from the activity_action_title_text ID.
   */
  public final TextView subtitleText;

  /**
   * Filled from the popup_share_engine_description_text ID.
   */
  public final TextView valueText;

  /**
   * Only stores the references, with no checks; bind guarantees every argument is non-null before
   * calling it.
   */
  public ShareExportDialogBinding(LinearLayout rootView,
      LinearLayout actionLayout, LinearLayout containerLayout,
      LinearLayout layoutEight, LinearLayout layoutEleven,
      LinearLayout layoutFive, LinearLayout layoutFour,
      LinearLayout layoutNine, LinearLayout layoutOne,
      LinearLayout layoutSeven, LinearLayout layoutSix,
      LinearLayout layoutTen, TextView footerText, LinearLayout exportLayout,
      TextView labelText, LinearLayout layoutTwo,
      TitlebarBarBinding titleBar, TextView subtitleText,
      TextView valueText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.containerLayout = containerLayout;
    this.layoutEight = layoutEight;
    this.layoutEleven = layoutEleven;
    this.layoutFive = layoutFive;
    this.layoutFour = layoutFour;
    this.layoutNine = layoutNine;
    this.layoutOne = layoutOne;
    this.layoutSeven = layoutSeven;
    this.layoutSix = layoutSix;
    this.layoutTen = layoutTen;
    this.footerText = footerText;
    this.exportLayout = exportLayout;
    this.labelText = labelText;
    this.layoutTwo = layoutTwo;
    this.titleBar = titleBar;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add getRoot() to a
   * hierarchy.
   */
  public static ShareExportDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareExportDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which bind needs; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.share_export_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds every required child; a root of another type fails
   * with ClassCastException at the exportLayout cast.
   */
  public static ShareExportDialogBinding bind(View rootView) {
    // Looks up every required child view in turn; the first one missing is reported by its ID.
    int id;
    // Each break skips the return and falls through to the throw below, while id still holds the
    // ID that was just tried. For example, if labelText is absent, id equals
    // share_export_dialog_label_text and the message names that resource.
    missingId: {
      // id is set before each lookup so that the error path can report which view was missing.
      id = R.id.share_export_dialog_action_layout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.share_export_dialog_action_layout);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.container_layout);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.layout_eight;
      LinearLayout layoutEight = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_eight);
      if (layoutEight == null) {
        break missingId;
      }

      id = R.id.layout_eleven;
      LinearLayout layoutEleven = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_eleven);
      if (layoutEleven == null) {
        break missingId;
      }

      id = R.id.layout_five;
      LinearLayout layoutFive = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_five);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.engine_list_layout;
      LinearLayout layoutFour = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.engine_list_layout);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_nine;
      LinearLayout layoutNine = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_nine);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_one);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_seven;
      LinearLayout layoutSeven = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_seven);
      if (layoutSeven == null) {
        break missingId;
      }

      id = R.id.layout_six;
      LinearLayout layoutSix = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_six);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.layout_ten;
      LinearLayout layoutTen = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_ten);
      if (layoutTen == null) {
        break missingId;
      }

      id = R.id.share_export_dialog_footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.share_export_dialog_footer_text);
      if (footerText == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so this step can never trigger the missing-view
      // error.
      LinearLayout exportLayout = (LinearLayout) rootView;

      id = R.id.share_export_dialog_label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.share_export_dialog_label_text);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_two);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Fetched as a plain View, because TitlebarBarBinding.bind resolves its own children; any
      // exception it throws leaves this method unchanged.
      View titleBar = ViewBindings.findChildViewById(rootView, R.id.titlebar);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titleBar = TitlebarBarBinding.bind(titleBar);

      id = R.id.activity_action_title_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_action_title_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.popup_share_engine_description_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_share_engine_description_text);
      if (valueText == null) {
        break missingId;
      }

      // exportLayout is passed twice, once as the root and once as its own field.
      return new ShareExportDialogBinding(exportLayout, actionLayout, containerLayout,
          layoutEight, layoutEleven, layoutFive, layoutFour, layoutNine, layoutOne, layoutSeven,
          layoutSix, layoutTen, footerText, exportLayout, labelText, layoutTwo, binding_titleBar,
          subtitleText, valueText);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
