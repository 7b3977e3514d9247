/*
 * Hosts a login web page in a WebView with back, forward, reload and region controls, taking the
 * page title and address from the launching intent. initData reads the extras, and initView and
 * loadData rely on those fields being set first. Each link the page opens passes through
 * shouldOverrideUrlLoading: links the system routes to TrampolineActivity, WeChat, Weibo and
 * Google logins leave the WebView, and all other links load in place. Page scripts can call
 * switchRegion through the androidAPI bridge. reloadPage and onPageFinished share
 * titleBeforeReload so the subtitle returns once a reload ends.
 */
package pro.caldedex.androidapp.ui.login

import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.tencent.mm.opensdk.modelmsg.SendAuth
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.Region
import pro.caldedex.androidapp.databinding.ActivityLoginBinding
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import android.content.Intent
import android.net.Uri
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import pro.caldedex.androidapp.utils.getResString
import unnamed.NavigationHelper
import unnamed.ToastUtils

class LoginActivity : CaldedexLegacyActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener {

    lateinit var binding: ActivityLoginBinding
    private var webTitle: String? = null
    private var webUrl: String? = null
    /**
     * Set by reloadPage, then restored and cleared by onPageFinished; it is null when no reload is
     * pending.
     */
    private var titleBeforeReload: String? = null
    private val loginViewModel by viewModels<LoginViewModel>()

    // Spins the reload button while a page loads after a manual reload
    private val reloadAnimation: Animation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = Animation.INFINITE
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }


    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): LoginViewModel {
        return loginViewModel
    }

    override fun initPageBinding() {
        // binding is lateinit, so every listener and view step below needs this to have run first.
        binding = getViewDataBinding()
    }

    override fun initData(savedInstanceState: Bundle?) {
        webTitle = intent.getStringExtra("web_title")
        webUrl = intent.getStringExtra("web_url")
    }

    override fun initListener() {
        binding.backImage.setOnClickListener(this)
        binding.forwardImage.setOnClickListener(this)
        binding.reloadImage.setOnClickListener(this)
        binding.regionImage.setOnClickListener(this)

        with(binding.webView) {
            // With multiple windows enabled, links that ask for a new window reach onCreateWindow
            // instead of loading in this view.
            settings.setSupportMultipleWindows(true)
            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message?
                ): Boolean {
                    // The new window's address comes from the link last hit-tested in the view;
                    // with no such link an empty string is passed on.
                    val url = view?.hitTestResult?.extra ?: ""
                    NavigationHelper.openLoginWeb(this@LoginActivity, url)
                    return true
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    binding.subtitleText.text = webTitle
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    updateForwardButton()
                    // Stops the spin started by reloadPage; with nothing spinning this does
                    // nothing visible.
                    binding.reloadImage.clearAnimation()
                    // Only a pending reload leaves titleBeforeReload set, so ordinary navigation
                    // keeps the current subtitle.
                    if (!TextUtils.isEmpty(titleBeforeReload)) {
                        binding.subtitleText.text = titleBeforeReload
                        titleBeforeReload = null
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                    val url = request.url
                    Log.e("caldedex", "url=${request.url}")


                    // 根据 URL 分发处理
                    if (opensInApp(url)) {
                        // The app's own link goes to the router screen
                        startActivity(Intent(Intent.ACTION_VIEW, url, mContext, TrampolineActivity::class.java))
                        finish()
                        return true
                    } else if (url.toString().contains("weixin/login")) {
                        startWeChatLogin()
                        return true
                    } else if (url.toString().contains("sinaweibo://browser")) {
                        // If no installed app handles the link, startActivity throws; the user
                        // sees a toast, and returning true still keeps the WebView from loading
                        // it.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, url))
                        } catch (e: Exception) {
                            ToastUtils.showToast(mContext as Activity, R.string.oauth_failed)
                        }
                        return true
                    } else if (url.toString().contains("google/login")) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, url))
                        } catch (e: Exception) {
                            ToastUtils.showToast(mContext as Activity, R.string.oauth_failed)
                        }
                        return true
                    } else {
                        // The default result lets the WebView load the URL itself.
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            // Exposes this activity's @JavascriptInterface methods, here switchRegion, to page
            // scripts as window.androidAPI.
            addJavascriptInterface(this@LoginActivity, "androidAPI")
        }
    }

    override fun initView() {
        if (!TextUtils.isEmpty(webTitle)) {
            binding.subtitleText.text = webTitle
        }

        // Before loadData the history is empty, so the button starts hidden; updateForwardButton
        // refreshes it after each page.
        if (binding.webView.canGoForward()) {
            binding.forwardImage.visibility = View.VISIBLE
        } else {
            binding.forwardImage.visibility = View.INVISIBLE
        }

    }

    override fun loadData() {
        if (!TextUtils.isEmpty(webUrl)) {
            Log.e("caldedex", "login url = ${webUrl}")
            // With a missing or empty web_url extra nothing loads and the view stays blank.
            binding.webView.loadUrl(webUrl!!)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_image -> onBackClicked()
            R.id.forward_image -> goForward()
            R.id.reload_image -> reloadPage()
            R.id.login_web_region -> {
                NavigationHelper.openLoginRegion(this)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class finishes its own teardown.
        binding.webView.destroy()
        super.onDestroy()
    }


    private fun onBackClicked() {
        // Back walks the web history first; only at the first page does it leave for the region
        // picker.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            NavigationHelper.openLoginRegion(this)
            finish()
        }
    }

    private fun goForward() {
        if (binding.webView.canGoForward()) {
            binding.webView.goForward()
        }
    }

    private fun reloadPage() {
        // Saved before being overwritten so onPageFinished can put the real title back.
        titleBeforeReload = binding.subtitleText.text.toString()
        binding.subtitleText.text = getResString(R.string.webview_loading)
        binding.webView.reload()
        binding.reloadImage.startAnimation(reloadAnimation)
    }

    @JavascriptInterface
    fun switchRegion(region: String) {
        var isFounded = false
        Region.values().forEach {
            if (it.name == region) {
                isFounded = true
                return@forEach
            }
        }
        if (!isFounded) {
            ToastUtils.showToast(this, R.string.not_support)
        } else {
            // valueOf runs only after the name was found, so it cannot throw here.
            RegionConstants.updateRuntimeRegion(Region.valueOf(region))
            NavigationHelper.openHome(this)
            finish()
        }
    }


    private fun startWeChatLogin() {
        val wxApi = App.wxApi()
        // A missing API object and an uninstalled app get the same prompt.
        if (wxApi == null || wxApi.isWXAppInstalled == false) {
            ToastUtils.showToast(this, R.string.check_install_wx)
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        wxApi.sendReq(req)
    }

    // Whether the system would hand this link to the app's router screen
    private fun opensInApp(url: Uri): Boolean {
        // resolveActivity returns the activity the system would pick by default, or null when
        // nothing handles the link.
        val target = Intent(Intent.ACTION_VIEW, url).resolveActivity(packageManager)
        return target != null && target.className == TrampolineActivity::class.java.name
    }

    /**
     * Rerun after every finished page, because each navigation can change whether forward history
     * exists.
     */
    private fun updateForwardButton() {
        if (binding.webView.canGoForward()) {
            binding.forwardImage.visibility = View.VISIBLE
        } else {
            binding.forwardImage.visibility = View.INVISIBLE
        }
    }

}
