/*
 * Binds the popup_reader_fold_move layout into typed fields: a recycler view, the root relative
 * layout and a nested modal-card title bar binding. Inflate creates the tree and delegates to
 * bind. Bind finds each required child by ID, wraps the title bar child and returns the holder, or
 * throws naming the first ID not found.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupReaderFoldMoveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root rather than finding a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final BoxRecyclerView recyclerView;

  @NonNull
  public final TitlebarModalcardBinding titlebar;

  public PopupReaderFoldMoveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull BoxRecyclerView recyclerView,
      @NonNull TitlebarModalcardBinding titlebar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReaderFoldMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReaderFoldMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the layout root is what gets bound. When
    // attachToParent is true, the caller must pass a non-null parent, which receives the view
    // here.
    View root = inflater.inflate(R.layout.popup_reader_fold_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReaderFoldMoveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any ID is set, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      BoxRecyclerView recyclerView = (BoxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlebar_;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarModalcardBinding binding_titlebar = TitlebarModalcardBinding.bind(titlebar);

      return new PopupReaderFoldMoveBinding((RelativeLayout) rootView, contentLayout, recyclerView,
          binding_titlebar);
    }
    // Here id is whichever lookup failed, either recycler_view or titlebar_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
