/*
 * Binds the views of the popup_move_into_action layout to typed final fields so callers reach them
 * without repeated lookups. The inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by resource ID in a fixed order, stops at the
 * first one that is absent and throws with that ID's resource name. The title bar is an included
 * layout, so its root is handed to TitlebarBarBinding.bind and kept as a nested binding. bind
 * casts the root to LinearLayout, so the layout's root must be of that type.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldedex.framework.recycler.BoxRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

/**
 * Holds one reference per required view. Every field is final and set only by the constructor,
 * which bind calls once all lookups have succeeded.
 */
public final class PopupMoveIntoActionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View background;

  public final ImageView closeIcon;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout content;

  public final RelativeLayout footer;

  public final RelativeLayout header;

  public final BoxRecyclerView listRecycler;

  public final LinearLayout buttonBar;

  public final TitlebarBarBinding titleBar;

  public final TextView cancel;

  public final TextView confirm;

  public final TextView message;

  public final TextView subtitle;

  public final TextView title;

  public PopupMoveIntoActionBinding(LinearLayout rootView, View background, ImageView closeIcon,
      ImageView leftIcon, ImageView rightIcon, LinearLayout content, RelativeLayout footer,
      RelativeLayout header, BoxRecyclerView listRecycler, LinearLayout buttonBar,
      TitlebarBarBinding titleBar, TextView cancel, TextView confirm, TextView message,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.closeIcon = closeIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.listRecycler = listRecycler;
    this.buttonBar = buttonBar;
    this.titleBar = titleBar;
    this.cancel = cancel;
    this.confirm = confirm;
    this.message = message;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built from, so generic ViewBinding code can add or
    // show the whole popup.
    return rootView;
  }

  public static PopupMoveIntoActionBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to turn them into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static PopupMoveIntoActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets suitable LayoutParams. attachToParent is false
    // so that inflate returns the layout's own root rather than the parent. The root is then added
    // by hand below.
    View root = inflater.inflate(R.layout.popup_move_into_action, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMoveIntoActionBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. A full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.activity_action_divider_view;
      // The view with ID activity_action_divider_view is stored as background. Later fields
      // likewise take whatever view carries the ID looked up just before them.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.count_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.linking_layout;
      RelativeLayout footer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fragment_card_move_toolbar_layout;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.fragment_card_cover_recycler_view;
      BoxRecyclerView listRecycler = (BoxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout buttonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The include is found by its own ID. TitlebarBarBinding.bind may throw for its own missing
      // children before the lookups below run.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Included title bar layout
      TitlebarBarBinding titleBar = TitlebarBarBinding.bind(titleBarView);

      id = R.id.item_collect_tag_none_title_text;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fragment_card_move_title_text;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.activity_action_hint_text;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.activity_search_bak_title_text;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException.
      return new PopupMoveIntoActionBinding((LinearLayout) rootView, background, closeIcon,
          leftIcon, rightIcon, content, footer, header, listRecycler, buttonBar, titleBar,
          cancel, confirm, message, subtitle, title);
    }
    // Turns the numeric ID back into its full package:type/name string. For example, if the first
    // lookup fails, the message names activity_action_divider_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
