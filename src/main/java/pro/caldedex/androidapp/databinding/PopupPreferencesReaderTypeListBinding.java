/*
 * Binds the popup_preferences_reader_type_list layout. inflate creates the tree, and bind looks up
 * the title bar and three labels by id, nesting a TitlebarBarBinding for the title bar. The root
 * LinearLayout also serves as contentLayout, so both fields hold one view. Lookups run in a fixed
 * order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException.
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

public final class PopupPreferencesReaderTypeListBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Not looked up by id: bind stores the root view here.
     */
    public final LinearLayout contentLayout;

    /**
     * Holds the binding built over the title bar view rather than the view itself.
     */
    public final TitlebarBarBinding titlebar;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public PopupPreferencesReaderTypeListBinding(LinearLayout rootView,
            LinearLayout contentLayout, TitlebarBarBinding titlebar,
            TextView firstLabel, TextView secondLabel,
            TextView thirdLabel) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titlebar = titlebar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupPreferencesReaderTypeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupPreferencesReaderTypeListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout's own root. Attaching is then
        // done by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_preferences_reader_type_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupPreferencesReaderTypeListBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found. For example, if titlebar is present but first_label is absent, id equals
        // R.id.first_label at the break and the message names first_label. Only a complete set of
        // views reaches the return.
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view error.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.titlebar;
            // Fetched as a plain View because it is passed to TitlebarBarBinding.bind instead of
            // being stored directly.
            View titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }
            TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

            id = R.id.first_label;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.second_label;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.third_label;
            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            return new PopupPreferencesReaderTypeListBinding((LinearLayout) rootView, contentLayout,
                    binding_titlebar, firstLabel, secondLabel, thirdLabel);
        }
        // Reached only through a break. getResourceName turns the stored id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
