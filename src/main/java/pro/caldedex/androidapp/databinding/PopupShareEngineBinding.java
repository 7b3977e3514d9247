/*
 * Gives typed access to the views of the popup_share_engine layout. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each required child by id, one after
 * another, and only builds the binding once every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found. Callers then reach views through
 * the public final fields, and getRoot gives the outer LinearLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor. When the binding comes from bind, none of
 * them is null.
 */
public final class PopupShareEngineBinding implements ViewBinding {
    public final TextView actionText;
    public final LinearLayout bottomLayout;
    public final LinearLayout cancelLayout;
    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final LinearLayout engineListLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout containerLayout;
    /**
     * bind passes the root view for this field, so panelLayout and rootLayout refer to the same
     * LinearLayout.
     */
    public final LinearLayout panelLayout;
    public final LinearLayout itemsLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout shareButtonLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Nested binding made by TitlebarBarBinding.bind from the titlebar view, so its child views
     * are reached through it rather than through fields here.
     */
    public final TitlebarBarBinding titleBar;

    @Override
    public LinearLayout getRoot() {
        // Returns the view that was passed to bind, which is the inflated layout's root when
        // created through inflate.
        return rootLayout;
    }

    public static PopupShareEngineBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the inflated root is not attached, and the caller must add it to
        // a view hierarchy.
        return inflate(inflater, null, false);
    }

    public static PopupShareEngineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false, and attaching is done by hand
        // below. The parent is still passed so the inflater can build layout params for the root.
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.popup_share_engine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Can throw if the inflated layout lacks any required child id.
        return bind(root);
    }

    /**
     * The parameter order differs from the field declaration order. bind relies on this exact
     * order, with panelLayout as the twelfth argument, so reordering parameters needs a matching
     * change at the call in bind.
     */
    public PopupShareEngineBinding(LinearLayout rootLayout, LinearLayout headerLayout,
            LinearLayout contentLayout, LinearLayout bottomLayout, LinearLayout optionsLayout,
            LinearLayout itemsLayout, LinearLayout footerLayout, LinearLayout cancelLayout, LinearLayout shareButtonLayout, LinearLayout engineListLayout, TextView titleText,
            LinearLayout panelLayout, LinearLayout containerLayout, TitlebarBarBinding titleBar, TextView subtitleText, TextView descriptionText, TextView actionText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.optionsLayout = optionsLayout;
        this.itemsLayout = itemsLayout;
        this.footerLayout = footerLayout;
        this.cancelLayout = cancelLayout;
        this.shareButtonLayout = shareButtonLayout;
        this.engineListLayout = engineListLayout;
        this.titleText = titleText;
        this.panelLayout = panelLayout;
        this.containerLayout = containerLayout;
        this.titleBar = titleBar;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }

    public static PopupShareEngineBinding bind(View view) {
        // id always holds the id currently being looked up, so the failure path reports the first
        // missing view. Example: if the header is found but the content layout is not, id is still
        // popup_share_engine_content_layout when the nesting falls through, and that name appears
        // in the exception.
        int id = R.id.popup_share_engine_header_layout;
        // The lookup searches the children of view, and a null result sends control straight to
        // the exception at the end.
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.popup_share_engine_header_layout);
        if (headerLayout != null) {
            id = R.id.popup_share_engine_content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.popup_share_engine_content_layout);
            if (contentLayout != null) {
                id = R.id.popup_share_engine_bottom_layout;
                LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.popup_share_engine_bottom_layout);
                if (bottomLayout != null) {
                    id = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.options_layout);
                    if (optionsLayout != null) {
                        id = R.id.items_layout;
                        LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.items_layout);
                        if (itemsLayout != null) {
                            id = R.id.popup_share_engine_footer_layout;
                            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.popup_share_engine_footer_layout);
                            if (footerLayout != null) {
                                id = R.id.menu_layout_terms_of_use;
                                // cancelLayout is resolved from the menu_layout_terms_of_use id.
                                LinearLayout cancelLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_layout_terms_of_use);
                                if (cancelLayout != null) {
                                    id = R.id.share_button_layout;
                                    LinearLayout shareButtonLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_button_layout);
                                    if (shareButtonLayout != null) {
                                        id = R.id.engine_list_layout;
                                        LinearLayout engineListLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.engine_list_layout);
                                        if (engineListLayout != null) {
                                            id = R.id.popup_share_engine_title_text;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.popup_share_engine_title_text);
                                            if (titleText != null) {
                                                // The root is cast without a check, so a root that
                                                // is not a LinearLayout raises ClassCastException
                                                // rather than the missing-view exception.
                                                LinearLayout rootLayout = (LinearLayout) view;
                                                id = R.id.popup_share_engine_container_layout;
                                                LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.popup_share_engine_container_layout);
                                                if (containerLayout != null) {
                                                    id = R.id.titlebar;
                                                    // Fetched as a plain View because it is wrapped in
                                                    // its own binding. TitlebarBarBinding.bind can
                                                    // itself throw if the title bar's children are
                                                    // absent.
                                                    View titleBar = ViewBindings.findChildViewById(view, R.id.titlebar);
                                                    if (titleBar != null) {
                                                        TitlebarBarBinding titleBarBinding = TitlebarBarBinding.bind(titleBar);
                                                        id = R.id.activity_action_title_text;
                                                        // subtitleText is resolved from the
                                                        // activity_action_title_text id.
                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.activity_action_title_text);
                                                        if (subtitleText != null) {
                                                            id = R.id.popup_share_engine_description_text;
                                                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.popup_share_engine_description_text);
                                                            if (descriptionText != null) {
                                                                id = R.id.tv_confirm;
                                                                // actionText is resolved from the tv_confirm id.
                                                                TextView actionText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                                                                if (actionText != null) {
                                                                    // rootLayout is passed twice, once as the root and
                                                                    // once in the panelLayout position.
                                                                    return new PopupShareEngineBinding(rootLayout, headerLayout, contentLayout, bottomLayout, optionsLayout, itemsLayout, footerLayout, cancelLayout, shareButtonLayout, engineListLayout, titleText, rootLayout, containerLayout, titleBarBinding, subtitleText, descriptionText, actionText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
