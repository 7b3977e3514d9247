/*
 * Lets the user turn a pattern lock on or off and choose its unlock timeout. The switch listener
 * decides the action. Turning it off opens LockPatternFragment with argument 1 if a lock exists.
 * Turning it on shows a pro popup to non-pro users; pro users with no lock yet get
 * LockPatternFragment with argument 0. A polling loop re-reads hasPatternLock and
 * getLockTimeoutDes every 800 ms to refresh the switch, the footer and the title. The footer opens
 * the timeout selector with the current choice preselected.
 */
package pro.caldedex.androidapp.ui.lock

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quaravex.ktx.FragmentViewBindingDelegate
import com.quaravex.ktx.click
import com.quaravex.ktx.setArgs
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexContainerFragment
import pro.caldedex.androidapp.common.delegate.getLockTimeoutDes
import pro.caldedex.androidapp.common.delegate.hasPatternLock
import pro.caldedex.androidapp.databinding.LockMainBinding
import pro.caldedex.androidapp.extensions.replaceToolbarWithTextBackButton
import pro.caldedex.androidapp.ui.main.SuperProPopup
import pro.caldedex.androidapp.utils.showBottomDialog
import pro.caldedex.androidapp.utils.UserProUtils

class LockMainFragment : CaldedexContainerFragment(R.layout.lock_main) {

    private val binding by FragmentViewBindingDelegate(LockMainBinding::class.java, this)
    /**
     * True only while the polling loop sets the switch itself, so the listener ignores that update
     * and reacts only to user taps.
     */
    private var syncingSwitch = false
    companion object {
        private const val TAG = "LockMainFragment"
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        replaceToolbarWithTextBackButton(binding.toolbar)

        binding.toggleSwitch.setOnCheckedChangeListener { view, checked ->
            if (syncingSwitch) return@setOnCheckedChangeListener
            lifecycleScope.launch {
                // Snaps the switch back to the stored lock state right away; it only changes
                // later, when the poll sees a new state after a pushed screen finishes.
                view.isChecked = hasPatternLock()
                // When switching off with no lock stored, there is nothing to open, so the
                // coroutine simply ends.
                if (!checked) {
                    if (hasPatternLock()) {
                        push(LockPatternFragment().setArgs(LockPatternFragment.Arg(1)))
                    }
                    return@launch
                }


                // Non-pro users only see the popup; the switch stays at the stored state set
                // above.
                if (!UserProUtils.isPro()){

                    val superProPopup = SuperProPopup(
                        requireContext(),
                        getString(R.string.lock_pro_pop).replace("\\n", "\n")
                    )
                    superProPopup.setDismissCallback {

                    }
                    XPopup.Builder(requireContext())
                        .autoOpenSoftInput(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .offsetY(-80)
                        .enableDrag(false)
                        .asCustom(superProPopup)
                        .show()
                    return@launch
                }

                // A pro user who already has a lock gets no new screen.
                if (!hasPatternLock()) {
                    push(LockPatternFragment().setArgs(LockPatternFragment.Arg(0)))
                }
            }

        }

        binding.footerLayout.click {
            lifecycleScope.launch {
                // Compares the stored description text with each string resource to find the row
                // to preselect. For example, the lock_timeout_5 text gives index 3. Any unmatched
                // text falls back to 0, the same as lock_timeout_0.
                val index = when (getLockTimeoutDes()) {
                    getString(R.string.lock_timeout_0) -> {
                        0
                    }

                    getString(R.string.lock_timeout_1) -> {
                        1
                    }

                    getString(R.string.lock_timeout_2) -> {
                        2
                    }

                    getString(R.string.lock_timeout_5) -> {
                        3
                    }

                    getString(R.string.lock_timeout_10) -> {
                        4
                    }

                    getString(R.string.lock_timeout_30) -> {
                        5
                    }

                    getString(R.string.lock_timeout_1h) -> {
                        6
                    }

                    else -> {
                        0
                    }
                }
                requireContext().showBottomDialog(
                    UnlockTimeoutSelectorDialog(requireContext(), index)
                )

            }

        }

        // Poll the lock state and refresh the UI periodically
        lifecycleScope.launch {
            // Repeats until lifecycleScope is cancelled, so changes made on pushed screens show up
            // within 800 ms.
            while (true){
                val hasLock = hasPatternLock()
                binding.footerLayout.visibility = if (hasLock){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                // Without this flag, the write below would reach the listener and be handled as a
                // user toggle.
                syncingSwitch = true
                binding.toggleSwitch.isChecked = hasLock
                syncingSwitch = false
                binding.titleText.text = getLockTimeoutDes()
                delay(800)
            }
        }
    }


}
