/*
 * Routes link clicks and serves article fonts for a WebView, reporting page start, finish and
 * scale changes to an optional IWebViewFunction. Non-web schemes leave the page through the
 * callback or an outside app, while http and https links load again in the same view. In article
 * mode each resource request is checked for a font file name and answered from local font files,
 * and anything else goes to CacheInterceptor before the normal network load. isArticle can be
 * switched after construction through its setter.
 */
package pro.caldedex.androidapp.view.widget;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bugsnag.android.Bugsnag;
import com.caldedex.data.bean.webview.FontBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;

import pro.caldedex.androidapp.cachewebview.utils.FileUtil;
import pro.caldedex.androidapp.callback.IWebViewFunction;
import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.manager.RouterManager;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel;
import com.blankj.utilcode.util.LogUtils;

import kotlin.text.StringsKt;
import unnamed.CacheInterceptor;

/**
 * WebViewClient， WebView加载总会走此函数，可以在此处添加一些webview统一的功能
 */
public class CaldedexWebViewClient extends WebViewClient {

    private IWebViewFunction function;
    /**
     * Turns on font serving and CacheInterceptor lookups in shouldInterceptRequest; false with the
     * no-argument constructor.
     */
    private boolean isArticle;

    public CaldedexWebViewClient(){

    }

    public CaldedexWebViewClient(IWebViewFunction function, boolean isArticle) {
        this.function = function;
        this.isArticle = isArticle;
    }

    public boolean isArticle() {
        return isArticle;
    }

    public void setArticle(boolean article) {
        isArticle = article;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (function != null){
            function.onPageFinished();
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        if (function != null){
            function.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        try {
            // Only schemes other than http and https leave the page, for example a tel: or
            // app-specific link.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (function != null && function.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                RouterManager.openBrower(view.getContext(), url);
                return true;
            }
        } catch (Exception e) {
            // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
            return true;
        }
        // Web links load again in the same view instead of going through WebView's default
        // handling, and returning true marks the request as handled.
        view.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (function != null){
            function.onPageStarted(url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (isArticle) {
            String url = request.getUrl().toString();
            LogUtils.dTag("CaldedexWebView", "url = " + url);
            if (!TextUtils.isEmpty(url) && function != null) {
                try {
                    // Takes the part after the last '/', or the whole URL when there is none, and
                    // URL-decodes it: '.../font_Noto%20Serif' gives 'font_Noto Serif', and
                    // removing the 5-character prefix leaves the key 'Noto Serif'. A malformed %
                    // escape throws IllegalArgumentException, which is caught below.
                    String fontKey = URLDecoder.decode(StringsKt.substringAfterLast(url, '/', url), "UTF-8");
                    if (fontKey.startsWith("font_")) {
                        LogUtils.dTag("CaldedexWebView", "fontKey = " + fontKey);
                        String filePath;
                        if (!TextUtils.isEmpty(fontKey) && fontKey.startsWith("font_")) {
                            String actualFontKey = fontKey.substring(5);
                            FontBean fontBean = AppConstants.INSTANCE.getFontMap().get(actualFontKey);
                            if (fontBean != null) {
                                filePath = FileUtil.getFontPath() + FileUtil.getFontName(fontBean);
                                File file = new File(filePath);
                                // If a mapped font's file is missing there is no fallback here;
                                // the request continues to CacheInterceptor.
                                if (file.exists()) {
                                    return new WebResourceResponse("application/x-font-ttf", "UTF8",
                                            new FileInputStream(filePath));
                                }
                            } else {
                                File folder = new File(ArticleFragmentViewModel.Companion.getFontsDirectory());
                                // listFiles returns null when the folder is missing or is not a
                                // directory, which leaves har null.
                                File[] fonts = folder.listFiles();
                                File har = null;
                                if (fonts != null) {
                                    for (int i = 0; i < fonts.length; i++) {
                                        File font = fonts[i];
                                        // Matches by substring and does not stop early, so when
                                        // several names contain the key the last one listed wins.
                                        if (font.getName().contains(actualFontKey)) {
                                            har = font;
                                        }
                                    }
                                }
                                if (har != null) {
                                    return new WebResourceResponse("application/x-font-ttf", "UTF8",
                                            new FileInputStream(har.getAbsolutePath()));
                                } else {
                                    LogUtils.dTag("CaldedexWebView", "兜底默认字体，fontKey = " + actualFontKey);
                                    // Neither the map nor the folder knows the key, so the file of
                                    // the SystemDefault entry is served if it exists.
                                    FontBean defaultFontBean = AppConstants.INSTANCE.getFontMap().get("SystemDefault");
                                    filePath = FileUtil.getFontPath() + FileUtil.getFontName(defaultFontBean);
                                    File file = new File(filePath);
                                    if (file.exists()) {
                                        return new WebResourceResponse("application/x-font-ttf", "UTF8",
                                                new FileInputStream(filePath));
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    // A font that cannot be read or decoded does not fail the request; it falls
                    // through to the cache or the network.
                    Bugsnag.notify(e);
                    e.printStackTrace();
                }
            }
            // Runs for every request in article mode, including font requests that found no local
            // file; a null response lets WebView load the resource normally.
            WebResourceResponse response = CacheInterceptor.getInstance().getResponse(request);
            if (response == null) {
                return super.shouldInterceptRequest(view, request);
            } else {
                return response;
            }
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }
}
