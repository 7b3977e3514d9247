/*
 * Holds typed references to the views of the popup_quick_action layout so callers can reach them
 * without repeated lookups. The inflate methods build the layout from resources and pass its root
 * to bind. bind finds each required child by ID, binds the nested title bar through
 * TitlebarBarBinding, and hands everything to the constructor. If any ID is absent, bind throws a
 * NullPointerException naming the first one it could not find, so a binding object exists only
 * when every listed view is present.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupQuickActionBinding implements ViewBinding {
  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * up a child.
   */
  public final LinearLayout actionContainer;

  public final LinearLayout contentContainer;

  public final TextView emptyText;

  public final TextView footerText;

  public final TextView headerTitle;

  public final View headerDivider;

  public final TextView hintText;

  public final ImageView iconImage;

  public final TextView labelText;

  public final BoxRecyclerView primaryRecyclerView;

  public final BoxRecyclerView secondaryRecyclerView;

  public final LinearLayout rootView;

  public final View separatorBottom;

  public final View separatorTop;

  public final TextView subtitleText;

  /**
   * Nested binding for the included title bar, built by bind from the view with ID title_bar_view.
   */
  public final TitlebarBarBinding titleBarBinding;

  /**
   * Stores the references without checking them, so callers must pass non-null views in the order
   * bind uses.
   */
  public PopupQuickActionBinding(LinearLayout rootView, View headerDivider,
      TextView headerTitle, View separatorBottom, View separatorTop,
      ImageView iconImage, TextView subtitleText,
      LinearLayout contentContainer, TextView labelText,
      LinearLayout actionContainer, BoxRecyclerView primaryRecyclerView,
      BoxRecyclerView secondaryRecyclerView, TextView emptyText,
      TitlebarBarBinding titleBarBinding, TextView footerText,
      TextView hintText) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.headerTitle = headerTitle;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.contentContainer = contentContainer;
    this.labelText = labelText;
    this.actionContainer = actionContainer;
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.emptyText = emptyText;
    this.titleBarBinding = titleBarBinding;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new view is not attached and its root layout params are not
   * resolved against any container.
   */
  public static PopupQuickActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupQuickActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards because inflating with attach set would return the
    // parent rather than the layout root, and bind needs the layout root. When attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.popup_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before searching. When a lookup returns null, the break skips
   * past the return to the throw with id still holding that ID. For example, if header_title is
   * absent, the message ends with header_title's resource name. Lookups run in a fixed order, so
   * only the first missing view is reported. A view whose ID matches but whose type differs causes
   * a ClassCastException at its cast.
   */
  public static PopupQuickActionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root itself is used here, so this entry can never be missing. The cast requires the
      // root to be a LinearLayout, as does the cast in the constructor call below.
      LinearLayout actionContainer = (LinearLayout) rootView;

      id = R.id.primary_recycler_view;
      BoxRecyclerView primaryRecyclerView = (BoxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (primaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondary_recycler_view;
      BoxRecyclerView secondaryRecyclerView = (BoxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a view.
      TitlebarBarBinding titleBarBinding = TitlebarBarBinding.bind(titleBarView);

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new PopupQuickActionBinding((LinearLayout) rootView, headerDivider, headerTitle,
          separatorBottom, separatorTop, iconImage, subtitleText, contentContainer, labelText,
          actionContainer, primaryRecyclerView, secondaryRecyclerView, emptyText, titleBarBinding,
          footerText, hintText);
    }
    // Turns the numeric ID back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
