/*
 * Lets the user type a new password twice and submit it as a password reset. Two text watchers
 * keep the submit layout enabled only while both fields hold text, and each field has its own
 * clear and show/hide buttons. On submit, the trimmed passwords are checked for length and
 * equality before `viewModel.resetPassword` is called with the `code` and `data` extras. A failed
 * check posts a message to `loadingState`. `shouldShowLoading` locks the inputs and shows a
 * rotating indicator, and the activity finishes once the observed state reports `reset`.
 */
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
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityLoginResetPasswordBinding
import com.quaravex.ktx.dp
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import unnamed.hide
import unnamed.BaseLoadingActivity
import unnamed.StateViewModel
import unnamed.focusAndSelectText
import unnamed.setEnabledRecursive
import unnamed.setOnEnterKeyListener
import unnamed.setPressedImageAlpha
import unnamed.showKeyboardDelayed

class LoginResetPasswordActivity : BaseLoadingActivity() {
    /**
     * The binding is inflated lazily on first access, and `getRootView` hands its root to the base
     * class.
     */
    private val binding by lazy {
        ActivityLoginResetPasswordBinding.inflate(layoutInflater)
    }
    override val viewModel: StateViewModel by viewModel()
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Both extras fall back to empty strings when missing, and they are passed unchanged as the
     * first two arguments of `resetPassword`.
     */
    private val code by lazy { intent.getStringExtra("intent_code").orEmpty() }
    private val data by lazy { intent.getStringExtra("intent_data").orEmpty() }

    /**
     * Runs the change as a posted task on the first field. Locking happens with no delay, but
     * unlocking waits 300 ms after loading ends. This method returns true in both cases.
     */
    override fun shouldShowLoading(isLoading: Boolean): Boolean {
        binding.firstInputEditText.postDelayed({
            if (isLoading) {
                binding.linearLayout.setEnabledRecursive(false)
                binding.firstInputEditText.isEnabled = false
                binding.secondInputEditText.isEnabled = false
                binding.linearLayoutImageView.visibility = booleanToGoneVisibility(true)
            } else {
                binding.linearLayout.setEnabledRecursive(true)
                binding.firstInputEditText.isEnabled = true
                binding.secondInputEditText.isEnabled = true
                binding.linearLayoutImageView.visibility = booleanToGoneVisibility(false)
            }
        }, if (isLoading) 0L else 300L)
        return true
    }
    
