/*
 * A WebView client for the article reader. It passes page start, page finish and zoom events to an
 * optional callback. In shouldInterceptRequest it checks each request in a fixed order: it serves
 * font URLs from local font files, answers blocked media requests with an empty body, and then
 * offers the request to a shared ResourceInterceptor when blockedFlag is set. Links that are not
 * http or https, and links containing "zhubai", go to the callback or to an external opener; every
 * other link is reloaded in the same view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldedex.data.bean.webview.FontBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;

import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel;

public class ArticleWebViewClient extends WebViewClient {
    public WebViewCallback callback;
    /**
     * Starts false and is set only from outside through this public field; while true, any request
     * not answered earlier is offered to ResourceInterceptor.
     */
    public boolean blockedFlag = false;
    public boolean blockMedia;
    public boolean loadFonts;
    public int maxWidth;

    public ArticleWebViewClient(WebViewCallback callback, boolean blockMedia, boolean loadFonts) {
        // Passes -1 for maxWidth.
        this(callback, blockMedia, loadFonts, -1);
    }

    public ArticleWebViewClient(WebViewCallback callback, boolean blockMedia, boolean loadFonts, int maxWidth) {
        this.callback = callback;
        this.blockMedia = blockMedia;
        this.loadFonts = loadFonts;
        this.maxWidth = maxWidth;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The callback may be null, so every hook that forwards to it checks for null first.
        if (callback != null) {
            callback.onPageClosed();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (callback != null) {
            callback.onPageStarted(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        String url = request.getUrl().toString();
        // Only DNS lookup failures for URLs under the article prefix replace the page with
        // about:blank; every error is still passed on to the superclass afterwards.
        if (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP && url.startsWith(AppConstants.INSTANCE.getARTICLE_PREF_URL())) {
            view.loadUrl("about:blank");
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        if (callback != null) {
            callback.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        new StringBuilder().append("shouldInterceptRequest url = ").append(request.getUrl().toString());
        // The first branch that returns a response wins. A font request for which no file is found
        // falls through to the media and interceptor checks.
        if (loadFonts) {
            String url = request.getUrl().toString();
            if (!TextUtils.isEmpty(url) && url.startsWith(AppConstants.INSTANCE.getFONT_SRC_PREFIX()) && callback != null) {
                try {
                    // The last piece is URL-decoded, so a segment such as font_Serif%20Bold
                    // becomes the key "font_Serif Bold". A malformed percent escape throws
                    // IllegalArgumentException, which is caught below.
                    String last = AppUtils.afterLast(url, '/');
                    String fontKey = URLDecoder.decode(last, "UTF-8");
                    if (!TextUtils.isEmpty(fontKey) && fontKey.startsWith("font_")) {
                        // Strip the "font_" prefix to get the font map key
                        fontKey = fontKey.substring(5);
                        FontBean fontBean = (FontBean) AppConstants.INSTANCE.getFontMap().get(fontKey);
                        if (fontBean != null) {
                            // The full path is the font directory joined with the bean's relative
                            // path. The file is served only if it exists; otherwise no response
                            // comes from this branch.
                            String fontPath = FontFiles.getFontDir() + FontFiles.getFontPath(fontBean);
                            if (new File(fontPath).exists()) {
                                return new WebResourceResponse("application/x-font-ttf", "UTF8", new FileInputStream(fontPath));
                            }
                        } else {
                            // For keys missing from the font map, the font directory is scanned
                            // for any file whose name contains the key. listFiles returns null if
                            // the directory is absent, and when several files match, the last one
                            // wins.
                            File[] array = new File(ArticleFragmentViewModel.Companion.getFontDirectory()).listFiles();
                            File fontFile = null;
                            if (array != null) {
                                for (int i = 0; i < array.length; i++) {
                                    if (array[i].getName().contains(fontKey)) {
                                        fontFile = array[i];
                                    }
                                }
                            }
                            if (fontFile != null) {
                                return new WebResourceResponse("application/x-font-ttf", "UTF8", new FileInputStream(fontFile.getAbsolutePath()));
                            } else {
                                DebugLog.d("CaldedexWebView", "fontKey default = " + fontKey);
                                // If no file matches, the SystemDefault font entry is served
                                // instead, when its file exists.
                                fontBean = (FontBean) AppConstants.INSTANCE.getFontMap().get("SystemDefault");
                                String fontPath = FontFiles.getFontDir() + FontFiles.getFontPath(fontBean);
                                if (new File(fontPath).exists()) {
                                    return new WebResourceResponse("application/x-font-ttf", "UTF8", new FileInputStream(fontPath));
                                }
                            }
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    // The exception is only printed, and the request goes on to the remaining
                    // checks.
                    e.printStackTrace();
                }
            }
        }
        if (blockMedia) {
            String url = request.getUrl().toString();
            // A blocked URL gets a text/plain response with a null body, so the WebView receives
            // no content for it.
            if (UrlBlocker.isBlocked(MediaRules.isMedia(url))) {
                new StringBuilder().append("blockMedia url = ").append(url);
                return new WebResourceResponse("text/plain", "utf-8", null);
            }
        }
        if (blockedFlag) {
            // A null result means the interceptor did not handle the request, so default loading
            // applies.
            WebResourceResponse response = ResourceInterceptor.getInstance().intercept(request);
            if (response != null) {
                return response;
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        try {
            // Non-web schemes and zhubai links go to the callback or are opened externally
            if (!url.startsWith("http://") && !url.startsWith("https://") || url.contains("zhubai")) {
                if (callback != null && callback.onOverrideUrl(view, url)) {
                    return true;
                }
                ExternalLinkOpener.INSTANCE.openUrl(view.getContext(), url, null, null);
                return true;
            }
        } catch (Exception e) {
            // If an exception is thrown, the link is still reported as handled, so the WebView
            // does not navigate.
            return true;
        }
        // Ordinary web links are loaded explicitly in this same view, and true is returned.
        view.loadUrl(request.getUrl().toString());
        return true;
    }

    public boolean isBlockedFlag() {
        return this.blockedFlag;
    }
}
