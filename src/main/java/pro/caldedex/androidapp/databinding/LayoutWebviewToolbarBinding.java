/*
 * View binding for a toolbar row inside a LinearLayout root. bind(View) looks up a back ImageView
 * and a title TextView, and the instance only hands those two views back. No inflate method is
 * declared, so the caller must pass a root that is already inflated.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import pro.caldedex.androidapp.R;

/**
 * The in-app browser's top bar (the toolbar include of activity_webview): the back arrow and the
 * title of the screen it came from, which closes the browser too.
 */
public final class LayoutWebviewToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    private LayoutWebviewToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWebviewToolbarBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants. If either view is missing, bind
        // throws before the root is cast.
        ImageView backButton = rootView.findViewById(R.id.back_button);
        // The title TextView is whichever view carries the close_button id.
        TextView titleText = rootView.findViewById(R.id.close_button);
        if (backButton == null || titleText == null) {
            // Unlike the ViewBindings-based classes, this message does not name which id was not
            // found.
            throw new NullPointerException("Missing required view in the browser toolbar");
        }
        // The cast throws ClassCastException if the root passed in is not a LinearLayout.
        return new LayoutWebviewToolbarBinding((LinearLayout) rootView, backButton, titleText);
    }
}