    /**
     * Passes the error pair straight to the base class. The pairs posted from the submit listener
     * have the same `Boolean`-and-message shape.
     */
    override fun shouldShowError(state: Pair<Boolean, String?>): Boolean {
        // 让基类处理错误显示
        return super.shouldShowError(state)
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        // 配置输入框右侧的图标按钮
        binding.firstInputImageView.setPressedImageAlpha()
        binding.firstInputExtraImageView.setPressedImageAlpha()
        binding.secondInputImageView.setPressedImageAlpha()
        binding.secondInputExtraImageView.setPressedImageAlpha()

        // 配置第一个密码输入框
        binding.firstInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var fieldText = s.toString()
                // The right padding grows from 16dp to 84dp exactly when the clear and toggle
                // icons become visible. It shrinks back when the field is emptied.
                binding.firstInputEditText.setPadding(16.dp, 0, (if (fieldText.isNotEmpty()) 84 else 16).dp, 0)
                binding.firstInputImageView.visibility = booleanToGoneVisibility(fieldText.isNotEmpty())
                binding.firstInputExtraImageView.visibility = booleanToGoneVisibility(fieldText.isNotEmpty())
                // Submit stays enabled only while this field and the other one are both non-empty.
                // The second watcher does the mirror check, so clearing either field disables it.
                binding.linearLayout.setEnabledRecursive(fieldText.isNotEmpty() && binding.secondInputEditText.text.toString().isNotEmpty())
                // An enabled submit hides the loading indicator, so it cannot stay visible once
                // input is accepted again.
                if (binding.linearLayout.isEnabled)
                    hide(binding.linearLayoutImageView)
            }
        })

        // 设置回车键监听器
        binding.firstInputEditText.setOnEnterKeyListener {
            // Enter in the first field moves focus and the keyboard on to the second field.
            binding.secondInputEditText.showKeyboardDelayed()
        }

        // 配置第一个密码清除按钮
        binding.firstInputImageView.setOnClickListener {
            binding.firstInputEditText.setText("")
        }

        // 配置第一个密码显示/隐藏按钮
        binding.firstInputExtraImageView.setOnClickListener {
            // Captures the masking state before switching. The icon set below therefore matches
            // the new state: revealed text gets `icon_password_hide`, and masked text gets
            // `icon_password_show`.
            val isCurrentlyHidden = binding.firstInputEditText.transformationMethod is PasswordTransformationMethod
            if (isCurrentlyHidden) {
                binding.firstInputEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.firstInputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.firstInputEditText.focusAndSelectText()
            binding.firstInputExtraImageView.setImageResource(if (isCurrentlyHidden) R.mipmap.icon_password_hide else R.mipmap.icon_password_show)
        }

        // 配置第二个密码输入框
        binding.secondInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val fieldText = s.toString()
                binding.secondInputEditText.setPadding(16.dp, 0, (if (fieldText.isNotEmpty()) 84 else 16).dp, 0)
                binding.secondInputImageView.visibility = booleanToGoneVisibility(fieldText.isNotEmpty())
                binding.secondInputExtraImageView.visibility = booleanToGoneVisibility(fieldText.isNotEmpty())
                binding.linearLayout.setEnabledRecursive(fieldText.isNotEmpty() && binding.firstInputEditText.text.toString().isNotEmpty())
                if (binding.linearLayout.isEnabled)
                    hide(binding.linearLayoutImageView)
            }
        })

        // 设置回车键监听器
        binding.secondInputEditText.setOnEnterKeyListener {
            // Enter in the second field submits only when both fields are filled. Otherwise it
            // keeps the keyboard on this field.
            if (binding.linearLayout.isEnabled) {
                binding.linearLayout.callOnClick()
            } else {
                it.showKeyboardDelayed()
            }
        }

        // 配置第二个密码清除按钮
        binding.secondInputImageView.setOnClickListener {
            binding.secondInputEditText.setText("")
        }

        // 配置第二个密码显示/隐藏按钮
        binding.secondInputExtraImageView.setOnClickListener {
            val isCurrentlyHidden = binding.secondInputEditText.transformationMethod is PasswordTransformationMethod
            if (isCurrentlyHidden) {
                binding.secondInputEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.secondInputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.secondInputEditText.focusAndSelectText()
            binding.secondInputExtraImageView.setImageResource(if (isCurrentlyHidden) R.mipmap.icon_password_hide else R.mipmap.icon_password_show)
        }

        // 初始禁用提交按钮
        binding.linearLayout.setEnabledRecursive(false)

        // 设置提交按钮
        binding.linearLayout.setOnClickListener {
            // The trimmed text is what gets length-checked and sent. For example, "abcdefg " trims
            // to 7 characters and fails the minimum of 8.
            val firstPassword = binding.firstInputEditText.text.toString().trim()
            val secondPassword = binding.secondInputEditText.text.toString().trim()
            
            // Length is checked before equality. Two short, different passwords therefore get the
            // length message and not the mismatch message.
            if (firstPassword.length >= 8 && secondPassword.length >= 8) {
                if (firstPassword == secondPassword) {
                    viewModel.resetPassword(data, code, firstPassword)
                } else {
                    // Pairs `false` with the mismatch text, and the action then clears both fields
                    // so the user starts over in the first field.
                    viewModel.loadingState.postValue(false to getAppString(R.string.login_reset_password_activity_text_2))
                    binding.firstInputEditText.showKeyboardDelayed(action = {
                        binding.firstInputEditText.setText("")
                        binding.secondInputEditText.setText("")
                    })
                }
            } else {
                // The length failure posts its own text and then clears and refocuses the same way
                // as a mismatch.
                viewModel.loadingState.postValue(false to getAppString(R.string.login_reset_password_activity_text))
                binding.firstInputEditText.showKeyboardDelayed(action = {
                    binding.firstInputEditText.setText("")
                    binding.secondInputEditText.setText("")
                })
            }
        }

        // 设置加载指示器动画
        rotationAnimator = ObjectAnimator.ofFloat(binding.linearLayoutImageView, "rotation", 0f, 360f).apply {
            // One full 360-degree turn takes 720 ms at constant speed and repeats without end.
            // Nothing pauses it while the indicator is hidden, so only `onDestroy` stops it.
            duration = 720 // 0.72秒 = 720毫秒
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }

        // 观察状态变化
        viewModel.stateFlow.map { state ->
            if (state.reset) finish()
        }.launchIn(lifecycleScope)
    }

    /**
     * No data is requested on entry. The reset request starts only from the submit listener.
     */
    override fun loadData() {
    }

    /**
     * State is not rendered here. Completion is handled by the `stateFlow` collector set up in
     * `initView`.
     */
    override fun invalidate() {
    }
    
    /**
     * Each resume puts focus and the keyboard back on the first field.
     */
    override fun onResume() {
        super.onResume()
        binding.firstInputEditText.showKeyboardDelayed()
    }

    override fun onDestroy() {
        // Cancels the endless rotation before the base teardown, then drops the reference to the
        // view-bound animator.
        rotationAnimator?.cancel()
        rotationAnimator = null
        super.onDestroy()
    }
}
