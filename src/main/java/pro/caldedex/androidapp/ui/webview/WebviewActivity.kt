/*
 * Shows a web page named by intent extras in a WebView, spins a loading layout until the page
 * finishes, and lets the page's JavaScript call back into the app. initPageBinding has to run
 * before the other init methods, because they use the lateinit binding. initData reads the extras
 * and registers the JavaScript bridge, initListener wires the toolbar, WebView clients and touch
 * tracking, and loadData starts loading. Touches update lastTouchTime, which
 * shouldOverrideUrlLoading checks before it hands a non-http link to another app. Link callbacks
 * from the page open an action menu; its second option opens the saved-search card editor, which
 * the view model serves.
 */
package pro.caldedex.androidapp.ui.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.caldedex.data.bean.WebUrlBean
import com.caldedex.data.entity.Aisearch
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.databinding.ActivityWebviewBinding
import pro.caldedex.androidapp.ui.main.AisearchSuggestPopup
import pro.caldedex.androidapp.ui.main.CreateAiCardPopup
import pro.caldedex.androidapp.ui.main.SelectIconPopup
import pro.caldedex.androidapp.utils.DataUtils
import unnamed.BasePopup
import unnamed.NavigationHelper
import unnamed.ToastUtils
import com.lxj.xpopup.XPopup

