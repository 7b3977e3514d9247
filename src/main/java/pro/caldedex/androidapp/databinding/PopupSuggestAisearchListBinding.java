/*
 * Binds the popup_suggest_aisearch_list layout inside a LinearLayout root: a BoxRecyclerView under
 * suggest_list and an included title bar wrapped by TitlebarActionBarBinding. inflate builds the
 * tree, and bind resolves suggest_list and then titlebar, throwing with the resource name of the
 * first missing id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSuggestAisearchListBinding implements ViewBinding {
  public final LinearLayout rootContainer;

  public final BoxRecyclerView suggestList;

  /**
   * Holds the same object as rootContainer, since bind passes rootContainer2 for both.
   */
  public final LinearLayout rootView;

  public final TitlebarActionBarBinding titlebar;

  public PopupSuggestAisearchListBinding(LinearLayout rootView, BoxRecyclerView suggestList,
      LinearLayout rootContainer, TitlebarActionBarBinding titlebar) {
    this.rootView = rootView;
    this.suggestList = suggestList;
    this.rootContainer = rootContainer;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupSuggestAisearchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupSuggestAisearchListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; attaching
    // happens after.
    View root = inflater.inflate(R.layout.popup_suggest_aisearch_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupSuggestAisearchListBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.suggest_list;
      BoxRecyclerView suggestList = (BoxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestList == null) {
        break missingId;
      }

      // The cast runs before the titlebar lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if the titlebar is also missing.
      LinearLayout rootContainer2 = (LinearLayout) rootView;

      id = R.id.titlebar;
      View titlebarView = ViewBindings.findChildViewById(rootView, id);
      if (titlebarView == null) {
        break missingId;
      }
      // The included bar's own children are resolved by TitlebarActionBarBinding.
      TitlebarActionBarBinding titlebar = TitlebarActionBarBinding.bind(titlebarView);

      return new PopupSuggestAisearchListBinding(rootContainer2, suggestList,
          rootContainer2, titlebar);
    }
    // For example, if suggest_list is found but titlebar is not, id is R.id.titlebar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
