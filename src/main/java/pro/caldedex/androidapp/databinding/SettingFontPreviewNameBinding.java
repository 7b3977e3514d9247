/*
 * Binds the font preview name layout, whose FrameLayout root holds one required name TextView;
 * both inflate overloads delegate to bind, which throws if that view is absent.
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

public final class SettingFontPreviewNameBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView nameText;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SettingFontPreviewNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingFontPreviewNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so passing true with a null parent is
        // not allowed.
        View root = inflater.inflate(R.layout.setting_font_preview_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public SettingFontPreviewNameBinding(FrameLayout rootView, TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    public static SettingFontPreviewNameBinding bind(View view) {
        // With only one required view there is no running id, and the missing-view message always
        // names name_text.
        TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
        if (nameText == null) {
            String missingId = view.getResources().getResourceName(R.id.name_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the inflated root to be a FrameLayout.
        return new SettingFontPreviewNameBinding((FrameLayout) view, nameText);
    }
}