class WebviewActivity : CaldedexLegacyActivity<ActivityWebviewBinding, WebviewViewModel>(), WebviewNavigator,
    View.OnClickListener {

    /**
     * Filled from the extras "web_title", "web_url" and "web_back_title"; any of them may stay
     * null.
     */
    private var webTitle: String? = null
    private var webUrl: String? = null
    private var backTitle: String? = null

    override fun getBindingVariable(): Int = 1

    override fun getContext(): Activity = this

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun getViewModel(): WebviewViewModel = webViewModel

    /**
     * The editor that showUrlPopup opens; it is set to null once a saved search is created.
     */
    private var urlPopup: CreateAiCardPopup? = null

    /**
     * Time in milliseconds of the last finger-down on the WebView. It stays 0 until the first
     * touch, so until then the gap is huge and external links are never launched.
     */
    private var lastTouchTime = 0L

    lateinit var binding: ActivityWebviewBinding
    val webViewModel by viewModels<WebviewViewModel>()
    /**
     * Turns about the view's centre; setupAnimation sets its speed and repetition.
     */
    private val rotateAnimation: Animation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    override fun initData(savedInstanceState: Bundle?) {
        webTitle = intent.getStringExtra("web_title")
        webUrl = intent.getStringExtra("web_url")
        backTitle = intent.getStringExtra("web_back_title")

        // Page scripts can then call the @JavascriptInterface methods of ItemsCallbackImpl through
        // the global object androidAPI.
        binding.webView.addJavascriptInterface(ItemsCallbackImpl(), "androidAPI")
        setupAnimation()
    }

    override fun initListener() {
        binding.toolbar.backButton.setOnClickListener(this)
        binding.toolbar.titleText.setOnClickListener(this)
        // Shown only when backTitle is non-null and non-empty.
        binding.toolbar.titleText.visibility = if (backTitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.toolbar.titleText.text = backTitle
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs after every page finish, redirects included, and hides the loader one
                // second later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.loadingLayout.visibility = View.GONE
                    binding.contentLayout.clearAnimation()
                    binding.contentLayout.visibility = View.GONE
                }, 1000)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives the text "null", which falls to the non-http branch.
                val urlString = request?.url.toString()
                // The "http" prefix also matches "https"; returning false lets the WebView load
                // the page itself.
                if (urlString.startsWith("http")) {
                    return false
                } else {
                    // Other schemes open in an external app, but only right after a touch on the page
                    try {
                        val pressT = System.currentTimeMillis() - lastTouchTime
                        // Example: a touch at 10,000 ms and a link at 10,400 ms give 400, so the
                        // link opens; a link at 11,200 ms gives 1,200 and is dropped. Either way
                        // true is returned, so the WebView never loads it.
                        if (pressT in 0..999L) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                            startActivity(intent)
                        }
                        return true
                    } catch (e: Throwable) {
                        // If no app can take the link, startActivity throws; the error is only
                        // logged and the URL is still treated as handled.
                        e.printStackTrace()
                    }
                    return true
                }
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The page's own title fills the heading only when no "web_title" extra was given.
                if (TextUtils.isEmpty(webTitle)) {
                    binding.titleText.text = title
                }
            }
        }
        binding.webView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                lastTouchTime = System.currentTimeMillis()
            }
            // Returning false leaves the event to the WebView, so scrolling and taps still work.
            false
        }
    }

    override fun initPageBinding() {
        webViewModel.setNavigator(this)
        // Every later use of the lateinit binding depends on this assignment.
        binding = viewDataBinding as ActivityWebviewBinding
    }

    override fun initView() {
        webTitle = intent.getStringExtra("web_title") // initView runs before initData
        if (!TextUtils.isEmpty(webTitle)) {
            binding.titleText.text = webTitle
        }
    }

    override fun loadData() {
        if (!TextUtils.isEmpty(webUrl)) {
            binding.webView.loadUrl(webUrl!!)
            binding.contentLayout.startAnimation(rotateAnimation)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_button, R.id.close_button -> finish()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class tears down the activity.
        binding.webView.destroy()
        super.onDestroy()
    }

    fun setupAnimation() {
        rotateAnimation.interpolator = LinearInterpolator()
        // One full turn per second, repeated until clearAnimation stops it.
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.fillAfter = true
    }

    private fun showHomeMenu(homeURL: String?) {
        // The link's actions: copy it for the home page, make a saved search of its site, log in
        // to the site.
        val homeMenuPopup = WebActionPopup(this, homeURL) { view, url ->
            when (view.id) {
                R.id.first_option -> {
                    DataUtils.copyContent(this, homeURL)
                    ToastUtils.showResToast(this, R.string.clipboard_url_copied_please_dip_the_home)
                }
                R.id.second_option -> {
                    var host = try {
                        Uri.parse(homeURL).host ?: ""
                    } catch (e: Exception) {
                        homeURL
                    }
                    if (!TextUtils.isEmpty(host)) {
                        if (host!!.startsWith("www.")) {
                            host = host.substring("www.".length)
                        }
                    }
                    showUrlPopup(host)
                }
                R.id.third_option -> {
                    NavigationHelper.openLoginWeb(this, homeURL)
                }
            }
        }
        XPopup.Builder(this).dismissOnTouchOutside(true)
            .offsetY(BasePopup.defaultOffset)
            .asCustom(homeMenuPopup).show()
    }

    // Exposed to the page's JavaScript as "androidAPI"
    inner class ItemsCallbackImpl {

        @JavascriptInterface
        fun onAccountUpgrade() {
            // Called from page script, so it runs off the UI thread, unlike the link callbacks
            // below, which post to runOnUiThread.
            NavigationHelper.openAccountUpgrade(this@WebviewActivity)
        }

        @JavascriptInterface
        fun onCollectionLinkClick(json: String?) {
            if (TextUtils.isEmpty(json)) {
                return
            }
            // JSON that does not parse into a WebUrlBean is ignored without any message.
            val bean = JsonTools.json2BeanObject(json, WebUrlBean::class.java) as WebUrlBean? ?: return
            // JavaScript interface calls arrive on a WebView background thread, so the popup has
            // to be shown on the UI thread.
            runOnUiThread {
                showHomeMenu(bean.homeURL)
            }
        }

        @JavascriptInterface
        fun onVisitLinkClick(json: String?) {
            if (TextUtils.isEmpty(json)) {
                return
            }
            val bean = JsonTools.json2BeanObject(json, WebUrlBean::class.java) as WebUrlBean? ?: return
            runOnUiThread {
                showHomeMenu(bean.homeURL)
            }
        }
    }

    // A saved search made from the link's site: the card editor of saved searches
    fun showUrlPopup(text: String?) {
        // A null host becomes "". Each call builds a new editor and replaces any earlier one in
        // urlPopup.
        urlPopup = CreateAiCardPopup(this, text ?: "",
            object : CreateAiCardPopup.CreateListener {
                override fun onConditionSelected(condition: AisearchConditionBean, listener: CreateAiCardPopup.SearchEngineListener) {
                    // The editor's requests for engines, icons and suggestions are passed on to
                    // the view model, which answers through the given listener.
                    webViewModel.searchEngines(condition, listener)
                }

                override fun onIconPick(listener: SelectIconPopup.SearchCallback) {
                    webViewModel.loadIconClassList(listener)
                }

                override fun onIconSearch(keyword: String, listener: SelectIconPopup.SearchCallback) {
                    webViewModel.loadIconSearch(keyword, listener)
                }

                override fun onSuggestionsRequest(listener: AisearchSuggestPopup.SuggestionsListener) {
                    webViewModel.loadAisearchList(listener)
                }

                override fun onCreate(aisearch: Aisearch) {
                    // Only creation is handled here; onUpdate and onDelete do nothing from this
                    // screen.
                    webViewModel.createAisearch(aisearch)
                    urlPopup = null
                }

                override fun onUpdate(aisearch: Aisearch) {
                }

                override fun onDelete(aisearch: Aisearch) {
                }
            })
        XPopup.Builder(this).dismissOnTouchOutside(true)
            .offsetY(BasePopup.defaultOffset).asCustom(urlPopup).show()
    }

    companion object
}
