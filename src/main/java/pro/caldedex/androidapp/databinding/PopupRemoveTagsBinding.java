/*
 * View binding for popup_remove_tags. The inflate overloads create the layout, and bind finds a
 * TagGroup and two TextViews under a LinearLayout root, throwing with the resource name of the
 * first view it cannot find. All fields are public and final, so callers set up the tag group and
 * the click handlers themselves.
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
import pro.caldedex.androidapp.view.widget.TagGroup;

/**
 * View binding of popup_remove_tags: the tag group in delete mode, Cancel (secondText) and
 * Confirm (thirdText).
 */
public final class PopupRemoveTagsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TagGroup tagGroup;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * The constructor is public, so a binding can also be built from views the caller already holds,
   * without the checks in bind.
   */
  public PopupRemoveTagsBinding(LinearLayout rootView, TagGroup tagGroup, TextView secondText,
      TextView thirdText) {
    this.rootView = rootView;
    this.tagGroup = tagGroup;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupRemoveTagsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  public static PopupRemoveTagsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added by hand when asked, so bind always sees the
    // layout's own root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_remove_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupRemoveTagsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tagGroup;
      // The lookup is cast to the project's TagGroup widget. Another view type under this id
      // throws ClassCastException rather than the missing-id exception.
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three children are found.
      return new PopupRemoveTagsBinding((LinearLayout) rootView, tagGroup, secondText, thirdText);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
