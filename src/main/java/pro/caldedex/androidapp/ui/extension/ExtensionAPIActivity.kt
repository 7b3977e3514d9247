/*
 * Shows the user's extension API key screen and lets them turn the key on or off, regenerate it
 * and copy it. The view model's state flow drives the screen: each emitted state sets the loading
 * layout, shows any pending toast and passes the key to bindKey, which shows or hides the key
 * views and sets the switch. User actions go the other way as calls on the view model: getAPIKey
 * on load or retry, createAPIKey on enabling or regenerating, and closeAPIKey on confirmed
 * disabling. Whenever the switch is set from code, suppressCheckEvents wraps the change.
 */
package pro.caldedex.androidapp.ui.extension

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.databinding.ActivityExtensionApiBinding
import pro.caldedex.androidapp.di.remote.ApiEndPoint
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.PopupUtils
import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.utils.show
import unnamed.booleanToVisibility
import unnamed.getAppString
import pro.caldedex.androidapp.common.CaldedexStateActivity
import unnamed.NavigationHelper
import unnamed.ToastUtils
import unnamed.showStateToast

class ExtensionAPIActivity : CaldedexStateActivity() {
    private val binding: ActivityExtensionApiBinding by lazy { inflateBinding() }

    // Activity-scoped view model; the intent's "mavericks:arg" extra is handed over as its arguments
    private val viewModel: ExtensionAPIViewModel by viewModel()

    // Set while the switch is changed in code, so its listener ignores that change
    private var suppressCheckEvents = false

    override fun getRootView(): View = binding.root

    /**
     * Loading is shown before the first state arrives; the state layout's refresh action ignores
     * its arguments and simply runs loadData again.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.stateLayout.showLoading()
        binding.stateLayout.onRefresh { data -> retryLoad(this, data) }
        // Applies every emitted state to the screen while the lifecycle scope is active. The
        // layout state, message and key views always follow the latest state.
        viewModel.stateFlow.onEach { value ->
            binding.stateLayout.show(value.viewSate)
            val pendingState = value.notifyState
            if (pendingState != null) {
                // The notification is handed back through clearNotify before the toast, so a later
                // emission carrying the same state does not show it a second time.
                viewModel.clearNotify()
                showStateToast(pendingState, this@ExtensionAPIActivity)
            }
            // Runs on every emission, so the switch always ends up matching whether the latest
            // state holds a non-blank key.
            bindKey(value.key)
        }.launchIn(lifecycleScope)
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { view -> onNavigateBack(view) }
        // Makes the content layout clip its children to its outline.
        binding.contentLayout.setClipToOutline(true)
        binding.headerLayout.setOnClickListener { view -> onCopyClick(view) }
        binding.emptyText.setOnClickListener { view -> onRevokeClick(view) }
        binding.summaryView.setOnClickListener { view -> onAiAgentsClick(view) }
        binding.titleView.setOnClickListener { view -> onApiDocsClick(view) }
        binding.hintText.setOnClickListener { view -> onObsidianHelpClick(view) }
        binding.enableSwitch.setOnCheckedChangeListener { button, isChecked -> onAutoSaveChanged(this.binding, button, isChecked) }
    }

    /**
     * Left empty because the screen is redrawn by the stateFlow collection in initData.
     */
    override fun invalidate() {}

    override fun loadData() {
        viewModel.getAPIKey()
    }

    private fun retryLoad(view: View, data: Any?) {
        loadData()
    }

    /**
     * Reacts only to user changes. Turning the switch on asks for a key unless exceedPro reports
     * the limit. Turning it off only opens a confirmation; nothing is closed until the user
     * confirms.
     */
    private fun onAutoSaveChanged(binding: ActivityExtensionApiBinding, button: android.widget.CompoundButton, isChecked: Boolean) {
        if (suppressCheckEvents) {
            return
        }
        if (isChecked) {
            val hasVipLimit = UserProUtils.exceedPro(
                this,
                getAppString(pro.caldedex.androidapp.R.string.dialog_extension_enable_title)
            )
            // When exceedPro returns true, the switch goes back to off under suppression, so this
            // listener does not run again and no key is requested.
            if (hasVipLimit) {
                suppressCheckEvents = true
                binding.enableSwitch.isChecked = false
                suppressCheckEvents = false
            } else {
                viewModel.createAPIKey()
            }
        } else {
            showConfirmDialog()
        }
    }

