package pro.caldedex.androidapp.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.viewModel
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ResendCodeDoneEvent
import pro.caldedex.androidapp.data.ResendCodeEvent
import pro.caldedex.androidapp.data.ResetPasswordCodeVerifiedEvent
import pro.caldedex.androidapp.databinding.ActivityLoginVerificationBinding
import unnamed.BaseLoadingActivity
import unnamed.CodeRequestType
import unnamed.EventBus
import unnamed.LoginType
import unnamed.LoginViewModel2
import unnamed.NavigationHelper
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import unnamed.setEnabledRecursive

/**
 * The code page: the account page sent a code to [data]; entering it signs in
 * (TypeLoginByCode) or, once the server accepts it, opens the new-password page
 * (TypeForgetPassword). The code can be asked for again once the countdown ends; the account page
 * sends it and answers with ResendCodeDoneEvent.
 */
class LoginVerificationActivity : BaseLoadingActivity() {

    val binding: ActivityLoginVerificationBinding by lazy {
        ActivityLoginVerificationBinding.inflate(layoutInflater)
    }

    override val viewModel: LoginViewModel2 by viewModel()

    /** What the code was asked for; a missing or unknown intent_type counts as signing in. */
    val loginType: CodeRequestType by lazy {
        intent.getStringExtra("intent_type")?.let {
            try {
                CodeRequestType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: CodeRequestType.TypeLoginByCode
    }

    /** The e-mail or phone number the code went to. */
    val data: String by lazy { intent.getStringExtra("intent_data") ?: "" }

    private var countdown: CountDownTimer? = null

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.titleText.text = getAppString(R.string.login_verification_title)
        binding.subtitleText.text = String.format(getAppString(R.string.login_verification_hint), data)
        binding.resendText.text = getAppString(R.string.login_verification_resend)
        binding.submitText.text = getAppString(R.string.login_verification_verify)

        // The verify button and the icons follow whether a code is typed.
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val result = s.toString().trim()
                binding.closeIcon.visibility = booleanToGoneVisibility(result.isNotEmpty())
                binding.helpIcon.visibility = booleanToGoneVisibility(result.isNotEmpty())
                binding.resendLayout.setEnabledRecursive(result.isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.resendLayout.setEnabledRecursive(false)
        binding.closeIcon.setOnClickListener { binding.codeInput.setText("") }
        binding.resendLayout.setOnClickListener { submitCode() }
        binding.backText.setOnClickListener { resendCode() }

        // Signed in: the token goes on to the main screen, which applies it.
        viewModel.onEach(LoginVerificationState::caldedexToken, uniqueOnly()) { token ->
            if (!token.isNullOrEmpty()) {
                NavigationHelper.openMain(this@LoginVerificationActivity, token)
                finish()
            }
        }
        // A reset code the server accepted opens the new-password page with it.
        viewModel.onEach(LoginVerificationState::codeForForgetValid, uniqueOnly()) { valid ->
            if (valid == true) {
                val code = binding.codeInput.text.toString().trim()
                NavigationHelper.openLoginResetPassword(this@LoginVerificationActivity, data, code)
                finish()
                EventBus.post(ResetPasswordCodeVerifiedEvent())
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventBus.events.collect { bus ->
                    // The account page answers a resend: the button comes back, and a sent code
                    // restarts the countdown.
                    if (bus != null && bus.clazz == ResendCodeDoneEvent::class.java) {
                        val event = bus.event as ResendCodeDoneEvent
                        if (event.type == accountLoginType()) {
                            binding.backText.isEnabled = true
                            binding.backText.alpha = 1.0f
                            if (event.success) {
                                refreshCountdown(this@LoginVerificationActivity)
                            }
                            binding.codeInput.setText("")
                        }
                    }
                }
            }
        }
        // The code was just sent, so the countdown starts at once.
        refreshCountdown(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun loadData() {
    }

    override fun invalidate() {
    }

    override fun onDestroy() {
        countdown?.cancel()
        super.onDestroy()
    }

    /** The account page's type for this request, which the resend events carry. */
    private fun accountLoginType(): LoginType = when (loginType) {
        CodeRequestType.TypeLoginByCode -> LoginType.TypeLogin
        CodeRequestType.TypeForgetPassword -> LoginType.TypeForgetPassword
    }

    private fun submitCode() {
        val code = binding.codeInput.text.toString().trim()
        when (loginType) {
            CodeRequestType.TypeLoginByCode -> viewModel.loginWithCode(data, code)
            CodeRequestType.TypeForgetPassword -> viewModel.verifyCode(data, code)
        }
    }

    private fun resendCode() {
        // Disabled until the account page answers with ResendCodeDoneEvent.
        binding.backText.isEnabled = false
        binding.backText.alpha = 0.5f
        EventBus.post(ResendCodeEvent(accountLoginType()))
    }

    companion object {
        private const val COUNTDOWN_MILLIS = 60_000L

        /** Counts 60 s down in timerText; resending is possible once it ends. */
        fun refreshCountdown(activity: LoginVerificationActivity) {
            activity.countdown?.cancel()
            activity.binding.backText.visibility = View.GONE
            activity.binding.timerText.visibility = View.VISIBLE
            activity.countdown = object : CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    activity.binding.timerText.text = String.format(
                        activity.getString(R.string.login_verification_countdown),
                        (millisUntilFinished / 1000).toInt()
                    )
                }

                override fun onFinish() {
                    activity.binding.timerText.visibility = View.GONE
                    activity.binding.backText.visibility = View.VISIBLE
                }
            }.start()
        }
    }
}
