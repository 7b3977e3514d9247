/*
 * Shows one page in a CaldedexWebView inside a ReaderActivity and reports page events back to that
 * activity. newInstance packs the url, title, type and delay flag into the arguments, and onCreate
 * unpacks them. onViewCreated finds the views and then, after 0 or 2000 ms, wires the listeners
 * and loads the url. The fragment serves as the IWebViewFunction for the custom clients, so page
 * progress, start, finish and URL-loading decisions come back here. Two JavaScript bridges carry
 * page results to the activity, and event-bus messages reload the page, replace it or extract its
 * HTML.
 */
package pro.caldedex.androidapp.ui.reader;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldedex.data.entity.Mark;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashSet;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.callback.IWebViewFunction;
import pro.caldedex.androidapp.callback.OnWebViewListener;
import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.manager.RouterManager;
import pro.caldedex.androidapp.ui.image.ImageMoreActionPopup;
import pro.caldedex.androidapp.utils.AnimUtils;
import pro.caldedex.androidapp.utils.ImageUtils;
import pro.caldedex.androidapp.utils.Utils;
import pro.caldedex.androidapp.view.widget.CaldedexWebChromeClient;
import pro.caldedex.androidapp.view.widget.CaldedexWebView;
import pro.caldedex.androidapp.view.widget.CaldedexWebViewClient;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ReaderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ReaderFragment extends Fragment implements IWebViewFunction {
    /**
     * Delay in milliseconds, used by onViewCreated only when the delay flag from the arguments is
     * true.
     */
    private static final long DelayLoadingTime = 2000;

    /**
     * Argument keys; newInstance writes and onCreate reads each value under the same key, so both
     * must change together.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private String url;
    private String title;
    /**
     * Page kind. Type 1 triggers onCheckArticle and HTML extraction, and type 2 is the only type
     * whose url is replaced on ARCHIVE_UPDATE.
     */
    private int fragmentType;
    private pro.caldedex.androidapp.ui.reader.ReaderActivity mContext;
    private CaldedexWebView webview;
    private TextView tvContent;
    private ProgressBar progressBar;
    /**
     * Urls for which onCheckArticle has already fired, so it fires at most once per url for this
     * fragment instance.
     */
    private HashSet<String> urlMap = new HashSet<>();
    private boolean delayLoading = false; // 是否需要延迟加载


    public static ReaderFragment newInstance(String url, String title, int type, boolean delayLoading) {
        ReaderFragment fragment = new ReaderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, url);
        args.putString(ARG_PARAM2, title);
        args.putInt(ARG_PARAM3, type);
        args.putBoolean(ARG_PARAM4, delayLoading);
        fragment.setArguments(args);
        return fragment;
    }

    public int getReaderFragmentType() {
        return fragmentType;
    }

    /**
     * The system recreates fragments through this no-argument constructor, and the state then
     * comes back only through the arguments Bundle.
     */
    public ReaderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the url stays null and the delay flag stays false.
        if (getArguments() != null) {
            url = getArguments().getString(ARG_PARAM1);
            title = getArguments().getString(ARG_PARAM2);
            fragmentType = getArguments().getInt(ARG_PARAM3);
            delayLoading = getArguments().getBoolean(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reader, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast makes this fragment usable only inside ReaderActivity; any other host throws
        // ClassCastException here.
        mContext = (pro.caldedex.androidapp.ui.reader.ReaderActivity)getActivity();
        webview = view.findViewById(R.id.webview);
        tvContent = view.findViewById(R.id.tvContent);
        progressBar = view.findViewById(R.id.progress_bar);

        // Listeners and the first load are posted together, so with the delay flag set nothing is
        // wired for 2 s; even a delay of 0 runs on a later pass of the UI thread's queue.
        webview.postDelayed(() -> {
            initListener();
            webview.loadUrl(url);
        }, delayLoading ? DelayLoadingTime : 0);
    }

    // 手指是否触碰过WebView
    private boolean isTouched = false;

    /**
     * Runs once, from the posted task in onViewCreated. The event-bus observers use this fragment
     * as their lifecycle owner, so they stop when the fragment is destroyed.
     */
    private void initListener() {
        webview.setWebViewClient(new CaldedexWebViewClient(this, false));
        webview.setWebChromeClient(new CaldedexWebChromeClient(this));


        // java_obj is the name that the script in getSourceHtml calls back through
        // (window.java_obj.getSource), so the two names must stay in step.
        webview.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        webview.addJavascriptInterface(new CaldedexWebArchiveObj(), "androidAPI");

        webview.setOnWebViewListener(new OnWebViewListener() {
            @Override
            public void onPageTop() {

            }

            @Override
            public void onPageEnd() {

            }

            @Override
            public void onScrollUpChanged() {

            }

            @Override
            public void onScrollDownChanged() {

            }

            @Override
            public void isTouched() {
                // Records that the user has touched the page, so shouldOverrideUrlLoading hands
                // non-web links to RouterManager only after a real touch.
                isTouched = true;
            }

            @Override
            public void onLongTouched() {
            }
        });

        // Returning false leaves the long press unconsumed, so the WebView's own handling still
        // runs. For an IMAGE_TYPE hit with a non-empty src, the image popup is also shown.
        webview.setOnLongClickListener(v -> {
            final WebView.HitTestResult hitTestResult = webview.getHitTestResult();
            // offer image actions when an image is long-pressed
            if (hitTestResult != null) {
                switch (hitTestResult.getType()) {
                    case WebView.HitTestResult.IMAGE_TYPE:
                    case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        // This local url holds the image source from the hit test and hides the
                        // fragment's url field inside this case.
                        String url = hitTestResult.getExtra();
                        if (!TextUtils.isEmpty(url) && getActivity() != null) {
                            ImageMoreActionPopup imageMoreActionPopup = new ImageMoreActionPopup(getActivity(), url);
                            imageMoreActionPopup.showCard();
                        }
                        break;
                }
            }
            return false;
        });

        // Any posted Mark reloads the current page; the Mark's content is not used.
        LiveEventBus.get("WEBVIEW_REALOD", Mark.class).observe(this, mark -> {
            webview.reload();
        });

        LiveEventBus.get("ARCHIVE_UPDATE", String.class).observe(this, imageId -> {
            // Only type 2 pages react: the image id is turned into a url, which is stored in the
            // field and loaded, so later progress checks use the new url.
            if (2 == getReaderFragmentType()) {
                url = ImageUtils.getImageUrl(imageId);
                webview.loadUrl(url);
            }
        });

        LiveEventBus.get("ARTICLE_GENERATE", String.class).observe(this, text -> {
            // Only type 1 pages extract their HTML; the posted text is ignored.
            if (1 == fragmentType) {
                getSourceHtml();
            }

        });

    }

    @Override
    public void onPageFinished() {
        // Tells the activity first, then fades the progress bar out from alpha 1 to 0.
        mContext.onPageFinished();
        AnimUtils.alhpaAnimation(progressBar, 1f, 0f);
    }

    @Override
    public void onPageStarted(String url) {
        AnimUtils.alhpaAnimation(progressBar, 0f, 1f);
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        // Example: on a type 1 page, progress 96 for a url not yet in urlMap adds that url and
        // calls onCheckArticle once, and later ticks for the same url skip this. The key is the
        // url field, which changes only on ARCHIVE_UPDATE and not on in-page navigation.
        if (progress > 95 && 1 == fragmentType && !urlMap.contains(url)) {
            urlMap.add(url);
            mContext.onCheckArticle();
        }

    }

    @Override
    public boolean onJsAlert(String message) {
        // Returns true only for the "webInitEnd" message; every other alert returns false.
        if ("webInitEnd".equals(message)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // http and https links return false, so the WebView loads them itself. Any other
            // scheme is blocked by returning true and is opened externally only after a touch, so
            // such redirects before any touch are dropped. A null url throws inside the try and
            // returns false.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            if (isTouched) {
                RouterManager.openBrower(view.getContext(), url);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {

    }

    /**
     * Three steps, each started from the previous step's callback: evaluate the lazy-load script
     * from assets, call window.forceLazyImages(), then send document.documentElement.outerHTML to
     * java_obj.getSource. The forced call therefore runs only after the asset script has been
     * evaluated.
     */
    public void getSourceHtml() {
        // 未识别页面懒加载图片
        webview.evaluateJavascript(Utils.readContentFromAssets(this.getContext(), AppConstants.INSTANCE.getWEBVIEW_RES_LAZYLOAD_JS_PATH()), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                webview.evaluateJavascript("window.forceLazyImages()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        webview
                                .loadUrl("javascript:window.java_obj.getSource(document.documentElement.outerHTML);");
                    }
                });
            }
        });

    }

    private class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            // JavascriptInterface methods are called on a background thread rather than the UI
            // thread; empty or null HTML is dropped before reaching the activity.
            if (TextUtils.isEmpty(html)) return;
            mContext.onSourceHtmlCallback(html);
        }
    }

    /**
     * Evaluates the archive script from assets. Only when it returns a non-empty value and the
     * fragment is still attached does it call window.CaldedexWebArchive.parse(), posted to the UI
     * thread because WebView calls must run there.
     */
    public void getArchiveHtml() {
        webview.evaluateJavascript(Utils.readContentFromAssets(this.getContext()
                , AppConstants.INSTANCE.getWEBVIEW_RES_ARCHIVE_JS_PATH()
        ), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (TextUtils.isEmpty(value) || getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webview.evaluateJavascript("window.CaldedexWebArchive.parse()", null);
                    }
                });

            }
        });
    }

    private class CaldedexWebArchiveObj {
        @JavascriptInterface
        public void parseResult(String url) {
            // parseResult is exposed to the page as androidAPI; an empty or null url is ignored,
            // and any other value opens the photo preview in the activity.
            if (TextUtils.isEmpty(url)) return;
            mContext.openPhotoPreview(url);
        }
    }
}
