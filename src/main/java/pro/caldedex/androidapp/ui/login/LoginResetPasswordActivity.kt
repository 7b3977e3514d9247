package pro.caldedex.androidapp.ui.login

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import pro.caldedex.androidapp.databinding.ActivityLoginResetPasswordBinding
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import unnamed.hide
import unnamed.BaseLoadingActivity
import unnamed.LoginViewModel
import unnamed.ResultWrapper
import unnamed.dp
import unnamed.isViewEnabled
import unnamed.postDelayedAction
import unnamed.refocusField
import unnamed.setEnabledRecursive
import unnamed.setOnEnterKeyListener
import unnamed.setupClearButton

class LoginResetPasswordActivity : BaseLoadingActivity() {
    private val binding by lazy {
        ActivityLoginResetPasswordBinding.inflate(layoutInflater)
    }
    override val viewModel: LoginViewModel by viewModel()

    /**
     * A missing extra becomes an empty string rather than null.
     */
    private val code by lazy { intent.getStringExtra("intent_code").orEmpty() }
    private val data by lazy { intent.getStringExtra("intent_data").orEmpty() }

    override fun shouldShowLoading(isLoading: Boolean): Boolean {
        binding.firstPasswordInput.postDelayed({
            if (isLoading) {
                binding.submitButton.setEnabledRecursive(false)
                binding.firstPasswordInput.isEnabled = false
                binding.secondPasswordInput.isEnabled = false
                binding.loadingIndicator.visibility = booleanToGoneVisibility(true)
            } else {
                binding.submitButton.setEnabledRecursive(true)
                binding.firstPasswordInput.isEnabled = true
                binding.secondPasswordInput.isEnabled = true
                binding.loadingIndicator.visibility = booleanToGoneVisibility(false)
            }
        }, if (isLoading) 0L else 300L)
        return true
    }
    
