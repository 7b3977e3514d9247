/*
 * Inflates the popup_mark_list_tutorial layout and wraps it in an object holding typed references
 * to its FrameLayout root and its tutorial_text TextView. Both inflate overloads end in bind,
 * which looks the text view up by ID and either builds the binding or throws naming the missing
 * ID. The root is exposed twice, as root and as container.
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

public final class PopupMarkListTutorialBinding implements ViewBinding {
    public final FrameLayout container;
    public final TextView tutorialText;

    public final FrameLayout root;

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static PopupMarkListTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupMarkListTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the inflated view, not the parent, as the value handed to bind;
        // attaching is done by hand below, so attachToRoot true needs a non-null root.
        View view = inflater.inflate(R.layout.popup_mark_list_tutorial, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static PopupMarkListTutorialBinding bind(View rootView) {
        int id;
        // id is set before the lookup, so breaking out of this labeled block leaves the failing ID
        // for the error message after it.
        missingId: {
            id = R.id.tutorial_text;
            TextView tutorialText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialText == null) {
                break missingId;
            }

            FrameLayout container = (FrameLayout) rootView;

            return new PopupMarkListTutorialBinding(container, tutorialText, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public PopupMarkListTutorialBinding(FrameLayout rootView, TextView tutorialText,
            FrameLayout container) {
        this.root = rootView;
        this.container = container;
        this.tutorialText = tutorialText;
    }
}
