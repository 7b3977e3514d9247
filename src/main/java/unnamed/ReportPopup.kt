/*
 * Shows a popup that lists report reasons as tappable text rows built from a string array, next to
 * a free-text field. initViews fills reasonItems, and onReasonSelected marks one row as selected
 * and enables submit. submitReport reads the selected row back from reasonItems and sends it with
 * a combined description on the IO dispatcher. On success it dismisses the popup; otherwise it
 * re-enables submit and shows a toast.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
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
import pro.caldedex.androidapp.network.caldedexRetrofit

/**
 * Reports content (the AI insight of the card [subjectId]) to the server (tip-off/save): the
 * user picks one reason and may describe it.
 */
class ReportPopup(context: Context, private val subjectId: String? = null) : BasePopup(context) {

    val binding: PopupReportBinding by lazy { PopupReportBinding.inflate(LayoutInflater.from(context)) }

    private val api by lazy { caldedexRetrofit.create(CaldedexApi2::class.java) }

    private val reasonItems = ArrayList<TextView>()

    init {
        showOptionalView = false
        showContainer = false
    }

    override fun getLayoutView(): View = binding.root

    override fun dismiss() {
        // Hides the keyboard before dismissing so it does not stay open after the popup closes.
        KeyboardUtils.hideSoftInput(binding.editText)
        super.dismiss()
    }

    override fun bindClickListeners() {
        binding.cancelText.setOnClickListener { dismiss() }
        binding.submitText.setOnClickListener { submitReport() }
    }

    override fun initViews() {
        // Send stays disabled until a reason is picked.
        binding.submitText.isEnabled = false
        binding.submitText.alpha = 0.4f
        val reasons = resources.getStringArray(R.array.report_reasons)
        // Converts 10dp to pixels for the top and bottom padding of each reason row.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        reasons.forEach { reason ->
            val item = TextView(context).apply {
                text = reason
                textSize = 15f
                setPadding(0, padding, 0, padding)
                setTextColor(context.getColor(R.color.textPrimary))
                setOnClickListener { onReasonSelected(this) }
            }
            reasonItems.add(item)
            binding.reasonContainer.addView(item)
        }
    }

    fun onReasonSelected(view: TextView) {
        // Exactly one reason is selected; it is shown in bold.
        reasonItems.forEach { item ->
            item.isSelected = item === view
            item.paint.isFakeBoldText = item === view
            // Changing fake bold alters the paint, not the text, so the row must be redrawn
            // explicitly.
            item.invalidate()
        }
        binding.submitText.isEnabled = true
        binding.submitText.alpha = 1f
    }

    private fun submitReport() {
        // The reason text is taken from whichever row is selected; with no selection, nothing is
        // sent.
        val reason = reasonItems.firstOrNull { it.isSelected }?.text?.toString() ?: return
        val content = binding.editText.text.toString().trim()
        // For example, subjectId "42" and text "spam" give "insight:42\nspam", and with both
        // absent the description is empty.
        val description = listOfNotNull(
            subjectId?.takeIf { it.isNotBlank() }?.let { "insight:$it" },
            content.takeIf { it.isNotEmpty() }
        ).joinToString("\n")
        // Blocks repeat taps while the request runs; only the failure branch re-enables it.
        binding.submitText.isEnabled = false
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // runCatching turns a thrown network error into a null response, which leads to
                // the fallback toast.
                runCatching { api.submitTipOff(reason, description) }
            }
            val response = result.getOrNull()
            if (response != null && response.success()) {
                ToastUtils.show(getAppString(R.string.tip_add_report))
                dismiss()
            } else {
                binding.submitText.isEnabled = true
                // Prefers the server's message if it is non-blank, otherwise uses the generic
                // connection-failure text.
                ToastUtils.show(response?.msg()?.takeIf { it.isNotBlank() } ?: getAppString(R.string.network_connect_fail))
            }
        }
    }
}
