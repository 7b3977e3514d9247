/*
 * Gives typed access to the views of the popup_test_tip layout: an image, a scroll view, body and
 * footer layouts, a message text and an included modal-card title bar. Both inflate overloads
 * delegate to bind, which looks up each required child by ID under the root and throws a
 * NullPointerException naming the first one absent. The root RelativeLayout fills both rootView
 * and containerLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view: popup_test_tip.xml
 */
public final class PopupTestTipBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final ScrollView scrollView;
    public final RelativeLayout bodyLayout;
    public final RelativeLayout footerLayout;
    /**
     * Same object as rootView; bind passes the root cast to RelativeLayout for both.
     */
    public final RelativeLayout containerLayout;
    public final TitlebarModalcardBinding titlebar;
    public final TextView messageText;

    public PopupTestTipBinding(
                                RelativeLayout rootView,
                                ImageView imageView,
                                ScrollView scrollView, RelativeLayout bodyLayout,
                                RelativeLayout footerLayout,
                                RelativeLayout containerLayout,
                                TitlebarModalcardBinding titlebar,
                                TextView messageText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.containerLayout = containerLayout;
        this.titlebar = titlebar;
        this.messageText = messageText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PopupTestTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupTestTipBinding inflate(
             LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
          // Attachment is left to the addView below rather than the inflater; a null parent with
          // attachToParent true would make that call throw NullPointerException.
          View root = inflater.inflate(R.layout.popup_test_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupTestTipBinding bind(View rootView) {
         // Kept outside the labeled block so the catch-all code after it knows which lookup broke
         // out.
         int id;
        missingId: {
            id = R.id.imageView;
              ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.scrollView;
              ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.bodyLayout;
              RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
              RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

              // Not a lookup: the root itself is the container, and the cast throws
              // ClassCastException if the root is not a RelativeLayout.
              RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.titlebar;
              View titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }
              // The nested binding is built before message_text is checked, so a missing
              // message_text discards an already created TitlebarModalcardBinding when the
              // exception is thrown.
              TitlebarModalcardBinding binding_titlebar = TitlebarModalcardBinding.bind(titlebar);

            id = R.id.message_text;
              TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new PopupTestTipBinding((RelativeLayout) rootView, imageView, scrollView,
                    bodyLayout, footerLayout, containerLayout, binding_titlebar, messageText);
        }
        // For example, an absent footer_layout leaves id at R.id.footer_layout, and the message
        // carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
