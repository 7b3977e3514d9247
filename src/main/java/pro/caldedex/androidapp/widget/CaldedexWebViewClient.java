/*
 * Hooks WebView navigation and resource loading. Page start and finish are forwarded to an
 * optional IWebViewFunction. Links are either opened outside this view or loaded in place. For
 * article pages, font requests are answered from locally stored font files, and other requests go
 * to a shared cache interceptor. Pages that are not articles use default resource loading.
 */
package pro.caldedex.androidapp.widget;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldedex.data.bean.webview.FontBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import pro.caldedex.androidapp.cachewebview.WebViewCacheInterceptorInst;
import pro.caldedex.androidapp.cachewebview.utils.FileUtil;
import pro.caldedex.androidapp.callback.IWebViewFunction;
import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.manager.RouterManager;

public class CaldedexWebViewClient extends WebViewClient {
    private IWebViewFunction iWebViewFunction;
    /**
     * Turns on local font serving and the cache interceptor in shouldInterceptRequest.
     */
    private boolean isArticle;

    public CaldedexWebViewClient() {
        super();
    }

    public CaldedexWebViewClient(IWebViewFunction mListener, boolean isArticle) {
        super();
        this.iWebViewFunction = mListener;
        this.isArticle = isArticle;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (iWebViewFunction != null) {
            iWebViewFunction.onPageFinished();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        Log.e("hqy","url=" + url);
        try {
            // Any scheme other than http or https goes to RouterManager.openBrower and is not
            // loaded here; if that throws, returning true still drops the navigation.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                RouterManager.openBrower(view.getContext(), url);
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        // http and https links load in this same WebView, and returning true stops the WebView
        // from also handling the original navigation.
        view.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (iWebViewFunction != null) {
            iWebViewFunction.onPageStarted(url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String font = null;
        if (isArticle) {
            String path = request.getUrl().toString();
            // Font matching needs a non-empty URL and a callback object, though the callback is
            // not used in the lookup.
            if (!TextUtils.isEmpty(path) && iWebViewFunction != null) {
                try {
                    // Names are checked in this order and the first one found anywhere in the URL
                    // wins; a URL matching none leaves font null and skips the local lookup.
                    if(path.contains("SourceHanSans")) {
                        font = "SourceHanSans";
                    }else if(path.contains("SourceHanSerif")) {
                        font = "SourceHanSerif";
                    }else if(path.contains("FounderBlack")) {
                        font = "FounderBlack";
                    }else if(path.contains("FounderSong")) {
                        font = "FounderSong";
                    }else if(path.contains("FounderRegularScript")) {
                        font = "FounderRegularScript";
                    }else if(path.contains("FontRoboto")) {
                        font = "FontRoboto";
                    }else if(path.contains("FontPoppins")) {
                        font = "FontPoppins";
                    }else if(path.contains("FontLora")) {
                        font = "FontLora";
                    }else if(path.contains("FontInter")) {
                        font = "FontInter";
                    }else if(path.contains("FontZillaSlab")) {
                        font = "FontZillaSlab";
                    }else if(path.contains("FontVolkhov")) {
                        font = "FontVolkhov";
                    }
                    if (!TextUtils.isEmpty(font)) {
                        Log.e("hqy","request font time = " + System.currentTimeMillis());
                        // The font name is the key into AppConstants.fontMap; a missing entry or a
                        // file not yet on disk falls through to the cache interceptor.
                        FontBean bean = AppConstants.fontMap.get(font);
                        if (bean != null) {
                            String fontPath = FileUtil.getFontPath() + FileUtil.getFontName(bean);
                            if(new File(fontPath).exists()) {
                                // The open stream becomes the response body, served with a
                                // TrueType font MIME type.
                                WebResourceResponse response =  new WebResourceResponse(
                                        "application/x-font-ttf", "UTF8",
                                        new FileInputStream(fontPath));
                                Log.e("hqy","request font time end = " + System.currentTimeMillis());
                                return response;
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A null from the interceptor means it did not handle the request, so default loading
            // is used.
            WebResourceResponse res = WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            return res == null ? super.shouldInterceptRequest(view, request) : res;
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }
}
