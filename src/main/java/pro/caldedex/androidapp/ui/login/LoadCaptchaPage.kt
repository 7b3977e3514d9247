/*
 * Suspends until a captcha result arrives, keeping the continuation in captchaContinuation so the
 * result can resume it. On the WebView's thread it either reruns the captcha script directly or
 * first loads cachedToken as the page's HTML and runs the script when loading finishes.
 */
package pro.caldedex.androidapp.ui.login

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 在 WebView 中加载验证码页面，挂起直到验证结果通过 captchaContinuation 回传
 */
internal suspend fun LoginAccountActivity.loadCaptchaPage() = suspendCancellableCoroutine<Any?> { continuation ->
    captchaContinuation = continuation
    // post runs the block on the WebView's own thread, as WebView calls require.
    binding.webView.post {
        val captchaHandler = {
            binding.webView.evaluateJavascript("javascript:window.getCaptcha('YOUR_CAPTCHA_APP_ID')", null)
        }
        // 页面已加载过时直接弹出验证码，否则先加载页面，加载完成后再弹出
        if (isPanelShown) captchaHandler() else {
            // Set before loading a non-empty page so later calls skip the reload and open the captcha directly.
            isPanelShown = !cachedToken.isNullOrEmpty()
            // Exposes this activity to the page's scripts as "client"; the page sees it after the
            // load that follows.
            binding.webView.addJavascriptInterface(this, "client")
            binding.webView.loadDataWithBaseURL("https://qcloud.com", cachedToken ?: "", "text/html", "utf-8", null)
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    captchaHandler()
                }
            }
        }
    }
}
