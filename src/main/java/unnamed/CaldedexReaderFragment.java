/*
 * A fragment that shows one URL in a CaldedexWebView, with the URL, subtitle and mode taken from
 * its arguments. onViewCreated looks up the views and clears the loaded flag, and the next
 * onResume wires the web view's clients and listeners and then loads the page. Its WebViewCallback
 * and ReaderPage methods cover find-in-page, the progress bar, text selection and link handling.
 * Non-http links go to ExternalLinks only after the web view has reported a link-open request. In
 * mode 1, ReaderActivity is told to refresh once per URL.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashSet;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.reader.ReaderActivity;
import pro.caldedex.androidapp.view.widget.CaldedexWebView;

public class CaldedexReaderFragment extends Fragment implements WebViewCallback, ReaderPage {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * URLs for which the mode 1 refresh has already fired in this fragment instance, so each URL
     * triggers it at most once.
     */
    public HashSet loadedUrls = new HashSet();
    /**
     * Set by showResult and read by onFindResult; each new search replaces the previous callback.
     */
    public Function2 findCallback;

    public String url;
    public String subtitle;
    public int mode;

    public boolean loaded = false;

    public ReaderActivity readerActivity;

    public CaldedexWebView webView;
    public TextView titleView;
    public ProgressBar progressBar;

    /**
     * Starts false and is set true by the listener's onLinkOpenRequested; shouldOverrideUrl reads
     * it to decide whether a non-http link is handed to ExternalLinks.
     */
    public boolean openExternal = false;

    public static void setOpenExternal(CaldedexReaderFragment fragment, boolean b) {
        fragment.openExternal = b;
    }
    /**
     * Runs from onResume just before loadUrl, so the clients and listeners are in place before any
     * page event arrives.
     */
    private void bindWebView() {
        webView.setWebViewClient(new ArticleWebViewClient(this, false, false));
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setOnWebViewListener(new OnWebViewListener() {
            @Override
            public void onPageStarted() {

            }

            @Override
            public void onLinkOpenRequested() {
                setOpenExternal(CaldedexReaderFragment.this, true);
            }

            @Override
            public void onHistoryChanged() {

            }

            @Override
            public void onLoadCompleted() {

            }

            @Override
            public void onPageScrolled() {

            }
        });
        // The returned value decides whether the long press is consumed; see onWebViewLongClick.
        webView.setOnLongClickListener(view -> CaldedexReaderFragment.this.onWebViewLongClick(view));
        webView.setFindListener((index, count, isDone) -> CaldedexReaderFragment.this.onFindResult(index, count, isDone));
    }

    public CaldedexReaderFragment() {
    }

    /**
     * The values go into the argument Bundle rather than fields, so they can be read back in
     * onCreate when the fragment is recreated.
     */
    public static CaldedexReaderFragment newInstance(String url, String param2, int mode) {
        CaldedexReaderFragment fragment = new CaldedexReaderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, url);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url and subtitle stay null and mode stays 0.
        if (getArguments() != null) {
            url = getArguments().getString(ARG_PARAM1);
            subtitle = getArguments().getString(ARG_PARAM2);
            mode = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_caldedex_reader, container, false);
    }

    @Override
    public void onDestroy() {
        // webView is null if no view was ever created.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding and loading happen on the first resume after each view is created; later resumes keep the current page
        // instead of reloading it. This relies on onViewCreated having already assigned webView.
        if (!loaded) {
            bindWebView();
            webView.loadUrl(url);
            loaded = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readerActivity = (ReaderActivity) this.requireActivity();
        webView = (CaldedexWebView) view.findViewById(R.id.web);
        titleView = (TextView) view.findViewById(R.id.title_view);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // Cleared on every new view, so the next onResume binds and loads the fresh web view
        // again.
        loaded = false;
    }

    @Override
    public boolean hasItem(int direction) {
        // Follows canScrollVertically: a negative direction asks about scrolling up and a positive
        // one about scrolling down.
        return this.webView.canScrollVertically(direction);
    }

    @Override
    public void onPageClosed() {
        ViewFader.fade(this.progressBar, 1.0F, 0.0F);
    }

    @Override
    public void onUrlLoaded(String value) {
        ViewFader.fade(this.progressBar, 0.0F, 1.0F);
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String link) {
        // Links that are not http(s) never load in the WebView
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            if (openExternal) {
                ExternalLinks.INSTANCE.open(view.getContext(), link);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setEnabled(boolean forward) {
        // Moves to the next match (true) or the previous one (false) of the last findAllAsync
        // search.
        webView.findNext(forward);
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void setProgressVisible(boolean enabled) {
        // The flag maps inversely onto text selection: true allows selection and false disables
        // it.
        webView.setDisableTextSelection(!enabled);
    }

    @Override
    public void showResult(String str, Function2 callback) {
        // The callback is stored before the search starts, so the async results reach it in
        // onFindResult.
        findCallback = callback;
        webView.findAllAsync(str);
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // In mode 1 the activity is notified once per URL when loading is nearly done
        if (newProgress > 95 && mode == 1 && !loadedUrls.contains(url)) {
            // The URL is recorded before the refresh, so later progress values such as 98 or 100
            // for the same URL skip this branch.
            loadedUrls.add(url);
            readerActivity.refreshReaderIfVisible();
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {

    }

    public final boolean onWebViewLongClick(View v)
    {
        WebView.HitTestResult result = webView.getHitTestResult();
        // Image handling is skipped while text selection is disabled.
        if (result != null && !webView.getDisableTextSelection())
        {
            final int type = result.getType();
            // Long-press on an image opens a dialog for its URL
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE )
            {
                String urlAddress = result.getExtra();
                // getActivity is checked because the fragment may already be detached.
                if (!TextUtils.isEmpty(urlAddress) && getActivity()!=null)
                {
                    DownloadDialogView dlgView = new DownloadDialogView(getActivity(), urlAddress);
                    dlgView.show();
                }
            }
        }
        // Returns true, consuming the press, when text selection is disabled; otherwise returns
        // false so the web view handles the long press itself.
        return webView.getDisableTextSelection();
    }

    public final void onFindResult(int activeIndex, int matchCount, boolean isDone) {
        // Only the final report is passed on, and intermediate find updates are ignored.
        if(isDone) {
            if(this.findCallback != null) {
                this.findCallback.invoke(activeIndex, matchCount);
            }

        }
    }
}
