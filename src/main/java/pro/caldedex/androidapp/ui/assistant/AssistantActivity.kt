/*
 * Shows a screen where the user turns a reader assistant on or off and picks its language, with
 * state held in a Mavericks `AssistantViewModel`. `initView` wires the switches and rows: the
 * enable switch and the language popup both call `updateState`, and the copy-selection switch
 * writes `ReaderSettings` directly. `initData` shows the loading state, registers `loadData`
 * (which calls `fetchData`) as the loading callback, and collects `stateFlow` to redraw every view
 * on each emission. Rendering runs through that flow rather than through `invalidate`.
 */
package pro.caldedex.androidapp.ui.assistant

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import com.caldedex.framework.R
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.databinding.ActivityAssistantBinding
import pro.caldedex.androidapp.view.CommonAction
import unnamed.ActionPopup
import unnamed.AssistantViewModel
import pro.caldedex.androidapp.common.CaldedexStateActivity
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.NavigationHelper
import unnamed.ReaderSettings
import com.quaravex.ktx.click
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import unnamed.setupBackToolbarWithMargin
import pro.caldedex.androidapp.utils.show
import pro.caldedex.androidapp.utils.showNotification
import com.caldedex.framework.R as FrameworkR

class AssistantActivity : CaldedexStateActivity(), MavericksView {
    private val binding by lazy { ActivityAssistantBinding.inflate(layoutInflater) }
    private val assistantViewModel: AssistantViewModel by viewModel()

    override fun initView() {
        setupBackToolbarWithMargin(binding.toolbar)
        // The filter field is not part of this binding, so it is looked up by framework id and
        // hidden.
        findViewById<View>(R.id.filter_field).visibility = View.GONE
        // Tapping the area outside the content closes the screen, as the toolbar's navigation
        // click does.
        binding.bodyLayout.click { onBackPressed() }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.navigationIcon = null

        // This setting bypasses the view model; the render loop reads it back on each state
        // emission.
        binding.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            ReaderSettings.readerAssistantCopySelection = isChecked
        }

        binding.actionLayout.setOnClickListener {
            observeAssistantState()
        }

        binding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            withState(assistantViewModel) {
                // The render loop sets `isChecked` from state, which fires this listener;
                // returning when the state already matches stops that echo from calling
                // `updateState` again.
                if (it.enabled == isChecked) return@withState
                if (isChecked) {
                    // Turning the assistant on requires membership
                    if (!UserProUtils.isPro()) {
                        // Reverting the switch fires this listener again with false; state is
                        // still disabled, so the guard above returns at once.
                        binding.enableSwitch.isChecked = false
                        UserProUtils.showSuperProView(
                            this@AssistantActivity,
                            getAppString(R.string.membership_reader)
                        )
                        return@withState
                    }
                }
                // Only the enabled flag is supplied; the language argument is null.
                assistantViewModel.updateState(isChecked, null)
            }
        }

        binding.contentLayout.click {
            NavigationHelper.openMore(this)
        }

        binding.contentLayout.visibility = booleanToGoneVisibility(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.stateLayout.showLoading()
        binding.stateLayout.onLoading {
            loadData()
        }
        // Renders every emitted state into the views
        assistantViewModel.stateFlow.map { state ->
            val actionState = state.actionState
            // The action state is cleared before it is shown, so the next emission has a null
            // `actionState` and the notification appears once.
            if (actionState != null) {
                assistantViewModel.clearActionState()
                actionState.showNotification(this@AssistantActivity)
            }
            // Maps the stored language name to a label; for example "Korean" gives
            // `language_korean_kr`, while an unknown or null value falls back to
            // `language_chinese_us`, the same label as "English".
            val languageText = when (state.language) {
                "Korean" -> getAppString(R.string.language_korean_kr)
                "Japanese" -> getAppString(R.string.language_japanese_jp)
                "English" -> getAppString(R.string.language_chinese_us)
                "Simplified Chinese" -> getAppString(R.string.language_chinese_cn)
                else -> getAppString(R.string.language_chinese_us)
            }
            binding.stateLayout.show(state.request)
            binding.subtitleText.text = languageText
            binding.notifySwitch.isChecked = ReaderSettings.readerAssistantCopySelection
            binding.enableSwitch.isChecked = state.enabled
            // The mapped value is unused; `launchIn` collects only for these view updates, and the
            // collection ends with `lifecycleScope`.
            binding
        }.launchIn(lifecycleScope)
    }

    /**
     * Enter slides the screen up from the bottom while the previous screen stays still.
     */
    override fun activityAnimationOpen() {
        overridePendingTransition(
            R.anim.anim_enter_from_bottom_to_top,
            R.anim.anim_nothing
        )
    }

    /**
     * Exit slides this screen back down to the bottom.
     */
    override fun activityAnimationClose() {
        overridePendingTransition(
            R.anim.anim_nothing,
            FrameworkR.anim.anim_exit_from_top_to_bottom
        )
    }

    override fun getRootView(): View = binding.root

    /**
     * Reads one state snapshot so the popup marks the language current at the moment of the tap.
     */
    private fun observeAssistantState() {
        withState(assistantViewModel) {
            createLanguageMenu(it)
        }
    }

    /**
     * The China region offers two languages and every other region four (English, Japanese,
     * Korean, Simplified Chinese); each action's `selected` flag is true only for the current
     * language.
     */
    private fun AssistantActivity.createLanguageMenu(assistantState: AssistantState) {
        val actions = if (RegionConstants.runtimeRegionIsChina) {
            @Suppress("LocalVariableName")
            val zh_CN = CommonAction(
                title = getAppString(R.string.language_chinese_cn),
                data = "Simplified Chinese",
                selected = assistantState.language == "Simplified Chinese"
            )
            @Suppress("LocalVariableName")
            val en_US = CommonAction(
                title = getAppString(R.string.language_chinese_us),
                data = "English",
                selected = assistantState.language == "English"
            )
            arrayListOf(
                zh_CN, en_US
            )
        } else {
            val ja_JP = CommonAction(
                title = getAppString(R.string.language_japanese_jp),
                data = "Japanese",
                selected = assistantState.language == "Japanese"
            )
            val en_US = CommonAction(
                title = getAppString(R.string.language_chinese_us),
                data = "English",
                selected = assistantState.language == "English"
            )
            val ko_KR = CommonAction(
                title = getAppString(R.string.language_korean_kr),
                data = "Korean",
                selected = assistantState.language == "Korean"
            )
            val zh_CN = CommonAction(
                title = getAppString(R.string.language_chinese_cn),
                data = "Simplified Chinese",
                selected = assistantState.language == "Simplified Chinese"
            )
            arrayListOf(
                en_US, ja_JP, ko_KR, zh_CN
            )
        }
        // The chosen action is passed to `onLanguageSelected`.
        ActionPopup(
            this,
            getAppString(R.string.setting_choose_language),
            actions,
            ::onLanguageSelected
        ).showDefault()
    }

    private fun onLanguageSelected(action: CommonAction) {
        // The cast holds because `createLanguageMenu` sets every action's data to a language
        // string.
        val language = action.data as String
        // Only the language is supplied; the enabled argument is null.
        assistantViewModel.updateState(null, language)
    }

    override fun loadData() {
        // Also runs through the loading callback registered in `initData`.
        assistantViewModel.fetchData()
    }

    /**
     * Left empty because views are redrawn by the `stateFlow` collection.
     */
    override fun invalidate() {
    }
}
