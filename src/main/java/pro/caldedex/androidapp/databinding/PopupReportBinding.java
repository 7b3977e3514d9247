package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of R.layout.popup_report. Every listed child is required, so bind either returns
 * a binding with all fields set or throws.
 */
public final class PopupReportBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final EditText editText;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final LinearLayout linearLayout1;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final LinearLayout linearLayout2;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    public final LinearLayout linearLayout3;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView12;

    public final LinearLayout linearLayout4;

    // Holds the root view as well
    public final LinearLayout linearLayout5;

    public final RelativeLayout relativeLayout;

    public final TextView textView13;

    public final TextView textView14;

    public final TextView textView15;

    /**
     * Inflates with no parent, so the root is never attached and gets no parent layout params.
     */
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static PopupReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true with a null parent fails at parent.addView with a NullPointerException.
     */
    public static PopupReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, but because parent is passed it still applies
        // the parent's layout params. When attachToParent is true, the root is added below with
        // addView instead.
        View root = inflater.inflate(R.layout.popup_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing child ends in a NullPointerException naming its resource. A found view of the
     * wrong type throws ClassCastException at its cast.
     */
    public static PopupReportBinding bind(View view) {
        int id;
        // Each step stores its ID in id before the lookup. A break therefore leaves id naming the
        // view that was not found. Lookups run in field order, so reordering them changes which ID
        // a failure reports.
        missingId: {
        id = R.id.edit_text;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText == null) {
            break missingId;
        }

        id = R.id.text_view1;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView1 == null) {
            break missingId;
        }

        id = R.id.text_view2;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView2 == null) {
            break missingId;
        }

        id = R.id.text_view3;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView3 == null) {
            break missingId;
        }

        id = R.id.linear_layout1;
        LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout1 == null) {
            break missingId;
        }

        id = R.id.text_view4;
        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView4 == null) {
            break missingId;
        }

        id = R.id.text_view5;
        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView5 == null) {
            break missingId;
        }

        id = R.id.text_view6;
        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView6 == null) {
            break missingId;
        }

        id = R.id.linear_layout2;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            break missingId;
        }

        id = R.id.text_view7;
        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView7 == null) {
            break missingId;
        }

        id = R.id.text_view8;
        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView8 == null) {
            break missingId;
        }

        id = R.id.text_view9;
        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView9 == null) {
            break missingId;
        }

        id = R.id.linear_layout3;
        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout3 == null) {
            break missingId;
        }

        id = R.id.text_view10;
        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView10 == null) {
            break missingId;
        }

        id = R.id.text_view11;
        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView11 == null) {
            break missingId;
        }

        id = R.id.text_view12;
        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView12 == null) {
            break missingId;
        }

        id = R.id.linear_layout4;
        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout4 == null) {
            break missingId;
        }

        // The root is cast rather than looked up, so it has no null check. A root of another type
        // throws ClassCastException here.
        LinearLayout rootLayout = (LinearLayout) view;

        id = R.id.relative_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout == null) {
            break missingId;
        }

        id = R.id.text_view13;
        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView13 == null) {
            break missingId;
        }

        id = R.id.text_view14;
        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView14 == null) {
            break missingId;
        }

        id = R.id.text_view15;
        TextView textView15 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView15 == null) {
            break missingId;
        }

        // The root view is passed twice, as rootLayout and as linearLayout5, so both fields hold
        // the same object.
        return new PopupReportBinding((LinearLayout) view, editText, textView1, textView2, textView3, linearLayout1, textView4, textView5, textView6, linearLayout2, textView7, textView8, textView9, linearLayout3, textView10, textView11, textView12, linearLayout4, rootLayout, relativeLayout, textView13, textView14, textView15);
        }
        // This is reached only through a break, with id holding the first ID whose lookup returned
        // null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the given views as they are, with no null checks. Direct callers must supply views
     * that bind would have found.
     */
    public PopupReportBinding(
            LinearLayout rootLayout,
            EditText editText,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            LinearLayout linearLayout1,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            LinearLayout linearLayout2,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            LinearLayout linearLayout3,
            TextView textView10,
            TextView textView11,
            TextView textView12,
            LinearLayout linearLayout4,
            LinearLayout linearLayout5,
            RelativeLayout relativeLayout,
            TextView textView13,
            TextView textView14,
            TextView textView15)
    {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout1 = linearLayout1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.linearLayout2 = linearLayout2;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.linearLayout3 = linearLayout3;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.relativeLayout = relativeLayout;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }

}
