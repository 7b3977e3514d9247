/*
 * Shows a string in a WebView, either loading it as a URL or rendering it as inline HTML.
 * newInstance stores the string, a mode number and a URL flag in the fragment's arguments bundle.
 * onCreate copies them into fields, and onViewCreated then binds the views, attaches the web
 * clients and loads the content. The fragment hands itself to both clients, so their progress and
 * page-finished reports drive the progress bar, which fades out when loading ends or the page
 * closes.
 */
package pro.caldedex.androidapp.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexWebView

import unnamed.AnimationHelper
import unnamed.ArticleWebViewClient
import unnamed.BaseFragment
import unnamed.BrowserChromeClient
import unnamed.EventHandler2
import unnamed.WebViewCallback

/**
 * Bundle keys shared by newInstance and onCreate, so each value must be written and read under the
 * same key.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

class WebPreviewFragment : BaseFragment(), WebViewCallback {

    private var content: String? = null
    private var mode = 0
    private var loadAsUrl = false
    private lateinit var webview: CaldedexWebView
    private lateinit var tvContent: TextView
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            content = it.getString(ARG_PARAM1)
            mode = it.getInt(ARG_PARAM2)
            loadAsUrl = it.getBoolean(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_web_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webview = view.findViewById(R.id.webView)
        tvContent = view.findViewById(R.id.tvContent)
        progressBar = view.findViewById(R.id.progress_bar)
        setupWebView()
        tvContent.visibility = View.GONE
        // loadAsUrl wins over mode. The HTML branches pass a null base URL, so relative links in
        // the markup have nothing to resolve against. Content must be non-null by now, because the
        // !! throws a NullPointerException on null.
        if (loadAsUrl) {
            webview.loadUrl(content!!)
        } else if (mode == 1) {
            webview.loadDataWithBaseURL(null, content!!, "text/html", "utf-8", null)
        } else {
            webview.loadDataWithBaseURL(null, content!!, "text/html", "utf-8", null)
        }
    }

    /**
     * The WebView is destroyed before super.onDestroy so its resources are released while the
     * fragment still holds it.
     */
    override fun onDestroy() {
        webview.destroy()
        super.onDestroy()
    }

    private fun setupWebView() {
        webview.webViewClient = ArticleWebViewClient(this, isApp = false, cleanImage = true)
        webview.webChromeClient = BrowserChromeClient(this)
        webview.setOnWebViewListener(object : EventHandler2 {
            override fun onEvent1() {
            }

            override fun onEvent2() {
            }

            override fun onEvent3() {
            }

            override fun onEvent4() {
            }

            override fun onEvent5() {
            }
        })
    }

    override fun onUrlOverride(view: WebView, url: String): Boolean {
        return false
    }

    override fun onProgress(newProgress: Int) {
        progressBar.progress = newProgress
    }

    override fun onPageFinished(url: String) {
        AnimationHelper.fadeAlpha(progressBar, 1f, 0f)
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {

    }

    override fun onClose() {
        AnimationHelper.fadeAlpha(progressBar, 1f, 0f)
    }

    companion object InfoSession {
        /**
         * Values travel in the arguments bundle rather than constructor fields, so Android can
         * restore them when it recreates the fragment.
         */
        fun newInstance(content: String?, mode: Int, loadAsUrl: Boolean) =
            WebPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, content)
                    putInt(ARG_PARAM2, mode)
                    putBoolean(ARG_PARAM3, loadAsUrl)
                }
            }
    }
}
