/*
 * Gives typed access to the popup_insight layout: title and subtitle text views, content, middle
 * and bottom layouts, and an included title bar wrapped in its own binding. Inflation always goes
 * through bind, which looks up six children beneath the root one after another, each step nested
 * inside the previous success. It throws with the resource name of the first child that is absent.
 * The root FrameLayout is stored twice, as rootView and wrapLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class PopupInsightBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final LinearLayout bottomLayout;

    public final LinearLayout contentLayout;

    public final FrameLayout middleLayout;

    public final TextView subtitleText;

    public final TitlebarBarBinding titlebar;

    public final TextView titleText;

    public final FrameLayout wrapLayout;

    /**
     * Parameters follow a different order from the field declarations: root, title text, content,
     * middle, subtitle, wrap layout, bottom layout, title bar. bind supplies the same root object
     * for the first and sixth arguments.
     */
    public PopupInsightBinding(FrameLayout rootView, TextView titleText,
                               LinearLayout contentLayout, FrameLayout middleLayout, TextView subtitleText,
                               FrameLayout wrapLayout, LinearLayout bottomLayout,
                               TitlebarBarBinding titlebar) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.middleLayout = middleLayout;
        this.subtitleText = subtitleText;
        this.wrapLayout = wrapLayout;
        this.titlebar = titlebar;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PopupInsightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the parent's layout params while deferring attachment.
     * The explicit addView then attaches when requested, which needs a non-null parent.
     */
    public static PopupInsightBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_insight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The subtitle and bottom layout are found by the IDs activity_assistant_subtitle_text and
     * activity_main_bottom_bar, so this layout must contain views with exactly those IDs. Renaming
     * them in the layout makes this lookup fail.
     */
    public static PopupInsightBinding bind(View rootView) {
        // id of the view reported when a required child is missing
        int id = R.id.popup_insight_title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.popup_insight_content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.middle_layout;
                FrameLayout middleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (middleLayout != null) {
                    id = R.id.activity_assistant_subtitle_text;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // The cast assumes the inflated root is a FrameLayout; any other root type
                        // throws ClassCastException before the bottom layout is searched.
                        FrameLayout wrapLayout = (FrameLayout) rootView;
                        id = R.id.activity_main_bottom_bar;
                        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bottomLayout != null) {
                            id = R.id.titlebar;
                            View titlebar = ViewBindings.findChildViewById(rootView, id);
                            if (titlebar != null) {
                                TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);
                                return new PopupInsightBinding(wrapLayout, titleText, contentLayout,
                                        middleLayout, subtitleText, wrapLayout, bottomLayout, binding_titlebar);
                            }
                        }
                    }
                }
            }
        }
        // Because id is reassigned just before each lookup, it names the first missing view. For
        // example, if the title text exists but the content layout does not, the message ends with
        // popup_insight_content_layout.
        String resourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

}
