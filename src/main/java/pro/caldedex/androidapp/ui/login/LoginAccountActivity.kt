/*
 * Lets the user enter an email or, in the China region, a mobile number, then either logs in or
 * asks for a password-reset code depending on the login type passed in the intent. A tap on the
 * content layout runs onSubmit. Email logins go straight to the view model. Phone logins first run
 * the captcha flow, which waits for the page's JavaScript to call onCaptchaResult through a stored
 * continuation. When the view model reports a sent code, the activity opens the code page, unless
 * the code page asked for a resend over the EventBus. In that case the shared isSending flag
 * routes the result back to it as an event.
 */
package pro.caldedex.androidapp.ui.login

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.LinearInterpolator
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.viewModel
import com.blankj.utilcode.util.RegexUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ResendCodeDoneEvent
import pro.caldedex.androidapp.data.ResendCodeEvent
import pro.caldedex.androidapp.data.ResetPasswordCodeVerifiedEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.databinding.ActivityLoginAccountBinding
import unnamed.EventBus
import unnamed.BaseLoadingActivity
import unnamed.CodeRequestType
import unnamed.LoginType
import unnamed.LoginViewModel
import unnamed.NavigationHelper
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import unnamed.parseJson
import unnamed.setEnabledRecursive
import unnamed.setOnEnterKeyListener

class LoginAccountActivity : BaseLoadingActivity() {
    /**
     * Inflated on first access; getRootView hands its root to the base activity.
     */
    internal val binding by lazy {
        ActivityLoginAccountBinding.inflate(layoutInflater)
    }
    override val viewModel: LoginViewModel by viewModel()
    internal val loginType by lazy {
        parseLoginType()
    }
    /**
     * Empty when the extra is absent; only the forget-password mode uses it, to prefill the input.
     */
    private val intentData by lazy {
        intent.getStringExtra("intent_data") ?: ""
    }
    // 等待 JS 通过 onCaptchaResult 回传的验证结果
    internal var captchaContinuation: Continuation<Any?>? = null
    // 缓存的验证 token，非空时直接复用
    internal var cachedToken: String? = null

    // Whether the captcha page is loaded in the web view
    internal var isPanelShown = false

    /**
     * Kept so onDestroy can cancel the infinitely repeating animation.
     */
    private var rotationAnimator: ObjectAnimator? = null

    override fun getRootView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // 区分国际区域和中国区域
        val isZh = RegionConstants.runtimeRegionIsChina

