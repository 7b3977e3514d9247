/*
 * Shows a modal card for adding or editing a filter keyword and returns the result through
 * KeywordCallback. A null paramBean starts a new KeywordBean with an empty keyword and type 0,
 * which is reported through onKeywordAdded. Otherwise the given bean itself is edited and reported
 * through onKeywordUpdated. initContent copies the bean into the text input, the switch and the
 * four type buttons. Those buttons write bean.filterType and refresh the highlighting through
 * showFilterSelect, while the switch sets allSearch and hides the type list. On confirm the
 * trimmed keyword is checked, filterType becomes 6 when allSearch is set, and the card closes.
 */
package pro.caldedex.androidapp.ui.main

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.caldedex.data.bean.KeywordBean
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.databinding.PopupFilterKeywordBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import android.app.Activity
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.utils.PopupUtils
import unnamed.ToastUtils
import unnamed.booleanToGoneVisibility
import unnamed.getAppString

class FilterKeywordPopup(
    context: Context,
    val paramBean: KeywordBean?,
    private val keywordCallback: KeywordCallback
) : CaldedexBaseModalCard(context), Consts {

    /**
     * Working copy edited by the popup; when paramBean is non-null this is the same object, so
     * type button clicks change the caller's bean even if the card is closed without confirming.
     */
    lateinit var bean: KeywordBean

    private var allSearch: Boolean = false

    private val binding: PopupFilterKeywordBinding by lazy {
        PopupFilterKeywordBinding.inflate(LayoutInflater.from(context))
    }

    interface KeywordCallback {
        fun onKeywordAdded(bean: KeywordBean)
        fun onKeywordUpdated(bean: KeywordBean)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    init {
        showSeparator = false
        showBody = true
        bean = paramBean ?: KeywordBean("", 0)
    }

    /**
     * Hides the soft keyboard from panelView before the base dismissal runs, so it does not stay
     * open after the card closes.
     */
    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(panelView)
        super.onDismiss()
    }

    override fun bindClickListeners() {
        positiveButton.setOnClickListener(::onCancelClick)
        negativeButton.setOnClickListener(::onConfirmClick)
        binding.hintText.setOnClickListener(::onDefaultFilterClick)
        binding.clearText.setOnClickListener(::onFilter5Click)
        binding.tagText.setOnClickListener(::onFilter3Click)
        binding.iconView.setOnClickListener(::onFilter4Click)
        binding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            allSearch = isChecked
            binding.contentLayout.visibility = booleanToGoneVisibility(!allSearch)
            // Checking the box asks for confirmation; its cancel path unchecks the box again.
            if (isChecked) {
                PopupUtils.showConfirmPopup(context, false, "", context.getString(R.string.dialog_filter_all_tips_message), object : ConfirmCallback {
                    override fun confirm() {}

                    override fun cancle() {
                        // Unchecking fires the change listener again with false, which clears
                        // allSearch and shows contentLayout without opening a second prompt; the
                        // guard skips this if the switch is already off.
                        if (binding.enableSwitch.isChecked) {
                            binding.enableSwitch.isChecked = false
                        }
                    }
                })
            }
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // Input made only of whitespace trims to empty, is rejected with an error toast, and
        // leaves the card open.
        val keyword = binding.keywordInput.text.toString().trim()
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showError(context as Activity, R.string.dialog_filter_keyword_empty)
            return
        }
        // Example: with allSearch true, 6 is stored; otherwise the type last picked with a button,
        // say 3, is kept.
        bean.filterType = if (allSearch) 6 else bean.filterType
        bean.keyword = keyword
        if (paramBean == null) {
            keywordCallback.onKeywordAdded(bean)
        } else {
            keywordCallback.onKeywordUpdated(bean)
        }
        dismiss()
    }

    private fun onDefaultFilterClick(v: View) {
        bean.filterType = 0
        showFilterSelect()
    }

    private fun onFilter5Click(v: View) {
        bean.filterType = 5
        showFilterSelect()
    }

    private fun onFilter3Click(v: View) {
        bean.filterType = 3
        showFilterSelect()
    }

    private fun onFilter4Click(v: View) {
        bean.filterType = 4
        showFilterSelect()
    }

    override fun initContent() {
        titleView.text = getAppString(R.string.dlg_filter_title)
        binding.keywordInput.setText(bean.keyword)
        binding.enableSwitch.isChecked = bean.filterType == 6
        // No button stands for type 6, so it is first mirrored into the switch and allSearch. It
        // is then turned into 0, so that if the switch is turned off later, the default button is
        // highlighted and 0 is saved.
        allSearch = bean.filterType == 6
        binding.contentLayout.visibility = booleanToGoneVisibility(!allSearch)
        bean.filterType = if (bean.filterType == 6) 0 else bean.filterType
        showFilterSelect()
    }

    fun showFilterSelect() {
        with(binding) {
            listOf(
                hintText,
                clearText,
                tagText,
                iconView
            ).forEach {
                // All four are cleared first, so exactly one stays highlighted, or none for a type
                // other than 0, 5, 3 or 4.
                it.isSelected = false
            }
            when (bean.filterType) {
                0 -> {
                    hintText.isSelected = true
                }
                5 -> {
                    clearText.isSelected = true
                }
                3 -> {
                    tagText.isSelected = true
                }
                4 -> {
                    iconView.isSelected = true
                }
            }
        }
    }

}
