/*
 * Holds typed references to the views of the popup_share_manager_action layout so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by ID, wraps the titlebar child in its
 * own TitlebarBarBinding, and passes everything to the constructor. The fields are final, so the
 * binding does not change once built. getRoot returns the top LinearLayout, which is also exposed
 * as contentLayout, and a missing child makes bind throw instead of returning a partial binding.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class PopupShareManagerActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  // Same view as rootView
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Nested binding for the included titlebar, built from the child found under R.id.titlebar
   * rather than kept as a plain view.
   */
  @NonNull
  public final TitlebarBarBinding titlebar;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Parameter order differs from field declaration order, and bind passes the same root in both
   * the rootView and contentLayout positions, so arguments must be matched by position with care.
   */
  public PopupShareManagerActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ImageView headerIcon,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout linkLayout, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout titleLayout,
      @NonNull TitlebarBarBinding titlebar, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.headerIcon = headerIcon;
    this.headerLayout = headerLayout;
    this.itemLayout = itemLayout;
    this.linkLayout = linkLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.titlebar = titlebar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareManagerActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareManagerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets a non-null parent supply layout
    // params during inflation, while attachment is left to the flag; the returned view is the
    // layout's own root either way.
    View root = inflater.inflate(R.layout.popup_share_manager_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareManagerActionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is set
    // before each lookup so that, on break, it still holds the ID of the view that was not found.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.actionLayout);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.header_icon);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.items_layout;
      // Several fields are found by IDs whose names differ from the field, e.g. headerLayout by
      // R.id.items_layout and secondaryText by R.id.tv_confirm, so search by ID when editing the
      // layout.
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.items_layout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.popup_share_manager_action_item_layout;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.popup_share_manager_action_item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout_terms_of_use;
      LinearLayout linkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.menu_layout_terms_of_use);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.popup_share_manager_action_footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.popup_share_manager_action_footer_layout);
      if (footerLayout == null) {
        break missingId;
      }

      // The root itself serves as contentLayout; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout, and id is not updated because no lookup happens here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.popup_share_manager_action_title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.popup_share_manager_action_title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }
      // Reached only when the titlebar view exists; resolving that view's own children is left to
      // TitlebarBarBinding.bind.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      id = R.id.popup_share_manager_action_primary_text;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_share_manager_action_primary_text);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (secondaryText == null) {
        break missingId;
      }

      return new PopupShareManagerActionBinding(contentLayout, actionLayout, headerIcon,
          headerLayout, itemLayout, linkLayout, footerLayout, contentLayout, titleLayout,
          binding_titlebar, primaryText, secondaryText);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
