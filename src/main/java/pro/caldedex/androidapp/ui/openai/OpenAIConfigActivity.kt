/*
 * Provides a screen for viewing and editing an OpenAI setup made of a token, a model and a
 * temperature. initData subscribes to the view model's state flow and redraws the fields on every
 * emission. Each popup opened from initView sends its edit back through updateConfig or
 * updateToken, so the new value reaches the screen through that same flow. Popups read the current
 * values from a withState snapshot taken when they open. loadData, also run by the state layout's
 * refresh action, asks the view model to load.
 */
package pro.caldedex.androidapp.ui.openai

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.data.OpenAIConfig
import pro.caldedex.androidapp.databinding.ActivityOpenaiConfigBinding
import pro.caldedex.androidapp.view.CommonAction
import pro.caldedex.androidapp.view.CommonActionPopup
import pro.caldedex.androidapp.view.CommonInputPopup
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.common.CaldedexStateActivity
import unnamed.Navigator
import unnamed.OpenAIConfigViewModel
import unnamed.bounceClick
import unnamed.getResString

class OpenAIConfigActivity : CaldedexStateActivity() {

    /**
     * Inflated lazily on first access; getRootView hands binding.root to the base activity.
     */
    private val binding by lazy { ActivityOpenaiConfigBinding.inflate(layoutInflater) }
    private val viewModel: OpenAIConfigViewModel by viewModel()

    /**
     * Holds the card returned when the token popup is built.
     */
    private var modalCard: CaldedexBaseModalCard? = null

    companion object

    override fun initData(savedInstanceState: Bundle?) {
        binding.stateLayout.showLoading()
        binding.stateLayout.onRefresh { loadData() }
        // The collection runs in lifecycleScope, so it is cancelled when the activity's lifecycle
        // is destroyed.
        viewModel.stateFlow.onEach { state ->
            this.showConfig(state.config)
        }.launchIn(lifecycleScope)
    }

    /**
     * Left empty because rendering is done by the stateFlow collector set up in initData.
     */
    override fun invalidate() {
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.appBarLayout.bounceClick {
            showTokenInput()
        }
        binding.bodyLayout.bounceClick {
            Navigator.openUrl(
                this,
                AppConstants.CALDEDEX_HELP_OPEN_AI_GET_API_KEY
            )
        }
        // The view names here do not match their actions: saveText opens the model picker and
        // keyContainer opens the temperature input.
        binding.saveText.bounceClick {
            showModelPicker()
        }
        binding.keyContainer.bounceClick {
            showTemperatureInput()
        }
        binding.listContainer.bounceClick {
            viewModel.refresh()
        }
        binding.headerLayout.bounceClick {
            Navigator.openUrl(
                this,
                AppConstants.CALDEDEX_HELP_OPEN_AI_CONFIG
            )
        }
    }

    override fun getRootView(): View = binding.root

    override fun loadData() {
        viewModel.load()
    }

    private fun showConfig(openAIConfig: OpenAIConfig?) {
        // A null config leaves the fields as they are.
        openAIConfig ?: return
        // The token itself is never displayed, only whether it is set; a whitespace-only token
        // counts as not set.
        binding.tokenText.text = if (openAIConfig.token.isBlank()) getResString(
            R.string.openai_token_not_set
        ) else getResString(
            R.string.openai_token_set
        )

        binding.modelText.text = openAIConfig.model
        // A Float zero prints as "0.0" and is shown as "0"; values such as 0.7 or 1.0 are shown
        // unchanged.
        binding.hintText.text =
            "${openAIConfig.temperature}".let { if (it == "0.0") "0" else it }
    }

    private fun showModelPicker() {
        withState(viewModel) { state ->
            val currentSelected = state.config?.model
            // Every name in OpenAIConfig.models becomes an action keyed by that name, and the one
            // equal to the current model is marked selected; with no config, nothing is selected.
            CommonActionPopup(
                this,
                getResString(R.string.openai_pick_model),
                OpenAIConfig.models.map { model ->
                    CommonAction(
                        model,
                        selected = model == currentSelected,
                        key = model,
                        selectedColor = R.color.colorPrimary
                    )
                },
                { data: CommonAction ->
                    viewModel.updateConfig {
                        // copy keeps the token and temperature and replaces only the model.
                        it.copy(model = data.key)
                    }
                }
            ).showCard()
        }
    }

    private fun showTemperatureInput() {
        // The checker treats unparseable text as 0, so input like "abc" passes the 0 to 2 check
        // and is then saved as 0 by the callback.
        withState(viewModel) { state ->
            CommonInputPopup(
                this,
                getResString(R.string.openai_pick_temperature),
                getResString(R.string.openai_temperature_max),
                getResString(R.string.openai_temperature_tips),
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                "${state.config?.temperature}".let { if (it == "0.0") "0" else it },
                4,
                true,
                { data: String ->
                    viewModel.updateConfig {
                        // Any text that does not parse as a Float is stored as 0.
                        val editValue = data.toFloatOrNull() ?: 0f
                        it.copy(temperature = editValue)
                    }
                }
            ).also {
                // Accepts temperatures between 0 and 2
                it.valueChecker = { newValue ->
                    val value = newValue.toFloatOrNull() ?: 0f
                    value <= 2.0 && (value >= 0)
                }
            }.buildPopup(true, true, true)
        }
    }

    private fun showTokenInput(){
        // oldToken is captured when the popup opens, so confirming unchanged text sends no update.
        withState(viewModel) { state ->
            val oldToken = state.config?.token
            modalCard = CommonInputPopup(
                this,
                getResString(R.string.openai_config_token),
                getResString(R.string.openai_input_token_display),
                getResString(R.string.openai_privacy_data),
                content = state.config?.token,
                validate = false,
                callback = { data: String ->
                    if (data != oldToken) {
                        // The token is saved through updateToken, not through updateConfig like
                        // the other fields.
                        viewModel.updateToken(data)
                    }
                }
            ).buildPopup(true, true, true)
        }
    }
}
