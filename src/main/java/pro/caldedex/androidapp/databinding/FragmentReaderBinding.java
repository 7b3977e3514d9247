package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the layout resource {@code fragment_reader}.
 */
public final class FragmentReaderBinding implements ViewBinding {
    /**
     * The root view of the binding.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * A view binding field for a view with the {@code progress_bar} ID.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * A view binding field for a view with the {@code tvContent} ID.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The view field that corresponds to a view with ID {@code webview}.
     */
    @NonNull
    public final CaldedexWebView webview;

    /**
     * Holds the views exactly as given. The root must be the layout's RelativeLayout.
     */
    public FragmentReaderBinding(@NonNull RelativeLayout rootLayout,
        @NonNull ProgressBar progressBar, @NonNull TextView tvContent,
        @NonNull CaldedexWebView webview) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.webview = webview;
    }

    /**
     * Inflates {@link FragmentReaderBinding} from the specified {@link LayoutInflater}.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the result is detached, and layout params from a parent are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FragmentReaderBinding} from the specified {@link LayoutInflater}.
     */
    @NonNull
    public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, then added by hand. This way bind receives the
        // inflated root itself rather than the parent. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds {@link FragmentReaderBinding} from the specified root view {@link View}.
     */
    @NonNull
    public static FragmentReaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. Breaking out therefore leaves id naming the first
        // view that was not found, and the error message reports that view. Lookups run in the
        // order progress_bar, tvContent, webview.
        missingId: {
            id = R.id.progress_bar;
            // A null result ends the block early, with id still holding R.id.progress_bar.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.webview;
            CaldedexWebView webview = (CaldedexWebView) ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires the root of fragment_reader to be a RelativeLayout. Any other root
            // type throws ClassCastException instead of the missing-view error.
            return new FragmentReaderBinding((RelativeLayout) rootView, progressBar, tvContent,
                    webview);
        }
        // This is reached only when one of the lookups returned null. The id is turned into its
        // full resource name so the exception names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
