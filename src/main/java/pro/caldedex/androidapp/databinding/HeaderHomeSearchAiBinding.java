/*
 * Gives typed access to the views of the header_home_search_ai layout. The static factories pass
 * this layout's resource id to ViewDataBinding, which creates the concrete subclass, and the
 * constructor stores the sixteen views that subclass supplies. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. The constructor
 * also looks up blink and hintText itself on the root, after the other fields are set, so these
 * two fields are null whenever the inflated tree has no view with that id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

/**
 * Abstract; the factories below return the layout-specific subclass.
 */
public abstract class HeaderHomeSearchAiBinding extends ViewDataBinding {

    public final LinearLayout leftPanel;

    public final ImageView logoImage;

    public final LinearLayout bodyLayout;

    public final TextView captionText;

    public final View separator;

    public final LinearLayout actionBar;

    public final LinearLayout tagLayout;

    /**
     * summaryText and summaryTextAgain are two distinct views with separate ids.
     */
    public final TextView summaryText;

    public final ImageView searchIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final FrameLayout frameContainer;

    public final TextView summaryTextAgain;

    public final TextView tagText;

    public final TextView actionText;

    public final TextView labelText;

    /**
     * Binds an already inflated root of this layout with the default component.
     */
    public static HeaderHomeSearchAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the new tree is added to root, which then must not be null.
     */
    public static HeaderHomeSearchAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderHomeSearchAiBinding bind(@NonNull View view, @Nullable Object component) {
        // This unqualified bind resolves to ViewDataBinding's static three-argument method, not to
        // this class's overloads, because of its parameter types and order.
        return (HeaderHomeSearchAiBinding)bind(component, view, R.layout.header_home_search_ai);
    }

    @Deprecated
    public static HeaderHomeSearchAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HeaderHomeSearchAiBinding)inflateInternal(inflater, R.layout.header_home_search_ai, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent.
     */
    public static HeaderHomeSearchAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderHomeSearchAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HeaderHomeSearchAiBinding)inflateInternal(inflater, R.layout.header_home_search_ai, null, false, component);
    }

    // The views that the screen binds, found by id in the inflated layout.
    public final View blink;
    public final TextView hintText;

    /**
     * Parameters must keep the order in which the subclass passes its casts; swapping two views of
     * the same type would still compile but bind the wrong view.
     */
    public HeaderHomeSearchAiBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout leftPanel, ImageView logoImage, LinearLayout bodyLayout,
            TextView captionText, View separator, LinearLayout actionBar, LinearLayout tagLayout,
            TextView summaryText, ImageView searchIcon, TextView titleText, TextView subtitleText,
            FrameLayout frameContainer, TextView summaryTextAgain, TextView tagText,
            TextView actionText, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.leftPanel = leftPanel;
        this.logoImage = logoImage;
        this.bodyLayout = bodyLayout;
        this.captionText = captionText;
        this.separator = separator;
        this.actionBar = actionBar;
        this.tagLayout = tagLayout;
        this.summaryText = summaryText;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameContainer = frameContainer;
        this.summaryTextAgain = summaryTextAgain;
        this.tagText = tagText;
        this.actionText = actionText;
        this.labelText = labelText;
        // findViewById searches the whole root subtree and returns the first match, or null when
        // no view has the id.
        this.blink = root.findViewById(R.id.blink);
        this.hintText = root.findViewById(R.id.hintText);
    }
}
