/*
 * Binds the font add-item row layout (a FrameLayout root with a divider view and a name TextView)
 * to typed fields. Both inflate overloads lead to bind, which looks up each required child and
 * throws with the missing view's resource name rather than returning a partial binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingFontAddItemBinding implements ViewBinding {
    public final View dividerView;
    public final FrameLayout rootView;
    public final TextView nameText;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SettingFontAddItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingFontAddItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind works on a detached root; when attachToParent is true
        // the view is added afterwards, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.setting_font_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public SettingFontAddItemBinding(FrameLayout rootView, View dividerView, TextView nameText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.nameText = nameText;
    }

    public static SettingFontAddItemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.divider_view;
        View dividerView = ViewBindings.findChildViewById(view, R.id.divider_view);
        if (dividerView != null) {
            // id is advanced before each lookup so a failure reports the first missing view; e.g.
            // if the divider is found but the name view is absent, id is left at name_text.
            id = R.id.name_text;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
            if (nameText != null) {
                // The root itself must be a FrameLayout or this cast throws.
                return new SettingFontAddItemBinding((FrameLayout) view, dividerView, nameText);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
