/*
 * Lets the user enter a file name and export data through UserRepository, with the button enabled
 * only for names that InputValidator accepts. A click fetches on the io dispatcher, reports the
 * result, and on success shows a toast and dismisses the popup.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.databinding.PopupExportDataBinding

class ExportDataPopup(context: Context) : BasePopup(context) {
    /**
     * The binding is inflated on the first read of binding, which getLayoutView triggers, and
     * later reads reuse the same instance.
     */
    private val bindingLazy = lazy { context.inflateBinding() }
    private val userRepoLazy = lazy { createUserRepo() }
    val binding get() = bindingLazy.value
    val userRepo get() = userRepoLazy.value

    override fun getLayoutView(): View = binding.rootView

    override fun bindClickListeners() {
        // The cancelButton click runs the export, and the button stays disabled until the typed
        // name passes validation.
        cancelButton.setOnClickListener(::onExportClicked)
    }

    override fun initViews() {
        cancelButton.isEnabled = false
        binding.apply {
            // The summary string is formatted with an address built from the runtime domain
            // returned by RegionConstants.
            titleText.setText(
                String.format(
                    getAppString(R.string.export_data_summary),
                    "hi@" + RegionConstants.getRuntimeDomain()
                )
            )
            cancelButton.isEnabled = false

            fileNameInput.setupRootView()
            fileNameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // This runs after every edit, so clearing the name or making it invalid
                    // disables the button again.
                    cancelButton.isEnabled = InputValidator.isValid(editable.toString())
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }
            })
        }
    }

    private fun onExportClicked(view: View) {
        exportData()
    }

    private fun exportData() {
        // The text is read on the main thread before launching, so the coroutine works on a fixed
        // snapshot of the input.
        val fileName = binding.fileNameInput.text.toString()

        lifecycleScope.launch {
            // fetchUser runs off the main thread, and the result comes back to the lifecycle scope
            // for UI work.
            val result = withContext(io()) {
                userRepo.fetchUser(fileName)
            }
            // This is called for every result, while the toast and dismissal below happen only
            // when success is true.
            AppUtils.showStateError(result.data, context)
            if (result.data.success) {
                ToastUtils.showResToast(activity, R.string.export_data_success_message)
                dismissDelayed()
            }
        }
    }

    // Hide the soft keyboard before the popup goes away.
    override fun dismissDelayed() {
        KeyboardUtils.hideSoftInput(popupView)
        super.dismissDelayed()
    }

    companion object {
        private fun Context.inflateBinding() =
            PopupExportDataBinding.inflate(LayoutInflater.from(this))

        private fun createUserRepo() = UserRepository()
    }
}
