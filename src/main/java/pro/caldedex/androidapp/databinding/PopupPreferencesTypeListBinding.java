/*
 * Binds popup_preferences_type_list, a popup with a header, a title bar and six item rows. inflate
 * builds the tree and passes its root to bind, which checks each required child by id in turn and
 * stores it in a final field. The root itself is kept both as rootView and as contentLayout, and
 * the title bar is wrapped in its own TitlebarBarBinding. If any child is missing, bind throws a
 * NullPointerException naming the first one it failed to find.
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

public final class PopupPreferencesTypeListBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Checked before anything else in bind, so a layout lacking both header_text and a later view
     * reports header_text.
     */
    public final TextView headerText;

    /**
     * Same view as rootView; bind does no lookup for it.
     */
    public final LinearLayout contentLayout;

    public final TitlebarBarBinding titlebar;

    /**
     * The six item fields are filled in order from first_item to sixth_item. Each must be a
     * TextView, since bind casts the view it finds.
     */
    public final TextView firstItem;

    public final TextView secondItem;

    public final TextView thirdItem;

    public final TextView fourthItem;

    public final TextView fifthItem;

    public final TextView sixthItem;

    public PopupPreferencesTypeListBinding(LinearLayout rootView,
            TextView headerText, LinearLayout contentLayout,
            TitlebarBarBinding titlebar, TextView firstItem,
            TextView secondItem, TextView thirdItem, TextView fourthItem,
            TextView fifthItem, TextView sixthItem) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.titlebar = titlebar;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    public static PopupPreferencesTypeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupPreferencesTypeListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value. Attaching happens afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_preferences_type_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupPreferencesTypeListBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // The return at the end of this labelled block is reached only when all eight lookups
        // succeed. Any break leaves id set to the absent view: with fourth_item missing, the first
        // three items are found, id becomes R.id.fourth_item, and the break skips the remaining
        // checks.
        missingId: {
            id = R.id.header_text;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // The root cast comes after the header lookup, so a missing header is reported even
            // when the root is not a LinearLayout. Otherwise a wrong root type throws
            // ClassCastException here.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.titlebar;
            View titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }
            // The title bar view is passed on to its own binding, and only that binding is kept in
            // the titlebar field.
            TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

            id = R.id.first_item;
            TextView firstItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }

            id = R.id.second_item;
            TextView secondItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }

            id = R.id.third_item;
            TextView thirdItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }

            id = R.id.fourth_item;
            TextView fourthItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthItem == null) {
                break missingId;
            }

            id = R.id.fifth_item;
            TextView fifthItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthItem == null) {
                break missingId;
            }

            id = R.id.sixth_item;
            TextView sixthItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthItem == null) {
                break missingId;
            }

            // The root appears twice in this call: once as rootView and once through
            // contentLayout.
            return new PopupPreferencesTypeListBinding((LinearLayout) rootView, headerText,
                    contentLayout, binding_titlebar, firstItem, secondItem, thirdItem, fourthItem,
                    fifthItem, sixthItem);
        }
        // id holds the last lookup attempted, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