    private fun onNavigateBack(view: View) {
        onBackPressed()
    }

    private fun onCopyClick(view: View) {
        copyApiKey()
    }

    private fun onRevokeClick(view: View) {
        showRevokeDialog()
    }

    private fun onAiAgentsClick(view: View) {
        NavigationHelper.openHelpPage(
            this,
            pro.caldedex.androidapp.constants.AppConstants.CALDEDEX_HELP_AI_AGENTS_URL
        )
    }

    private fun onApiDocsClick(view: View) {
        NavigationHelper.openHelpPage(
            this,
            pro.caldedex.androidapp.constants.AppConstants.CALDEDEX_API_EXTENSION_DOC_URL
        )
    }

    private fun onObsidianHelpClick(view: View) {
        NavigationHelper.openHelpPage(
            this,
            pro.caldedex.androidapp.constants.AppConstants.CALDEDEX_HELP_OBSIDIAN_URL
        )
    }

    private fun showConfirmDialog() {
        PopupUtils.showConfirmPopup(
            this,
            false,
            getAppString(pro.caldedex.androidapp.R.string.dialog_extension_disable_title),
            getAppString(pro.caldedex.androidapp.R.string.dialog_extension_disable_content),
            getAppString(pro.caldedex.androidapp.R.string.dialog_extension_disable_confirm),
            getAppString(pro.caldedex.androidapp.R.string.share_close),
            object : ConfirmCallback {
                // Cancelling puts the switch back on, because the user had already turned it off
                // before this dialog opened.
                override fun cancle() {
                    suppressCheckEvents = true
                    binding.enableSwitch.isChecked = true
                    suppressCheckEvents = false
                }

                // The switch stays off here; the next state then fixes its final position through
                // bindKey.
                override fun confirm() {
                    viewModel.closeAPIKey()
                }
            }
        )
    }

    private fun showRevokeDialog() {
        PopupUtils.showConfirmPopup(
            this,
            false,
            getAppString(pro.caldedex.androidapp.R.string.extension_key_welcome),
            getAppString(pro.caldedex.androidapp.R.string.extension_key_clear),
            getAppString(pro.caldedex.androidapp.R.string.extension_key_content),
            getAppString(pro.caldedex.androidapp.R.string.share_close),
            object : ConfirmCallback {
                override fun cancle() {
                }

                // Uses the same view model call as enabling the switch.
                override fun confirm() {
                    viewModel.createAPIKey()
                }
            }
        )
    }

    /**
     * Copies whatever nameText shows. That is the full string built in bindKey, not the bare key.
     */
    private fun copyApiKey() {
        DataUtils.copyContent(
            this,
            binding.nameText.text.toString()
        )
        ToastUtils.showResToast(
            this,
            pro.caldedex.androidapp.R.string.extension_key_name_copy
        )
    }

    private fun inflateBinding(): ActivityExtensionApiBinding {
        return ActivityExtensionApiBinding.inflate(layoutInflater)
    }

    private fun bindKey(key: String?) {
        // Null, empty and whitespace-only keys all count as absent.
        val isValid = !key.isNullOrBlank()
        binding.headerLayout.visibility = booleanToVisibility(isValid)
        binding.dividerView.visibility = booleanToVisibility(isValid)
        // All four views use the same flag, so the copy header and the revoke text can only be
        // tapped while a key exists.
        binding.emptyText.visibility = booleanToVisibility(isValid)
        binding.spacerView.visibility = booleanToVisibility(isValid)
        // For example, the key "abc" gives ApiEndPoint.baseApi followed by "save/abc". The text is
        // assigned even without a key, but the header that shows it is then hidden by the flag
        // above.
        binding.nameText.text = ApiEndPoint.baseApi + "save/" + key
        // Setting isChecked from code would otherwise start onAutoSaveChanged and could create a
        // key or open the disable dialog.
        suppressCheckEvents = true
        binding.enableSwitch.isChecked = isValid
        suppressCheckEvents = false
    }

    companion object
}
