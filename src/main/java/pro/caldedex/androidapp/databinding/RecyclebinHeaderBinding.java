/*
 * Binds the recyclebin_header layout, whose root is a single TextView exposed both as rootView and
 * as titleText, so binding needs no child lookups.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;

public final class RecyclebinHeaderBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView titleText;

    public RecyclebinHeaderBinding(TextView rootView,
            TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static RecyclebinHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclebinHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclebin_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclebinHeaderBinding bind(View rootView) {
        // The cast alone would accept null and produce a binding holding nulls, so null is
        // rejected here. A root that is not a TextView throws ClassCastException at the cast
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView titleText = (TextView) rootView;

        return new RecyclebinHeaderBinding((TextView) rootView, titleText);
    }
}
