/*
 * Gives typed access to the views of the popup_home_more_action layout: one icon ImageView and
 * eleven LinearLayout rows under a LinearLayout root. Both inflate methods end in bind, and
 * callers holding an already inflated view can call bind directly. bind looks up every child by id
 * before building the object, so an instance it returns has all twelve children non-null;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class PopupHomeMoreActionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's root
   * must be one or a ClassCastException follows.
   */
  public final LinearLayout rootView;

  public final ImageView icon;

  public final LinearLayout item1;

  public final LinearLayout item10;

  public final LinearLayout item11;

  public final LinearLayout item2;

  public final LinearLayout item3;

  public final LinearLayout item4;

  public final LinearLayout item5;

  public final LinearLayout item6;

  public final LinearLayout item7;

  public final LinearLayout item8;

  public final LinearLayout item9;

  /**
   * Arguments come in the order icon, item1, item10, item11, item2 through item9, not numeric
   * order; since every row shares one type, a swapped argument would not be caught at compile
   * time.
   */
  public PopupHomeMoreActionBinding(LinearLayout rootView, ImageView icon,
      LinearLayout item1, LinearLayout item10, LinearLayout item11,
      LinearLayout item2, LinearLayout item3, LinearLayout item4,
      LinearLayout item5, LinearLayout item6, LinearLayout item7,
      LinearLayout item8, LinearLayout item9) {
    this.rootView = rootView;
    this.icon = icon;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout params are not resolved against a container, and the result
   * is left unattached.
   */
  public static PopupHomeMoreActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupHomeMoreActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so bind receives the inflated
    // root itself rather than the parent; asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_home_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupHomeMoreActionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id,
    // and the return inside runs only if all twelve lookups succeed; for example, if item_5 is
    // absent, id is R.id.item_5 when the block exits.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_1;
      LinearLayout item1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_10;
      LinearLayout item10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item_11;
      LinearLayout item11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item_2;
      LinearLayout item2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      LinearLayout item3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      LinearLayout item4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_5;
      LinearLayout item5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item_6;
      LinearLayout item6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item_7;
      LinearLayout item7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item_8;
      LinearLayout item8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item_9;
      LinearLayout item9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      return new PopupHomeMoreActionBinding((LinearLayout) rootView, icon, item1, item10, item11,
          item2, item3, item4, item5, item6, item7, item8, item9);
    }
    // Turns the numeric id into its full resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
