/*
 * Binds the reader's "more action" popup layout to typed view references. inflate builds the view
 * tree from the popup layout resource and can add it to a parent. It then hands the root to bind,
 * which looks up each required child by id and stops at the first one that is absent. The result
 * holds final references to the root LinearLayout, two icons, twelve row layouts, two text views
 * and a nested binding for the title bar, and getRoot returns the root.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupReaderNewMoreActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout10;

  @NonNull
  public final LinearLayout rowLayout11;

  @NonNull
  public final LinearLayout rowLayout12;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final LinearLayout rowLayout5;

  @NonNull
  public final LinearLayout rowLayout6;

  @NonNull
  public final LinearLayout rowLayout7;

  @NonNull
  public final LinearLayout rowLayout8;

  @NonNull
  public final LinearLayout rowLayout9;

  /**
   * titlebar holds a nested binding, not a View; its own views are reached through it, and bind
   * built it by running TitlebarBarBinding.bind on the child found under the titlebar id.
   */
  @NonNull
  public final TitlebarBarBinding titlebar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Each argument is stored unchanged; bind supplies them only after confirming that each view was
   * found, so objects made by bind never hold null in these fields.
   */
  public PopupReaderNewMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull LinearLayout rowLayout1,
      @NonNull LinearLayout rowLayout10, @NonNull LinearLayout rowLayout11,
      @NonNull LinearLayout rowLayout12, @NonNull LinearLayout rowLayout2,
      @NonNull LinearLayout rowLayout3, @NonNull LinearLayout rowLayout4,
      @NonNull LinearLayout rowLayout5, @NonNull LinearLayout rowLayout6,
      @NonNull LinearLayout rowLayout7, @NonNull LinearLayout rowLayout8,
      @NonNull LinearLayout rowLayout9, @NonNull TitlebarBarBinding titlebar,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.rowLayout1 = rowLayout1;
    this.rowLayout10 = rowLayout10;
    this.rowLayout11 = rowLayout11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout9 = rowLayout9;
    this.titlebar = titlebar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed in as rootView, the top of the popup's inflated tree.
    return rootView;
  }

  @NonNull
  public static PopupReaderNewMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the popup is inflated on its own and
    // LayoutInflater does not resolve the XML root's layout params against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReaderNewMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only helps build layout params;
    // attaching happens separately below, so the binding's root is the inflated layout and not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.popup_reader_new_more_action, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReaderNewMoreActionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first null; for example, if both second_icon
    // and row_layout3 are absent, only second_icon is reported, since id still holds that value
    // when the block is left.
    missingId: {
      id = R.id.first_icon;
      // findChildViewById searches the descendants of rootView; the cast assumes the view under
      // this id is an ImageView and throws ClassCastException otherwise.
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.row_layout1;
      LinearLayout rowLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = R.id.row_layout10;
      LinearLayout rowLayout10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout10 == null) {
        break missingId;
      }

      id = R.id.row_layout11;
      LinearLayout rowLayout11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout11 == null) {
        break missingId;
      }

      id = R.id.row_layout12;
      LinearLayout rowLayout12 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout12 == null) {
        break missingId;
      }

      id = R.id.row_layout2;
      LinearLayout rowLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = R.id.row_layout3;
      LinearLayout rowLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout3 == null) {
        break missingId;
      }

      id = R.id.row_layout4;
      LinearLayout rowLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout4 == null) {
        break missingId;
      }

      id = R.id.row_layout5;
      LinearLayout rowLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout5 == null) {
        break missingId;
      }

      id = R.id.row_layout6;
      LinearLayout rowLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout6 == null) {
        break missingId;
      }

      id = R.id.row_layout7;
      LinearLayout rowLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout7 == null) {
        break missingId;
      }

      id = R.id.row_layout8;
      LinearLayout rowLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout8 == null) {
        break missingId;
      }

      // rowLayout9 is not looked up by id: it takes the root view itself, so rowLayout9 and
      // rootView refer to the same LinearLayout object.
      LinearLayout rowLayout9 = (LinearLayout) rootView;

      id = R.id.titlebar;
      // The title bar is fetched as a plain View because TitlebarBarBinding.bind then binds it in
      // turn and applies its own required-view checks.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      id = R.id.primary_text;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; casting rootView to LinearLayout means bind
      // requires the root of the layout to be a LinearLayout.
      return new PopupReaderNewMoreActionBinding((LinearLayout) rootView, firstIcon, secondIcon,
          rowLayout1, rowLayout10, rowLayout11, rowLayout12, rowLayout2, rowLayout3, rowLayout4,
          rowLayout5, rowLayout6, rowLayout7, rowLayout8, rowLayout9, binding_titlebar,
          primaryText, secondaryText);
    }
    // getResourceName turns the numeric id into its full name, such as
    // "pro.caldedex.androidapp:id/row_layout5", so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
