/*
 * Hosts two fragments, summary and assistant, in one container and shows one at a time as tabs.
 * onCreate adds both hidden to the activity's fragment manager, then clicks the default tab so
 * selectTab reveals it. Each fragment reports back through refreshToggle, which sets tab enabled
 * state and drag, and dismissDelayed reads that state to decide whether to close. onDismiss
 * removes both fragments, and keyboard height changes animate the card height between two values.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quaravex.ktx.dp
import pro.caldedex.androidapp.utils.resColor
import pro.caldedex.androidapp.utils.resColorStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ModifyEngineReadEvent
import pro.caldedex.androidapp.databinding.PopupInsightBinding

/**
 * Popup that switches between the summary and assistant views.
 */
class InsightPopup(
    context: Context,
    /** Default tab to show: true for summary, false for assistant. */
    val defaultSummary: Boolean,
    /** Engine identifier. */
    val engineId: String,
    /** Content passed to the assistant. */
    val content: String,
    /** Callback for adding a note. */
    val onAddNote: (String, String, String) -> Unit,
    /** Callback for adding a description. */
    val onAddDescription: (String, String, String) -> Unit
) : BasePopup(context) {

    /**
     * Inflated on first access; onCreate and getLayoutView read the same instance.
     */
    private val binding by lazy {
        PopupInsightBinding.inflate(LayoutInflater.from(context))
    }

    /** Full card height in pixels. */
    val totalCardHeight = 609.dp

    /**
     * Stays 0 until the keyboard-shown branch runs, which the restore branch relies on.
     */
    var maxCardHeight = 0

    /**
     * Both close callbacks go through this popup's dismissDelayed, so they are subject to its
     * tab-state check; onChange forwards toggle and drag flags to refreshToggle.
     */
    private val summaryFragment by lazy {
        SummaryDetailFragment(
            engineId,
            false,
            58.dp,
            { dismissDelayed() },
            { dismissDelayed() }
        ).apply { onChange = { toggle, drag -> refreshToggle(toggle, drag) } }
    }

    /**
     * The popup's note and description callbacks are handed to the assistant unchanged.
     */
    private val assistantFragment by lazy {
        AssistantFragment(
            engineId,
            content,
            58.dp,
            onAddNote,
            onAddDescription
        ).apply { setCallback { toggle, drag -> refreshToggle(toggle, drag) } }
    }

    override fun onCreate() {
        super.onCreate()
        binding.root.layoutParams.height = 609.dp
        binding.titleText.setOnClickListener { selectTab(true) }
        binding.subtitleText.setOnClickListener { selectTab(false) }

        // Each fragment is added and hidden in its own transaction, so nothing is visible until
        // selectTab shows one.
        val fragments = arrayOf<Fragment>(summaryFragment, assistantFragment)
        for (fragment in fragments) {
            (context as FragmentActivity).supportFragmentManager
                .beginTransaction()
                .add(binding.middleLayout.id, fragment)
                .hide(fragment)
                .commit()
        }

        // callOnClick runs the listeners set above, so the default tab goes through selectTab.
        if (defaultSummary) {
            binding.titleText.callOnClick()
        } else {
            binding.subtitleText.callOnClick()
        }

        // Mark engine as read
        EventBus.post(ModifyEngineReadEvent(engineId, true, false))

        // Both collectors run while the lifecycle is at least CREATED and restart if it drops
        // below and returns.
        val state = Lifecycle.State.CREATED
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                EventBus.events.collect()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                EventBus.events.collect()
            }
        }
    }

    /**
     * subtitleText.isEnabled holds the last selected value passed to refreshToggle; while it is
     * false, a close request reveals the summary's bottom bar and the popup stays open.
     */
    override fun dismissDelayed() {
        if (!binding.subtitleText.isEnabled) {
            summaryFragment.showBottomBarIfHidden()
        } else {
            super.dismissDelayed()
        }
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state.
     */
    override fun onDismiss() {
        super.onDismiss()
        // The two fragments were added to the activity's manager; they go with the popup.
        (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .remove(summaryFragment)
            .remove(assistantFragment)
            .commitAllowingStateLoss()
    }

    override fun getLayoutView(): View = binding.root

    /** Updates tab toggle styles and drag behavior. */
    fun refreshToggle(selected: Boolean, enabled: Boolean) {
        // Drag follows the popup's settings (a centre popup has no drag container of its own).
        popupInfo?.enableDrag = enabled
        // Both tabs get the same enabled value, so either both respond to clicks or neither does.
        binding.titleText.isEnabled = selected

        binding.subtitleText.isEnabled = selected
        // Enabled tabs use the tab_style color state list; otherwise both are painted a fixed
        // gray.
        if (selected) {
            binding.titleText.setTextColor(R.drawable.tab_style.resColorStateList(context))
            binding.subtitleText.setTextColor(R.drawable.tab_style.resColorStateList(context))
        } else {
            binding.titleText.setTextColor(R.color.grayscale_1_50.resColor(context))
            binding.subtitleText.setTextColor(R.color.grayscale_1_50.resColor(context))
        }
    }

    /** Switches to summary or assistant tab. */
    fun selectTab(isSummary: Boolean) {
        // Exactly one tab is marked selected, matching the fragment shown below.
        binding.titleText.isSelected = isSummary
        binding.subtitleText.isSelected = !isSummary
        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            .hide(if (isSummary) assistantFragment else summaryFragment)
            .show(if (isSummary) summaryFragment else assistantFragment)
            .commit()
    }

    override fun onKeyboardHeightChange(offset: Int) {
        super.onKeyboardHeightChange(offset)
        // A positive offset shrinks the card, from 609dp down to the value from
        // context.screenWidth(), but only when that value is smaller; other offsets take the
        // restore branch.
        if (offset > 0) {
            maxCardHeight = context.screenWidth()
            if (totalCardHeight > maxCardHeight) {
                binding.root.postDelayed({
                    animateHeightDuration(totalCardHeight, maxCardHeight, KEYBOARD_ANIM_DURATION)
                }, 3)
            }
        } else {
            // The maxCardHeight > 0 check skips the restore when no shrink height was ever
            // computed.
            if (maxCardHeight > 0 && totalCardHeight > maxCardHeight) {
                binding.root.postDelayed({
                    animateHeightDuration(maxCardHeight, totalCardHeight, KEYBOARD_ANIM_DURATION)
                }, 300L)
            }
        }
    }

    /**
     * The same duration is used for shrinking and restoring.
     */
    companion object {
        /** Height animation duration. */
        private const val KEYBOARD_ANIM_DURATION = 100
    }
}
