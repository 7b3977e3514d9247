/*
 * Gives typed access to the views of the popup_text_more layout. inflate inflates the layout and
 * passes its root to bind. bind resolves three LinearLayout children, a TextView and a title bar
 * by id, and wraps the title bar through TitlebarBarBinding.bind. bind either returns an instance
 * whose child fields are all non-null or throws, naming the first id it could not find.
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

public final class PopupTextMoreBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout firstLayout;

  public final LinearLayout containerLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final TextView textView;

  /**
   * The title bar is kept as its own binding, so its inner views are reached through this field
   * rather than looked up again.
   */
  public final TitlebarBarBinding titlebarBar;

  public PopupTextMoreBinding(LinearLayout rootView, LinearLayout firstLayout,
      LinearLayout containerLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, TextView textView,
      TitlebarBarBinding titlebarBar) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.containerLayout = containerLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.textView = textView;
    this.titlebarBar = titlebarBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupTextMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupTextMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only sizes the layout params; the
    // view is added by hand next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_text_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupTextMoreBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it on the view that
    // was missing. The checks run top to bottom and stop at the first failure.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // Set from the root rather than found by id, so it aliases rootView and needs no null check;
      // a root that is not a LinearLayout fails this cast with ClassCastException instead.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.popup_image_more_middle_layout;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.popup_text_more_fourth_layout;
      LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      // Fetched through the same generic lookup and narrowed by a cast, so a view of another type
      // under this id would fail with ClassCastException, not with the missing-view message.
      id = R.id.popup_text_more_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebarBar = ViewBindings.findChildViewById(rootView, id);
      if (titlebarBar == null) {
        break missingId;
      }
      // Runs only once the title bar view is known to exist, so the nested binding gets a non-null
      // view.
      TitlebarBarBinding binding_titlebarBar = TitlebarBarBinding.bind(titlebarBar);

      return new PopupTextMoreBinding((LinearLayout) rootView, firstLayout, containerLayout,
          thirdLayout, fourthLayout, textView, binding_titlebarBar);
    }
    // Resolves the id held in id to its resource name, for example the popup_text_more_text_view
    // entry when only the TextView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