    override fun shouldShowError(data: ResultWrapper): Boolean {
        // 让基类处理错误显示
        return super.shouldShowError(data)
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView() {
        binding.topBar.setNavigationOnClickListener { finish() }

        // 配置输入框右侧的图标按钮
        binding.clearPasswordButton.setupClearButton()
        binding.firstPasswordVisibilityButton.setupClearButton()
        binding.clearSecondButton.setupClearButton()
        binding.secondPasswordVisibilityButton.setupClearButton()

        // 配置第一个密码输入框
        binding.firstPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var fieldText = s.toString()
                // With text present, the right padding grows from 16 to 84 dp so typing doesn't
                // run under the clear and visibility buttons shown beside it.
                binding.firstPasswordInput.setPadding(16.dp, 0, (if (fieldText.isNotEmpty()) 84 else 16).dp, 0)
                binding.clearPasswordButton.visibility = booleanToGoneVisibility(fieldText.isNotEmpty())
                binding.firstPasswordVisibilityButton.visibility = booleanToGoneVisibility(fieldText.isNotEmpty())
                // Submit is enabled only when both fields hold text, so each watcher also reads
                // the other field.
                binding.submitButton.setEnabledRecursive(fieldText.isNotEmpty() && binding.secondPasswordInput.text.toString().isNotEmpty())
                if (binding.submitButton.isViewEnabled)
                    hide(binding.loadingIndicator)
            }
        })

        // 设置回车键监听器
        binding.firstPasswordInput.setOnEnterKeyListener {
            binding.secondPasswordInput.postDelayedAction()
        }

        // 配置第一个密码清除按钮
        binding.clearPasswordButton.setOnClickListener {
            binding.firstPasswordInput.setText("")
        }

        // 配置第一个密码显示/隐藏按钮
        binding.firstPasswordVisibilityButton.setOnClickListener {
            // The toggle is decided by the current transformation. The icon below is picked from
            // the state before the toggle.
            val isCurrentlyHidden = binding.firstPasswordInput.transformationMethod is PasswordTransformationMethod
            if (isCurrentlyHidden) {
                binding.firstPasswordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.firstPasswordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.firstPasswordInput.refocusField()
            binding.firstPasswordVisibilityButton.setImageResource(if (isCurrentlyHidden) 2131755401 else 2131755402)
        }

        // 配置第二个密码输入框
        binding.secondPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val fieldText = s.toString()
                binding.secondPasswordInput.setPadding(16.dp, 0, (if (fieldText.isNotEmpty()) 84 else 16).dp, 0)
                binding.clearSecondButton.visibility = booleanToGoneVisibility(fieldText.isNotEmpty())
                binding.secondPasswordVisibilityButton.visibility = booleanToGoneVisibility(fieldText.isNotEmpty())
                binding.submitButton.setEnabledRecursive(fieldText.isNotEmpty() && binding.firstPasswordInput.text.toString().isNotEmpty())
                if (binding.submitButton.isViewEnabled)
                    hide(binding.loadingIndicator)
            }
        })

        // 设置回车键监听器
        binding.secondPasswordInput.setOnEnterKeyListener {
            // Enter submits only when the button is enabled. Otherwise focus stays on this field.
            if (binding.submitButton.isEnabled) {
                binding.submitButton.callOnClick()
            } else {
                it.postDelayedAction()
            }
        }

        // 配置第二个密码清除按钮
        binding.clearSecondButton.setOnClickListener {
            binding.secondPasswordInput.setText("")
        }

        // 配置第二个密码显示/隐藏按钮
        binding.secondPasswordVisibilityButton.setOnClickListener {
            val isCurrentlyHidden = binding.secondPasswordInput.transformationMethod is PasswordTransformationMethod
            if (isCurrentlyHidden) {
                binding.secondPasswordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.secondPasswordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.secondPasswordInput.refocusField()
            binding.secondPasswordVisibilityButton.setImageResource(if (isCurrentlyHidden) 2131755401 else 2131755402)
        }

        // 初始禁用提交按钮
        binding.submitButton.setEnabledRecursive(false)

        // 设置提交按钮
        binding.submitButton.setOnClickListener {
            val firstPassword = binding.firstPasswordInput.text.toString().trim()
            val secondPassword = binding.secondPasswordInput.text.toString().trim()
            
            // Both trimmed passwords must be at least 8 characters. Length is checked before
            // equality, so a short pair that also differs gets the length message, and the trimmed
            // value is what gets sent.
            if (firstPassword.length >= 8 && secondPassword.length >= 8) {
                if (firstPassword == secondPassword) {
                    // Arguments go as data, code, then password. Both extras are already empty
                    // strings if they were absent.
                    viewModel.resetPassword(data, code, firstPassword)
                } else {
                    // A mismatch is reported through the same result stream as a server reply, as
                    // a pair of false and the message. Both fields are then cleared.
                    viewModel.resetResultLiveData.postValue(false to getAppString(2131952773))
                    binding.firstPasswordInput.postDelayedAction {
                        binding.firstPasswordInput.setText("")
                        binding.secondPasswordInput.setText("")
                    }
                }
            } else {
                viewModel.resetResultLiveData.postValue(false to getAppString(2131952772))
                binding.firstPasswordInput.postDelayedAction {
                    binding.firstPasswordInput.setText("")
                    binding.secondPasswordInput.setText("")
                }
            }
        }

        // 设置加载指示器动画
        ObjectAnimator.ofFloat(binding.loadingIndicator, "rotation", 0f, 360f).apply {
            // One full turn takes 720 ms. With the linear interpolator and infinite repeat, the
            // spin keeps a constant speed.
            duration = 720 // 0.72秒 = 720毫秒
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }

        // 观察状态变化
        viewModel.stateFlow.map { state ->
            if (state.shouldFinish) finish()
        }.launchIn(lifecycleScope)
    }

    override fun loadData() {
    }

    override fun invalidate() {
    }
    
    override fun onResume() {
        super.onResume()
        binding.firstPasswordInput.postDelayedAction()
    }
}
