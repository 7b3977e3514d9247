package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the dialog's views, so callers skip repeated findViewById lookups.
 */
public final class ShareExportDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout actionLayout;

  public final LinearLayout containerLayout;

  public final LinearLayout layoutEight;

  public final LinearLayout layoutEleven;

  public final LinearLayout layoutFive;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutNine;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutSeven;

  public final LinearLayout layoutSix;

  public final LinearLayout layoutTen;

  public final TextView footerText;

  public final LinearLayout exportLayout;

  public final TextView labelText;

  public final LinearLayout layoutTwo;

  public final TitlebarBarBinding titleBar;

  public final TextView subtitleText;

  public final TextView valueText;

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

  public static ShareExportDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ShareExportDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the parent still supplies layout params
    // but attaching happens only once. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(2131558828, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding whose view fields are all non-null, or throws. A view found under an
   * expected ID but of another type fails its cast with ClassCastException, not the missing-view
   * message.
   */
  public static ShareExportDialogBinding bind(View rootView) {
    // Looks up every required child view in turn; the first one missing is reported by its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first ID that was not
    // found. That ID names the view in the exception below.
    missingId: {
      id = 2131362150;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362150);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131362151;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362151);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131362153;
      LinearLayout layoutEight = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362153);
      if (layoutEight == null) {
        break missingId;
      }

      id = 2131362154;
      LinearLayout layoutEleven = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362154);
      if (layoutEleven == null) {
        break missingId;
      }

      id = 2131362155;
      LinearLayout layoutFive = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362155);
      if (layoutFive == null) {
        break missingId;
      }

      id = 2131362840;
      LinearLayout layoutFour = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362840);
      if (layoutFour == null) {
        break missingId;
      }

      id = 2131362863;
      LinearLayout layoutNine = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362863);
      if (layoutNine == null) {
        break missingId;
      }

      id = 2131362864;
      LinearLayout layoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362864);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131362865;
      LinearLayout layoutSeven = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362865);
      if (layoutSeven == null) {
        break missingId;
      }

      id = 2131362866;
      LinearLayout layoutSix = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362866);
      if (layoutSix == null) {
        break missingId;
      }

      id = 2131362874;
      LinearLayout layoutTen = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362874);
      if (layoutTen == null) {
        break missingId;
      }

      id = 2131362886;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, 2131362886);
      if (footerText == null) {
        break missingId;
      }

      // The root itself serves as exportLayout, so rootView and exportLayout are always the same
      // object. This cast throws ClassCastException if the root is not a LinearLayout, before the
      // missing-view check is reached.
      LinearLayout exportLayout = (LinearLayout) rootView;

      id = 2131363327;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131363327);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363328;
      LinearLayout layoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363328);
      if (layoutTwo == null) {
        break missingId;
      }

      id = 2131363490;
      // Kept as a plain View because it is the root of an included layout. It is wrapped in its
      // own binding rather than cast.
      View titleBar = ViewBindings.findChildViewById(rootView, 2131363490);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titleBar = TitlebarBarBinding.bind(titleBar);

      id = 2131363543;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363543);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363655;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, 2131363655);
      if (valueText == null) {
        break missingId;
      }

      // exportLayout is passed twice, once as rootView and once as its own field.
      return new ShareExportDialogBinding(exportLayout, actionLayout, containerLayout,
          layoutEight, layoutEleven, layoutFive, layoutFour, layoutNine, layoutOne, layoutSeven,
          layoutSix, layoutTen, footerText, exportLayout, labelText, layoutTwo, binding_titleBar,
          subtitleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
