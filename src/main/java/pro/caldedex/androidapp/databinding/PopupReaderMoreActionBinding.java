/*
 * Gives typed access to the row views of the reader "more actions" popup layout and to its nested
 * titlebar binding. Either inflate method inflates the layout unattached and passes its root to
 * bind. bind resolves each required child in a fixed order, stores the cast root, and builds the
 * holder. If a lookup finds nothing, the block is left early and an exception names that resource
 * ID.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class PopupReaderMoreActionBinding implements ViewBinding {
  /**
   * Root of the layout as a RelativeLayout; getRoot returns it.
   */
  public final RelativeLayout rootView;

  public final RelativeLayout exportAction;

  public final RelativeLayout shareAction;

  public final RelativeLayout copyAction;

  public final RelativeLayout bookmarkAction;

  public final RelativeLayout highlightAction;

  public final RelativeLayout noteAction;

  public final RelativeLayout deleteAction;

  /**
   * A binding wrapping the titlebar child view, built by TitlebarModalcardBinding.bind.
   */
  public final TitlebarModalcardBinding titlebar;

  public PopupReaderMoreActionBinding(RelativeLayout rootView,
      RelativeLayout exportAction, RelativeLayout shareAction,
      RelativeLayout copyAction, RelativeLayout bookmarkAction,
      RelativeLayout highlightAction, RelativeLayout noteAction,
      RelativeLayout deleteAction, TitlebarModalcardBinding titlebar) {
    this.rootView = rootView;
    this.exportAction = exportAction;
    this.shareAction = shareAction;
    this.copyAction = copyAction;
    this.bookmarkAction = bookmarkAction;
    this.highlightAction = highlightAction;
    this.noteAction = noteAction;
    this.deleteAction = deleteAction;
    this.titlebar = titlebar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopupReaderMoreActionBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a free-standing view tree.
    return inflate(inflater, null, false);
  }

  public static PopupReaderMoreActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always receives the layout
    // root; passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_reader_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupReaderMoreActionBinding bind(View rootView) {
    // Updated before every lookup, so the final error reports exactly the ID that was not found.
    int id;
    missingId: {
      id = R.id.export_action;
      RelativeLayout exportAction = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exportAction == null) {
        break missingId;
      }

      id = R.id.share_action;
      RelativeLayout shareAction = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareAction == null) {
        break missingId;
      }

      id = R.id.copy_action;
      RelativeLayout copyAction = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyAction == null) {
        break missingId;
      }

      id = R.id.bookmark_action;
      RelativeLayout bookmarkAction = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkAction == null) {
        break missingId;
      }

      id = R.id.menu_layout_terms_of_use;
      RelativeLayout highlightAction = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (highlightAction == null) {
        break missingId;
      }

      id = R.id.tag_list_layout;
      RelativeLayout noteAction = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noteAction == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the root view is not a
      // RelativeLayout.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The titlebar binding does its own child lookups, which can throw for views missing inside
      // the titlebar.
      TitlebarModalcardBinding binding_titlebar = TitlebarModalcardBinding.bind(titlebar);

      return new PopupReaderMoreActionBinding(rootAlias, exportAction, shareAction, copyAction,
          bookmarkAction, highlightAction, noteAction, rootAlias, binding_titlebar);
    }
    // Only reached after a break; the numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
