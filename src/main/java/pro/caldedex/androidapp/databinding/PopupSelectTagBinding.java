/*
 * Wraps the views of the popup_select_tag layout in one object with a typed field per view, so
 * callers avoid repeated lookups. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind finds each required child by ID, checks it, and passes them all to the
 * constructor. bind can also be called directly on a tree that already exists. If a required child
 * is absent, no binding is returned and a NullPointerException names the first missing ID.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSelectTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Nullable
  public final View searchBarView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final EditText tagInput;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Nested binding for the included title bar layout, built in bind from the titlebar child view
   * rather than kept as a raw view.
   */
  @NonNull
  public final TitlebarActionBarBinding titlebar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * Stores the given references as they are; only bind looks the views up and checks them, so a
   * caller using this constructor directly gets no null or type checks.
   */
  public PopupSelectTagBinding(@NonNull LinearLayout rootView, @Nullable View searchBarView,
      @NonNull EditText searchInput, @NonNull EditText tagInput, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull RelativeLayout rowOne,
      @NonNull RelativeLayout rowTwo, @NonNull RelativeLayout rowThree,
      @NonNull RelativeLayout rowFour, @NonNull LinearLayout footerLayout,
      @NonNull TitlebarActionBarBinding titlebar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.searchBarView = searchBarView;
    this.searchInput = searchInput;
    this.tagInput = tagInput;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.footerLayout = footerLayout;
    this.titlebar = titlebar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, then attaches by hand below; the parent is
    // still used to build the root's layout params. When attachToParent is true, parent must be
    // non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.popup_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectTagBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. After a break it names the view that was not found, and
    // the code after the block uses it for the error message.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, so the checks run in
    // this order and only the first missing view is reported. Each cast throws ClassCastException
    // if a found view has another type.
    missingId: {
      id = R.id.searchBarView;
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tagInput;
      EditText tagInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tagInput == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.rowOne;
      RelativeLayout rowOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      RelativeLayout rowTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      RelativeLayout rowThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.rowFour;
      RelativeLayout rowFour = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      // No lookup here: footerLayout is the root view itself, so it is never reported missing and
      // is the same object as the rootView field. The cast fails if the root is not a
      // LinearLayout.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Wraps the found title bar view in its own binding type, so its children are reached
      // through that object.
      TitlebarActionBarBinding binding_titlebar = TitlebarActionBarBinding.bind(titlebar);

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

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new PopupSelectTagBinding((LinearLayout) rootView, searchBarView, searchInput,
          tagInput, imageOne, imageTwo, imageThree, rowOne, rowTwo, rowThree, rowFour, footerLayout,
          binding_titlebar, titleText, subtitleText, actionText);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a missing
    // tagInput yields "pro.caldedex.androidapp:id/tagInput". An ID that is not a known resource makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