        // Outside China the layout's own hint stays.
        if (isZh) {
            binding.inputField.hint = getAppString(R.string.login_account_activity_hint)
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 输入合法时才允许提交，中国区域也接受手机号
                val text = s.toString().trim()
                // An email passes everywhere; a phone-shaped input passes only when isZh is true;
                // anything else disables submission.
                val valid = RegexUtils.isEmail(text) || (isZh && RegexUtils.isMobileSimple(text))
                binding.contentLayout.setEnabledRecursive(valid)
                binding.nextIcon.setEnabledRecursive(valid)
            }
        })

        binding.inputField.setOnEnterKeyListener { view ->
            onNextClick(view)
        }

        binding.clearButton.setOnClickListener {
            clearInput()
        }

        // Both start disabled because the watcher has not run yet. A later setText of intentData
        // fires the watcher, so a valid prefilled value re-enables them.
        binding.contentLayout.setEnabledRecursive(false)
        binding.nextIcon.setEnabledRecursive(false)
        binding.contentLayout.setOnClickListener {
            onSubmit()
        }

        // 加载图标无限匀速旋转
        val animator = ObjectAnimator.ofFloat(binding.loadingView, "rotation", 0f, 360f)
        rotationAnimator = animator
        // One full turn every 720 ms, repeated forever at constant speed; updateLoadingUi only
        // toggles the view's visibility.
        animator.duration = 720L
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.start()

        if (loginType == LoginType.TypeForgetPassword) {
            binding.titleView.text = getAppString(R.string.login_account_activity_text_3)
            // 按区域设置提示文案
            binding.hintView.text = getAppString(if (isZh) R.string.login_account_activity_text else R.string.login_account_activity_text_2)
            if (intentData.isNotEmpty()) {
                binding.inputField.setText(intentData)
                // Selecting the prefilled text lets the first keystroke replace it.
                binding.inputField.selectAll()
            }
        }
        // A sent code opens the code page for the account; a resend the code page asked for
        // reports back to that page instead. Collected while this page lives, since it is stopped
        // under the code page when a resend is asked for.
        viewModel.stateFlow.map { it.codeSent }.onEach { isOk ->
            if (isOk == null) return@onEach
            // isSending was set by the ResendCodeEvent handler below, so this result belongs to
            // the code page. It is cleared and reported there instead of opening another code
            // page.
            if (viewModel.isSending) {
                viewModel.isSending = false
                EventBus.post(ResendCodeDoneEvent(loginType, isOk))
                return@onEach
            }
            // A false result with no pending resend does nothing here.
            if (isOk) {
                val account = binding.inputField.text.toString().trim()
                when (loginType) {
                    LoginType.TypeLogin -> NavigationHelper.openCodeRequest(
                        this@LoginAccountActivity,
                        CodeRequestType.TypeLoginByCode,
                        account
                    )
                    LoginType.TypeForgetPassword -> NavigationHelper.openCodeRequest(
                        this@LoginAccountActivity,
                        CodeRequestType.TypeForgetPassword,
                        account
                    )
                }
            }
        }.launchIn(lifecycleScope)
        lifecycleScope.launch {
            // Collects while the activity is at least CREATED, so events are handled until it is
            // destroyed (this page stays under the code page).
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventBus.events.collect { bus ->
                    if (bus == null) return@collect
                    // The code page asks for the code again: submit once more and report back.
                    if (bus.clazz == ResendCodeEvent::class.java && (bus.event as ResendCodeEvent).type == loginType) {
                        // The flag must be set before the click so the resulting codeSent value is
                        // routed back to the code page.
                        viewModel.isSending = true
                        binding.contentLayout.callOnClick()
                    }
                    // A verified reset code ends the forget-password flow on this page.
                    if (bus.clazz == ResetPasswordCodeVerifiedEvent::class.java && loginType == LoginType.TypeForgetPassword) {
                        finish()
                    }
                }
            }
        }
    }

    override fun invalidate() {
    }

    override fun loadData() {
    }

    /**
     * While loading, submission and typing are blocked and the spinner is shown; afterwards it is
     * hidden again (gone).
     */
    private fun updateLoadingUi(isLoading: Boolean) {
        binding.contentLayout.setEnabledRecursive(!isLoading)
        binding.inputField.isEnabled = !isLoading
        binding.loadingView.visibility = booleanToGoneVisibility(isLoading)
    }

    override fun shouldShowLoading(started: Boolean): Boolean {
        // Showing happens at once, while hiding waits 500 ms; the method returns true in both
        // cases.
        binding.inputField.postDelayed({
            updateLoadingUi(started)
        }, if (started) 0L else 500L)
        return true
    }

    override fun shouldShowError(state: Pair<Boolean, String?>): Boolean {
        return super.shouldShowError(state)
    }

    /**
     * A missing extra or a name that is not a LoginType constant falls back to TypeLogin. For
     * example, "TypeForgetPassword" maps to that constant, while "foo" throws
     * IllegalArgumentException, becomes null and yields TypeLogin.
     */
    private fun parseLoginType(): LoginType {
        return intent.getStringExtra("intent_type")?.let {
            try {
                LoginType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: LoginType.TypeLogin
    }

    private fun onNextClick(view: View) {
        // The enter key takes the same path as tapping the content layout, but only when the input
        // is valid; otherwise it just restores the view's alpha.
        if (binding.contentLayout.isEnabled) {
            binding.contentLayout.callOnClick()
        } else {
            view.animate().alpha(1f).start()
        }
    }

    private fun clearInput() {
        binding.inputField.setText("")
    }

    /**
     * Callable from the web page's JavaScript. It resumes whatever continuation is stored and
     * clears it, so a second callback finds null and does nothing.
     */
    @JavascriptInterface
    fun onCaptchaResult(message: String) {
        captchaContinuation?.resume(message)
        captchaContinuation = null
    }

    override fun onResume() {
        super.onResume()
        binding.inputField.animate().alpha(1f).start()
    }

    override fun onDestroy() {
        // Cancelled before the base teardown so the infinite animator stops.
        rotationAnimator?.cancel()
        rotationAnimator = null
        super.onDestroy()
    }

    /**
     * 提交按钮点击：登录时邮箱直接提交，手机号需先完成人机验证
     */
    private fun onSubmit() {
        // In login mode an email logs in without a captcha and a phone number goes through the
        // captcha first. Input matching neither pattern does nothing. In forget-password mode the
        // trimmed text is sent as is.
        val text = binding.inputField.text.toString().trim()
        val email = text.takeIf { RegexUtils.isEmail(it) }
        val phone = text.takeIf { RegexUtils.isMobileSimple(it) }
        when (loginType) {
            LoginType.TypeLogin -> {
                if (email != null) {
                    submitLogin()
                }
                if (phone != null) {
                    startCaptchaFlow()
                }
            }
            LoginType.TypeForgetPassword -> {
                viewModel.sendCode(text)
            }
        }
    }

    /**
     * 完成人机验证后携带 ticket 和 randstr 登录
     */
    private fun startCaptchaFlow() {
        // Loading is shown before the captcha wait; each early exit below posts false to hide it
        // again.
        lifecycleScope.launch {
            viewModel.loadingState.postValue(true to null)

            // Only a timeout is caught here, which happens when solveCaptcha's 60-second limit
            // expires with no JavaScript callback.
            val raw = try {
                withContext(Dispatchers.IO) {
                    solveCaptcha()
                }
            } catch (e: TimeoutCancellationException) {
                viewModel.loadingState.postValue(false to null)
                return@launch
            }
            // A null result is parsed as an empty string, which has no ret and so counts as a
            // failed captcha.
            val jsonObj = parseJson(raw ?: "")
            // A missing ret reads as -1, so only an explicit 0 counts as success.
            if (jsonObj.optInt("ret", -1) != 0) {
                viewModel.loadingState.postValue(false to null)
                return@launch
            }
            // optString yields an empty string for a missing key, so login still receives non-null
            // values.
            val ticket = jsonObj.optString("ticket")
            val randstr = jsonObj.optString("randstr")

            // The input is read again after the wait and split into email and phone the same way
            // onSubmit does.
            val inputText = binding.inputField.text.toString().trim()
            val email = inputText.takeIf { RegexUtils.isEmail(it) }
            val phone = inputText.takeIf { RegexUtils.isMobileSimple(it) }
            viewModel.login(email, phone, ticket, randstr)
        }
    }

    /**
     * 无缓存 token 时先获取，再等待 JS 回传验证结果
     */
    private suspend fun solveCaptcha(): String? {
        // The token is fetched once and reused by later attempts while it stays non-blank.
        if (cachedToken.isNullOrBlank()) {
            cachedToken = withContext(Dispatchers.IO) {
                readCaptchaPage()
            }
        }
        // 60 秒内未收到 JS 回调则超时
        return withTimeout(60000) {
            // The result is cast to String?, and a null result reaches startCaptchaFlow as null.
            loadCaptchaPage() as String?
        }
    }

    /**
     * 提交登录
     */
    private fun submitLogin() {
        // Logs in with no ticket or randstr, which is the email path that skips the captcha.
        val text = binding.inputField.text.toString().trim()
        val email = text.takeIf { RegexUtils.isEmail(it) }
        val phone = text.takeIf { RegexUtils.isMobileSimple(it) }
        viewModel.login(email, phone, null, null)
    }
}
