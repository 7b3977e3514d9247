/*
 * Holds the typed views of the browser layout plus its WebviewViewModel. The concrete subclass
 * fills the fields from its mapped views and defines setViewModel. The static inflate and bind
 * methods create that subclass through DataBindingUtil's default component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.webview.WebviewViewModel;
import pro.caldedex.androidapp.view.widget.CaldedexWebView;

/**
 * Holds the views of activity_webview, the in-app browser: its top bar, the page title, the page
 * and the loading cover with its spinning image.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    /**
     * The toolbar is a binding of its own for the included toolbar layout, not a plain view, so
     * its views are reached through it.
     */
    @NonNull
    public final LayoutWebviewToolbarBinding toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CaldedexWebView webView;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final ImageView contentLayout;

    public WebviewViewModel mViewModel;

    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutWebviewToolbarBinding toolbar, TextView titleText, CaldedexWebView webView,
            FrameLayout loadingLayout, ImageView contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(@Nullable WebviewViewModel viewModel);

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates activity_webview and returns the binding mapped to that layout.
        // With attachToRoot true, the new view is also added to root.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and nothing is attached, so the caller must place the returned root
        // view.
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        // The layout id is passed with the view, so the view must have been inflated from
        // activity_webview for the cast to hold.
        return (ActivityWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
    }
}
