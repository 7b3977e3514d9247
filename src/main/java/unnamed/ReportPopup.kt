package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupReportBinding

class ReportPopup(context: Context?) : BasePopup(context) {
    private val bindingLazy = lazy { createBinding(context) }
    val binding: PopupReportBinding by bindingLazy
    private val userRepoLazy = lazy { createUserRepository() }
    val userRepo: UserRepository by userRepoLazy
    override val layoutView: View? get() = binding.linearLayout5
    lateinit var reasonItems: ArrayList<TextView>

    init {
        showOptionalView = true
        showContainer = false
    }

    override fun dismiss() {
        // The keyboard is hidden before the popup goes away.
        KeyboardUtils.hideSoftInput(contentView)
        super.dismiss()
    }

    protected open fun createBinding(context: Context?): PopupReportBinding {
        return PopupReportBinding.inflate(LayoutInflater.from(context))
    }

    fun onCancelClicked(view: View?) {
        dismiss()
    }

    fun onSubmitClicked(view: View?) {
        submitReport()
    }

    fun onReasonSelected(view: TextView) {
        // Clearing every item first keeps exactly one reason selected.
        reasonItems.forEach { item ->
            item.isSelected = false
        }
        view.isSelected = true
        confirmButton.isEnabled = true
    }

    protected open fun createUserRepository(): UserRepository {
        return UserRepository()
    }

    private fun submitReport() {
        lifecycleScope.launch {
            // The confirm button is enabled only after a reason is picked, so one is normally
            // found; with none selected this yields the text "null".
            val reason = reasonItems.firstOrNull(View::isSelected)?.text.toString()
            val content = binding.editText.text.toString()
            // The report call runs on the IO dispatcher, and the result comes back on the
            // lifecycleScope dispatcher for the UI updates below.
            val response = withContext(Dispatchers.IO) {
                userRepo.report(reason, content)
            }
            checkState(response.data, context, false)
            // On failure the popup stays open, keeping the reason and text for another try.
            if (response.data.success) {
                showMessage(getAppString(R.string.tip_add_report), context)
                KeyboardUtils.hideSoftInput(contentView)
                dismiss()
            }
        }
    }

    override fun bindClickListeners() {
        cancelButton.setOnClickListener(::onCancelClicked)
        confirmButton.setOnClickListener(::onSubmitClicked)
    }

    override fun initViews() {
        // Stays disabled until onReasonSelected runs.
        confirmButton.isEnabled = false
        val reasons = resources.getStringArray(R.array.report_reasons)
        binding.apply {
            // The Chinese locale shows a different set of report reasons
            if (LocaleConfig.isChinese()) {
                linearLayout3.gone()
                linearLayout4.gone()
                reasonItems = arrayListOf(
                    textView1,
                    textView2,
                    textView3,
                    textView4,
                    textView5,
                    textView6
                )
            } else {
                textView2.gone()
                textView3.gone()
                textView6.gone()
                textView8.gone()
                textView9.gone()
                textView12.gone()
                reasonItems = arrayListOf(
                    textView1,
                    textView4,
                    textView5,
                    textView7,
                    textView10,
                    textView11
                )
            }
            // The reasons array is read by position, so it needs at least six entries, one for
            // each item in either branch.
            reasonItems.forEachIndexed { index, textView ->
                textView.text = reasons[index]
                textView.setDelayedClick { onReasonSelected(textView) }
            }
        }
    }
}
