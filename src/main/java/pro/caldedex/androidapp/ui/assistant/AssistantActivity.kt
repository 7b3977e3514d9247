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
import unnamed.MembershipHelper
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.NavigationHelper
import unnamed.ReaderSettings
import unnamed.clickDebounce
import unnamed.handle
import unnamed.hide
import unnamed.setupBackToolbarWithPadding
import unnamed.showState
import unnamed.stringOf
import unnamed.toVisibility
import com.caldedex.framework.R as FrameworkR

class AssistantActivity : CaldedexStateActivity(), MavericksView {
    private val binding by lazy { ActivityAssistantBinding.inflate(layoutInflater) }
    private val assistantViewModel: AssistantViewModel by viewModel()

    override fun initView() {
        setupBackToolbarWithPadding(binding.toolbar)
        findViewById<View>(R.id.filter_field).hide()
        // Tapping the body area outside the content closes the screen the same way as the back
        // button.
        binding.bodyLayout.clickDebounce { onBackPressed() }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.navigationIcon = null

        binding.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            ReaderSettings.isReaderAssistantCopySelection = isChecked
        }

        binding.actionLayout.setOnClickListener {
            observeAssistantState()
        }

        binding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            withState(assistantViewModel) {
                // Setting enableSwitch from the state in initData fires this listener again, so a
                // value equal to the current state returns here instead of calling updateState a
                // second time.
                if (it.enabled == isChecked) return@withState
                if (isChecked) {
                    // Turning the assistant on requires membership
                    if (!UserProUtils.isPro()) {
                        // Resetting the switch fires this listener again with false, which then
                        // equals the current disabled state and returns at the check above.
                        binding.enableSwitch.isChecked = false
                        MembershipHelper.openPro(
                            this@AssistantActivity,
                            stringOf(R.string.membership_reader)
                        )
                        return@withState
                    }
                }
                assistantViewModel.updateState(isChecked, null)
            }
        }

        binding.contentLayout.clickDebounce {
            NavigationHelper.openMore(this)
        }

        binding.contentLayout.visibility = false.toVisibility()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.stateLayout.showLoading()
        binding.stateLayout.onLoading {
            loadData()
        }
        // Renders every emitted state into the views
        assistantViewModel.stateFlow.map { state ->
            val actionState = state.actionState
            // The action state is cleared before it is handled, so a later state emission does not
            // run the same action a second time.
            if (actionState != null) {
                assistantViewModel.clearActionState()
                actionState.handle(this@AssistantActivity)
            }
            // These strings must match the values given to CommonAction in createLanguageMenu. Any
            // other value, including the "English" entry, is labelled as English.
            val languageText = when (state.language) {
                "Korean" -> stringOf(R.string.language_korean_kr)
                "Japanese" -> stringOf(R.string.language_japanese_jp)
                "English" -> stringOf(R.string.language_chinese_us)
                "Simplified Chinese" -> stringOf(R.string.language_chinese_cn)
                else -> stringOf(R.string.language_chinese_us)
            }
            binding.stateLayout.showState(state.request)
            binding.languageField.text = languageText
            // This switch is read from ReaderSettings on every emission, not from the state. Its
            // listener then writes back the value it just read.
            binding.notifySwitch.isChecked = ReaderSettings.isReaderAssistantCopySelection
            binding.enableSwitch.isChecked = state.enabled
            // The mapped value is never used; the flow is collected with launchIn only for the
            // view updates above.
            binding
        }.launchIn(lifecycleScope)
    }

    override fun activityAnimationOpen() {
        overridePendingTransition(
            R.anim.anim_enter_from_bottom_to_top,
            R.anim.anim_nothing
        )
    }

    override fun activityAnimationClose() {
        overridePendingTransition(
            R.anim.anim_nothing,
            FrameworkR.anim.anim_exit_from_top_to_bottom
        )
    }

    override fun getRootView(): View = binding.root

    private fun observeAssistantState() {
        withState(assistantViewModel) {
            createLanguageMenu(it)
        }
    }

    private fun AssistantActivity.createLanguageMenu(assistantState: AssistantState) {
        // The China region offers two languages. Other regions offer four, with English first.
        val actions = if (RegionConstants.runtimeRegionIsChina) {
            @Suppress("LocalVariableName")
            val zh_CN = CommonAction(
                title = stringOf(R.string.language_chinese_cn),
                value = "Simplified Chinese",
                selected = assistantState.language == "Simplified Chinese",
                selectedColor = R.color.theme_primary
            )
            @Suppress("LocalVariableName")
            val en_US = CommonAction(
                title = stringOf(R.string.language_chinese_us),
                value = "English",
                selected = assistantState.language == "English",
                selectedColor = R.color.theme_primary
            )
            arrayListOf(
                zh_CN, en_US
            )
        } else {
            val ja_JP = CommonAction(
                title = stringOf(R.string.language_japanese_jp),
                value = "Japanese",
                selected = assistantState.language == "Japanese",
                selectedColor = R.color.theme_primary
            )
            val en_US = CommonAction(
                title = stringOf(R.string.language_chinese_us),
                value = "English",
                selected = assistantState.language == "English",
                selectedColor = R.color.theme_primary
            )
            val ko_KR = CommonAction(
                title = stringOf(R.string.language_korean_kr),
                value = "Korean",
                selected = assistantState.language == "Korean",
                selectedColor = R.color.theme_primary
            )
            val zh_CN = CommonAction(
                title = stringOf(R.string.language_chinese_cn),
                value = "Simplified Chinese",
                selected = assistantState.language == "Simplified Chinese",
                selectedColor = R.color.theme_primary
            )
            arrayListOf(
                en_US, ja_JP, ko_KR, zh_CN
            )
        }
        ActionPopup(
            context = this,
            title = stringOf(R.string.setting_choose_language),
            actionList = actions,
            callback = ::onLanguageSelected
        ).showDefault()
    }

    private fun onLanguageSelected(action: CommonAction) {
        // The cast holds because every action built in createLanguageMenu has a String value.
        val language = action.value as String
        assistantViewModel.updateState(null, language)
    }

    override fun loadData() {
        assistantViewModel.fetchData()
    }

    override fun invalidate() {
    }
}
