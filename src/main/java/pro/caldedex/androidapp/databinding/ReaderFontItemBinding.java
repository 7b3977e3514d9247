/*
 * Binds the reader_font_item layout, whose RelativeLayout root also serves as the layout field,
 * plus one TextView found by id. Both inflate overloads finish in bind, so a missing child is
 * reported the same way whether the view was inflated here or passed in from elsewhere.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ReaderFontItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout layout;
    public final TextView fontNameText;

    public ReaderFontItemBinding(RelativeLayout rootView,
            RelativeLayout layout,
            TextView fontNameText) {
        this.rootView = rootView;
        this.layout = layout;
        this.fontNameText = fontNameText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ReaderFontItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReaderFontItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reader_font_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReaderFontItemBinding bind(View rootView) {
        int id;
        // The only required child is font_name_text, so a break always reports that resource name.
        missingId: {
            // The root itself is used as layout, so no lookup is needed and layout and rootView
            // point to the same object. A root that is not a RelativeLayout fails here with
            // ClassCastException.
            RelativeLayout layout = (RelativeLayout) rootView;
            id = R.id.font_name_text;
            TextView fontNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.font_name_text);
            if (fontNameText == null) {
                break missingId;
            }
            return new ReaderFontItemBinding((RelativeLayout) rootView, layout, fontNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
