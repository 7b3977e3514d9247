/*
 * Binds the popup_translation_menu layout to typed fields. inflate builds the view tree with the
 * inflater, optionally adds it to a parent, then passes it to bind. bind looks up four row
 * LinearLayouts and four ImageViews by ID under the root, in a fixed order. It stops at the first
 * absent view and throws a NullPointerException naming that view's resource. Otherwise all nine
 * views go into an immutable holder whose getRoot returns the root LinearLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupTranslationMenuBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * Each row field is paired with the icon field after it; when built through bind, all eight are
   * non-null, because bind refuses to construct otherwise.
   */
  public final LinearLayout rowOne;

  public final ImageView iconOne;

  public final LinearLayout rowTwo;

  public final ImageView iconTwo;

  public final LinearLayout rowThree;

  public final ImageView iconThree;

  public final LinearLayout rowFour;

  public final ImageView iconFour;

  public PopupTranslationMenuBinding(LinearLayout rootView,
      LinearLayout rowOne, ImageView iconOne,
      LinearLayout rowTwo, ImageView iconTwo,
      LinearLayout rowThree, ImageView iconThree,
      LinearLayout rowFour, ImageView iconFour) {
    this.rootView = rootView;
    this.rowOne = rowOne;
    this.iconOne = iconOne;
    this.rowTwo = rowTwo;
    this.iconTwo = iconTwo;
    this.rowThree = rowThree;
    this.iconThree = iconThree;
    this.rowFour = rowFour;
    this.iconFour = iconFour;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root tag's layout params are not resolved against any container, and the
   * returned view is left detached.
   */
  public static PopupTranslationMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupTranslationMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, and the view is added afterwards, so bind
    // always receives the inflated layout and not the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_translation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupTranslationMenuBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction.
    missingId: {
      id = R.id.rowOne;
      LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.rowFour;
      LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.icon_four;
      ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      return new PopupTranslationMenuBinding((LinearLayout) rootView, rowOne, iconOne,
          rowTwo, iconTwo, rowThree, iconThree, rowFour, iconFour);
    }
    // Example: if rowOne and icon_one are found but rowTwo is not, id still equals R.id.rowTwo
    // here, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
