/*
 * Lets the user turn a pattern lock on or off and choose when it locks again, with both actions
 * going through PatternLockHelper and LockPatternFragment. The switch does not change on its own:
 * its listener resets it to the stored state, then opens LockPatternFragment with Arg(0) to create
 * a pattern or Arg(1) to verify one before turning the lock off. A polling loop copies the stored
 * state back onto the switch, footer and title every 800 ms, so a change made on that screen
 * appears here within one cycle.
 */
package pro.caldedex.androidapp.ui.lock

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.LockMainBinding
import pro.caldedex.androidapp.common.CaldedexContainerFragment
import unnamed.BasePopup
import unnamed.FragmentTransition
import unnamed.FragmentViewBinding
import unnamed.LockTypeItem
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.PatternLockHelper
import unnamed.SuperProPopup
import unnamed.clickDebounce
import unnamed.setupToolbarInsets
import unnamed.showLockTypeDialog
import com.lxj.xpopup.XPopup

class LockSettingsFragment : CaldedexContainerFragment(R.layout.lock_main) {

    private val binding by FragmentViewBinding(LockMainBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        setupToolbarInsets(binding.toolbar)

        // 监听开关状态变化
        binding.toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            lifecycleScope.launch {
                val currentState = PatternLockHelper.isPatternEnabled()
                // Resetting the switch to the stored value first means it only flips once
                // LockPatternFragment has changed PatternLockHelper's state and the polling loop
                // reads the new value.
                buttonView.isChecked = currentState // 先恢复为当前实际状态
                if (isChecked) {
                    // 检查会员状态
                    if (UserProUtils.isPro()) {
                        // 尚未启用时进入创建页面
                        if (PatternLockHelper.isPatternEnabled().not()) {
                            openFragment(FragmentTransition.create(LockPatternFragment(), LockPatternFragment.Arg(0)))
                        }
                    } else {
                        // Any literal backslash-n pairs in the resource text become real line
                        // breaks before the popup shows it.
                        val superProPopup = SuperProPopup(requireActivity(), getString(R.string.pattern_lock_popup_desc).replace("\\n", "\n"))
                        XPopup.Builder(requireActivity()).offsetY(BasePopup.defaultOffset).asCustom(superProPopup).show()
                    }
                } else {
                    // 仅在密码锁已启用时需要验证
                    if (PatternLockHelper.isPatternEnabled()) {
                        // 打开解锁页面
                        openFragment(FragmentTransition.create(LockPatternFragment(), LockPatternFragment.Arg(1)))
                    }
                }
            }
        }

        binding.footerLayout.clickDebounce {
            lifecycleScope.launch {
                // The stored lock type is a display name, so it is matched against the same
                // localized strings to get the dialog's index. For example, the after_3_minutes
                // text gives 3, and a name that matches none falls back to 0.
                val selectValue = when (PatternLockHelper.getLockTypeName()) {
                    getString(R.string.immediately) -> 0
                    getString(R.string.after_exiting_the_app) -> 1
                    getString(R.string.after_1_minute) -> 2
                    getString(R.string.after_3_minutes) -> 3
                    getString(R.string.after_10_minutes) -> 4
                    getString(R.string.after_15_minutes) -> 5
                    getString(R.string.after_30_minutes) -> 6
                    else -> 0
                }
                requireContext().showLockTypeDialog(LockTypeItem(requireContext(), selectValue))
            }
        }

        // Runs until lifecycleScope is cancelled. The first pass uses the state read here, and
        // later passes re-read it after each delay, so a change shows within about 800 ms.
        lifecycleScope.launch {
            var currentState = PatternLockHelper.isPatternEnabled()

            while (true) {
                // The footer holding the lock-type choice is shown only while the lock is enabled.
                binding.footerLayout.setVisibility(if (currentState) View.VISIBLE else View.GONE)
                binding.toggleSwitch.isChecked = currentState // 更新开关状态

                // 更新 titleText
                binding.titleText.text = PatternLockHelper.getLockTypeName()

                delay(800)

                currentState = PatternLockHelper.isPatternEnabled()
            }
        }
    }

    companion object
}
