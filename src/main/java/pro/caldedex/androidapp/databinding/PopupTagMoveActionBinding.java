/*
 * Binds the popup_tag_move_action layout, whose root LinearLayout also serves as the content
 * layout and holds a NoScrollViewPager and a nested title bar. inflate creates the tree and passes
 * it to bind. bind checks the pager first and then the title bar, throwing with the name of the
 * first id it cannot find.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupTagMoveActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final TitlebarBarBinding titlebar;

  public PopupTagMoveActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull NoScrollViewPager viewPager,
      @NonNull TitlebarBarBinding titlebar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTagMoveActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTagMoveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it. Attach is false here, so the
    // view is added once, below, and only when asked; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_tag_move_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTagMoveActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast happens before any lookup. A root of another type therefore throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The id here is viewpager, unlike view_pager in the summary popup's layout.
      id = R.id.viewpager;
      NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupTagMoveActionBinding((LinearLayout) rootView, contentLayout, viewPager,
          binding_titlebar);
    }
    // id holds whichever lookup broke out of the block, either viewpager or titlebar, and is
    // reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
