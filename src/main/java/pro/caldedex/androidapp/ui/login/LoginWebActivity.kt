/*
 * Shows a login page in a WebView with back, forward, reload and close buttons, and catches
 * navigation to the login callback address. initData reads the URL and subtitle from intent
 * extras, so it must run before initView and loadData. binding is assigned only in
 * initPageBinding, so that must run before initListener, initView or any click. A callback load is
 * stopped and its token query parameter is passed to NavigationHelper.handleLoginToken. If the
 * token is blank, a toast is shown. Requests for a new window go to NavigationHelper.openLoginWeb.
 */
package pro.caldedex.androidapp.ui.login

import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.lifecycle.ViewModelLazy

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.databinding.ActivityLoginBinding

import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import unnamed.NavigationHelper
import unnamed.ToastUtils
import pro.caldedex.androidapp.utils.getResString

/**
 * 登录页面
 */
class LoginWebActivity : CaldedexLegacyActivity<ActivityLoginBinding, LoginWebViewModel>(), View.OnClickListener {

    companion object

    /**
     * Created with ViewModelLazy from this activity's store and default factory; getViewModel
     * returns this same instance.
     */
    val loginViewModel: LoginWebViewModel by ViewModelLazy(
        LoginWebViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Reading this before initPageBinding has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * Both stay null when the intent lacks the extra; loadData then loads nothing.
     */
    private var webUrl: String? = null
    private var webTitle: String? = null

    // Title shown before a manual reload, restored once the page has finished loading
    private var titleBeforeReload: String? = null

    // Spins the reload button while a manual reload runs
    private val reloadAnimation: Animation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            // Linear speed with infinite repeats gives one steady turn per 1000 ms until
            // onPageFinished clears it.
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = Animation.INFINITE
        }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun activityAnimationOpen() {
        overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.noting)
    }

    override fun activityAnimationClose() {
        overridePendingTransition(R.anim.noting, R.anim.activity_slide_out_from_right)
    }

    override fun initData(savedInstanceState: Bundle?) {
        webTitle = intent.getStringExtra("web_title")
        webUrl = intent.getStringExtra("web_url")
    }

    override fun initListener() {
        binding.backImage.setOnClickListener(this@LoginWebActivity)
        binding.forwardImage.setOnClickListener(this@LoginWebActivity)
        binding.reloadImage.setOnClickListener(this@LoginWebActivity)
        binding.closeImage.setOnClickListener(this@LoginWebActivity)

        // Without this, the WebView does not call onCreateWindow below, so new-window links would
        // not reach NavigationHelper.openLoginWeb.
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                // The new page's URL comes from the hit test of the last touched element, or is
                // empty if there is none.
                NavigationHelper.openLoginWeb(this@LoginWebActivity, view?.hitTestResult?.extra ?: "")
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The page's own title is ignored in favour of the intent title, and this can
                // replace the refreshing text before a reload finishes.
                binding.subtitleText.text = webTitle
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs after every page load, so the forward button and spinner follow the
                // history even without a manual reload.
                refreshForwardButton()
                binding.reloadImage.clearAnimation()
                // Only reloadPage sets this field, and nulling it stops later page loads from
                // restoring the old title again.
                if (!titleBeforeReload.isNullOrEmpty()) {
                    binding.subtitleText.text = titleBeforeReload
                    titleBeforeReload = null
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                // Returning false lets the WebView load the page itself.
                val url = request.url ?: return false
                val token = url.getQueryParameter("token")
                if (isLoginCallback(url)) {
                    if (!token.isNullOrBlank()) {
                        NavigationHelper.handleLoginToken(this@LoginWebActivity, token)
                    } else {
                        ToastUtils.showResToast(this@LoginWebActivity, R.string.feished_send)
                    }
                    // Callback URLs are never loaded, whether or not a token was found.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun initPageBinding() {
        binding = viewDataBinding as ActivityLoginBinding
    }

    override fun initView() {
        // A null or empty title leaves the layout's subtitle as it is.
        if (!webTitle.isNullOrEmpty()) {
            binding.subtitleText.text = webTitle
        }
        refreshForwardButton()
    }

    override fun getViewModel(): LoginWebViewModel {
        return loginViewModel
    }

    override fun loadData() {
        if (!webUrl.isNullOrEmpty()) {
            // The !! cannot throw here, because the check above rules out null.
            binding.webView.loadUrl(webUrl!!)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close_image -> finish()
            R.id.back_image -> navigateBack()
            R.id.forward_image -> goForwardIfPossible()
            R.id.reload_image -> reloadPage()
        }
    }

    /**
     * Back walks the WebView history first and closes the activity only when no earlier page
     * remains.
     */
    fun navigateBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    fun goForwardIfPossible() {
        if (binding.webView.canGoForward()) {
            binding.webView.goForward()
        }
    }

    fun reloadPage() {
        // If the subtitle is empty, nothing is restored later and the refreshing text stays.
        titleBeforeReload = binding.subtitleText.text.toString()
        binding.subtitleText.text = getResString(R.string.refreshing)
        binding.webView.reload()
        binding.reloadImage.startAnimation(reloadAnimation)
    }

    private fun isLoginCallback(url: Uri): Boolean {
        val callback = Uri.parse(AppConstants.LOGIN_CALLBACK_URL.toString())
        return url.scheme.equals(callback.scheme, ignoreCase = true) &&
            url.host.equals(callback.host, ignoreCase = true) &&
            url.port == callback.port &&
            (url.path ?: "").startsWith(callback.path ?: "")
    }

    private fun refreshForwardButton() {
        if (binding.webView.canGoForward()) {
            binding.forwardImage.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            binding.forwardImage.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        // Releases the WebView before the superclass teardown; it must not be used after this.
        binding.webView.destroy()
        super.onDestroy()
    }

}
