/*
 * Binds the children of the popup_create layout to typed final fields, so callers reach each
 * widget without their own lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds each child by id, casts it to its expected widget type,
 * wraps the titlebar child in its own TitlebarBarBinding, and only then builds the holder. If a
 * child is missing, bind throws a NullPointerException naming that id instead of returning a
 * partly filled binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupCreateBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; bind passes the same object as layoutRoot, so both fields
     * refer to one view.
     */
    public final ConstraintLayout rootView;

    public final View overlay;

    public final EditText input;

    public final ImageView iconCamera;

    public final ImageView iconBack;

    public final ImageView iconLink;

    public final ImageView iconClose;

    public final ImageView iconSend;

    public final RelativeLayout layoutTitle;

    public final RelativeLayout layoutTags;

    public final RelativeLayout layoutFolder;

    public final RelativeLayout layoutDate;

    public final ConstraintLayout layoutContent;

    public final LinearLayout layoutActions;

    public final ConstraintLayout layoutRoot;

    /**
     * Nested binding rather than a view: its own fields were resolved by TitlebarBarBinding.bind
     * on the titlebar child.
     */
    public final TitlebarBarBinding titlebar;

    public final TextView textTitle;

    public final TextView textTags;

    public final TextView textFolder;

    public final TextView textDate;

    public final TextView textCancel;

    public final TextView textConfirm;

    /**
     * Stores each reference as given and checks nothing; bind calls it only after every lookup has
     * returned non-null.
     */
    public PopupCreateBinding(ConstraintLayout rootView, View overlay, EditText input,
            ImageView iconCamera, ImageView iconBack, ImageView iconLink, ImageView iconClose,
            ImageView iconSend, RelativeLayout layoutTitle, RelativeLayout layoutTags,
            RelativeLayout layoutFolder, RelativeLayout layoutDate, ConstraintLayout layoutContent,
            LinearLayout layoutActions, ConstraintLayout layoutRoot, TitlebarBarBinding titlebar,
            TextView textTitle, TextView textTags, TextView textFolder, TextView textDate,
            TextView textCancel, TextView textConfirm) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.input = input;
        this.iconCamera = iconCamera;
        this.iconBack = iconBack;
        this.iconLink = iconLink;
        this.iconClose = iconClose;
        this.iconSend = iconSend;
        this.layoutTitle = layoutTitle;
        this.layoutTags = layoutTags;
        this.layoutFolder = layoutFolder;
        this.layoutDate = layoutDate;
        this.layoutContent = layoutContent;
        this.layoutActions = layoutActions;
        this.layoutRoot = layoutRoot;
        this.titlebar = titlebar;
        this.textTitle = textTitle;
        this.textTags = textTags;
        this.textFolder = textFolder;
        this.textDate = textDate;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view to add to a window or parent; for the no-parent inflate, the caller
        // must attach it.
        return rootView;
    }

    public static PopupCreateBinding inflate(LayoutInflater inflater) {
        // With no parent the root is created detached, and attachToParent is false, so the null
        // parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    public static PopupCreateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed but attachment is left off here, because inflating with attach on
        // would return the parent rather than the layout's root, and bind needs that root. The
        // parent still lets the XML root's layout parameters be built for it.
        View root = inflater.inflate(R.layout.popup_create, parent, false);
        // Attaching with a null parent fails here on the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupCreateBinding bind(View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Each break leaves this block and skips the return, landing at the throw with id still
        // holding the last id tried. For example, if the camera icon is absent, the breaks stop at
        // that check and id equals R.id.icon_camera when the message is built.
        missingId: {
            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.input;
            // The cast runs before the null check, so a view with this id but another widget type
            // throws ClassCastException rather than the missing-view error.
            EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.icon_camera;
            ImageView iconCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconCamera == null) {
                break missingId;
            }

            id = R.id.icon_back;
            ImageView iconBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.icon_link;
            ImageView iconLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconLink == null) {
                break missingId;
            }

            id = R.id.icon_close;
            ImageView iconClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.icon_send;
            ImageView iconSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSend == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_tags;
            RelativeLayout layoutTags = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTags == null) {
                break missingId;
            }

            id = R.id.layout_folder;
            RelativeLayout layoutFolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFolder == null) {
                break missingId;
            }

            id = R.id.layout_date;
            RelativeLayout layoutDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDate == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_actions;
            LinearLayout layoutActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutActions == null) {
                break missingId;
            }

            // Not looked up: the root itself is used. A root that is not a ConstraintLayout throws
            // ClassCastException here, before the later lookups run.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            View titlebar;
            id = R.id.titlebar;
            // Lookup order matters only for which missing id gets reported; checks stop at the
            // first failure, so later gaps stay unreported.
            titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }
            // Inner titlebar lookups are delegated. Whatever that bind throws is not caught here,
            // and it happens before the text views below are checked.
            TitlebarBarBinding titlebarBinding = TitlebarBarBinding.bind(titlebar);

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_tags;
            TextView textTags = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTags == null) {
                break missingId;
            }

            id = R.id.text_folder;
            TextView textFolder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFolder == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_cancel;
            TextView textCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.text_confirm;
            // Last required child; once it is found, nothing in this method can reach the throw
            // below.
            TextView textConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textConfirm == null) {
                break missingId;
            }

            // rootView is cast again here, which is safe because the same cast already succeeded
            // for layoutRoot.
            return new PopupCreateBinding((ConstraintLayout) rootView, overlay, input, iconCamera,
                    iconBack, iconLink, iconClose, iconSend, layoutTitle, layoutTags, layoutFolder,
                    layoutDate, layoutContent, layoutActions, layoutRoot, titlebarBinding, textTitle,
                    textTags, textFolder, textDate, textCancel, textConfirm);
        }
        // Resource names come back as "package:type/entry", e.g. "pro.caldedex.androidapp:id/input".
        String missingId = rootView.getResources().getResourceName(id);
        // Continuing the example above, the message reads "Missing required view with ID:
        // pro.caldedex.androidapp:id/icon_camera".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
