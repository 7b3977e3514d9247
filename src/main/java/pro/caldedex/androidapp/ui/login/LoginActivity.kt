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
import unnamed.Navigator
import unnamed.UrlRouter
import unnamed.WebViewHelper
import unnamed.showToast

class LoginActivity : CaldedexLegacyActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener {

    lateinit var binding: ActivityLoginBinding
    private var webTitle: String? = null
    private var webUrl: String? = null
    private var titleBeforeReload: String? = null
    private val loginViewModel by viewModels<LoginViewModel>()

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
        binding = getViewDataBinding()
    }

    override fun initData(savedInstanceState: Bundle?) {
        webTitle = intent.getStringExtra("web_title")
        webUrl = intent.getStringExtra("web_url")
    }

    override fun initListener() {
        binding.backButton.setOnClickListener(this)
        binding.forwardButton.setOnClickListener(this)
        binding.reloadButton.setOnClickListener(this)
        binding.regionButton.setOnClickListener(this)

        with(binding.webView) {
            settings.setSupportMultipleWindows(true)
            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message?
                ): Boolean {
                    val url = view?.hitTestResult?.extra ?: ""
                    Navigator.openWindow(this@LoginActivity, url)
                    return true
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    binding.titleView.text = webTitle
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    updateForwardButton()
                    WebViewHelper.attachLoading(binding.reloadButton)
                    if (!TextUtils.isEmpty(titleBeforeReload)) {
                        binding.titleView.text = titleBeforeReload
                        titleBeforeReload = null
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                    val url = request.url
                    Log.e("caldedex", "url=${request.url}")


                    // 根据 URL 分发处理
                    if (UrlRouter.shouldOpenInApp(mContext, url, TrampolineActivity::class.java)) {
                        // 使用 Navigator 跳转
                        Navigator.openLink(mContext, request.url)
                        finish()
                        return true
                    } else if (url.toString().contains("weixin/login")) {
                        startWeChatLogin()
                        return true
                    } else if (url.toString().contains("sinaweibo://browser")) {
                        try {
                            Navigator.openUrl(mContext, url)
                        } catch (e: Exception) {
                            showToast(mContext as Activity, R.string.oauth_failed)
                        }
                        return true
                    } else if (url.toString().contains("google/login")) {
                        try {
                            Navigator.openUrl(mContext, url)
                        } catch (e: Exception) {
                            showToast(mContext as Activity, R.string.oauth_failed)
                        }
                        return true
                    } else {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            addJavascriptInterface(this@LoginActivity, "androidAPI")
        }
    }

    override fun initView() {
        if (!TextUtils.isEmpty(webTitle)) {
            binding.titleView.text = webTitle
        }

        if (binding.webView.canGoForward()) {
            binding.forwardButton.visibility = View.VISIBLE
        } else {
            binding.forwardButton.visibility = View.INVISIBLE
        }

    }

    override fun loadData() {
        if (!TextUtils.isEmpty(webUrl)) {
            Log.e("caldedex", "login url = ${webUrl}")
            binding.webView.loadUrl(webUrl!!)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backButton -> onBackClicked()
            R.id.forwardButton -> goForward()
            R.id.reloadButton -> reloadPage()
            R.id.regionButton -> {
                Navigator.openRegion(this, "region")
                finish()
            }
        }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }


    private fun onBackClicked() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            Navigator.openRegion(this, "region")
            finish()
        }
    }

    private fun goForward() {
        if (binding.webView.canGoForward()) {
            binding.webView.goForward()
        }
    }

    private fun reloadPage() {
        titleBeforeReload = binding.titleView.text.toString()
        binding.titleView.text = getResString(R.string.webview_loading)
        binding.webView.reload()
        WebViewHelper.attachLoading(binding.reloadButton)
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
            showToast(this, R.string.not_support)
        } else {
            RegionConstants.updateRuntimeRegion(Region.valueOf(region))
            Navigator.openHome(this)
            finish()
        }
    }


    private fun startWeChatLogin() {
        val wxApi = App.wxApi()
        if (wxApi == null || wxApi.isWXAppInstalled == false) {
            showToast(this, R.string.check_install_wx)
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        wxApi.sendReq(req)
    }

    private fun updateForwardButton() {
        if (binding.webView.canGoForward()) {
            binding.forwardButton.visibility = View.VISIBLE
        } else {
            binding.forwardButton.visibility = View.INVISIBLE
        }
    }

}
