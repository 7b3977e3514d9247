package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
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

    private val binding by lazy {
        PopupInsightBinding.inflate(LayoutInflater.from(context))
    }

    /** Full card height in pixels. */
    val totalCardHeight = 609.dpToPx

    var maxCardHeight = 0

    /**
     * Created on first use in onCreate; onChange feeds tab and drag state back to refreshToggle.
     */
    private val summaryFragment by lazy {
        SummaryDetailFragment(
            engineId,
            false,
            58.dpToPx,
            { dismissDelayed() },
            { dismissDelayed() }
        ).apply { onChange = { toggle, drag -> refreshToggle(toggle, drag) } }
    }

    private val assistantFragment by lazy {
        AssistantFragment(
            engineId,
            content,
            58.dpToPx,
            onAddNote,
            onAddDescription
        ).apply { setCallback { toggle, drag -> refreshToggle(toggle, drag) } }
    }

    override fun onCreate() {
        binding.root.layoutParams.height = 609.dpToPx
        binding.summaryText.setOnClickListener { selectTab(true) }
        binding.assistantText.setOnClickListener { selectTab(false) }

        val fragments = arrayOf<Fragment>(summaryFragment, assistantFragment)
        // Each fragment is added hidden; the click below shows exactly one of them.
        for (fragment in fragments) {
            (activity as HostActivity).supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .hide(fragment)
                .commit()
        }

        // callOnClick runs selectTab after the add transactions, so its hide and show are queued
        // behind them.
        if (defaultSummary) {
            binding.summaryText.callOnClick()
        } else {
            binding.assistantText.callOnClick()
        }

        // Mark engine as read
        EventBus.post(ModifyEngineReadEvent(engineId, true, false))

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

    override fun dismissDelayed() {
        // refreshToggle(false, …) disables both tabs, so while they are disabled a dismiss request
        // reveals the summary bar instead of closing the popup.
        if (!binding.assistantText.isEnabled) {
            summaryFragment.showBarIfHidden()
        } else {
            super.dismissDelayed()
        }
    }

    override val layoutView: View
        get() = binding.root

    /** Updates tab toggle styles and drag behavior. */
    fun refreshToggle(selected: Boolean, enabled: Boolean) {
        // Drag is set on both the container and popupConfig so the two stay in step.
        dragContainer.setDragSetting(enabled)
        popupConfig.dragEnabled = enabled
        binding.summaryText.isEnabled = selected

        // Both tabs always share one enabled state, so neither tab can be switched while a
        // fragment holds them disabled.
        binding.assistantText.isEnabled = selected
        if (selected) {
            binding.summaryText.setTextColor(R.drawable.tab_style.toColorStateList(context))
            binding.assistantText.setTextColor(R.drawable.tab_style.toColorStateList(context))
        } else {
            binding.summaryText.setTextColor(R.color.grayscale_1_50.toColor(context))
            binding.assistantText.setTextColor(R.color.grayscale_1_50.toColor(context))
        }
    }

    /** Switches to summary or assistant tab. */
    fun selectTab(isSummary: Boolean) {
        binding.summaryText.isSelected = isSummary
        binding.assistantText.isSelected = !isSummary
        (activity as HostActivity).supportFragmentManager.beginTransaction()
            .hide(if (isSummary) assistantFragment else summaryFragment)
            .show(if (isSummary) summaryFragment else assistantFragment)
            .commit()
    }

    override fun onOffsetChanged(offset: Int) {
        super.onOffsetChanged(offset)
        // A positive offset shrinks the card to the screen width only when the card is taller.
        // With totalCardHeight 1218 and screenWidth 1080, the height animates from 1218 to 1080,
        // and the else branch later animates it back to 1218.
        if (offset > 0) {
            maxCardHeight = context.screenWidth
            if (totalCardHeight > maxCardHeight) {
                binding.root.postDelayed({
                    animateHeightDuration(totalCardHeight, maxCardHeight, KEYBOARD_ANIM_DURATION)
                }, 3)
            }
        } else {
            // Restores only after a positive offset has recorded maxCardHeight; zero means none
            // has happened since creation.
            if (maxCardHeight > 0 && totalCardHeight > maxCardHeight) {
                binding.root.postDelayed({
                    animateHeightDuration(maxCardHeight, totalCardHeight, KEYBOARD_ANIM_DURATION)
                }, 300L)
            }
        }
    }

    companion object {
        /** Height animation duration. */
        private const val KEYBOARD_ANIM_DURATION = 100
    }
}
