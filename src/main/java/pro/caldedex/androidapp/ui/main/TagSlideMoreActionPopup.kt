/*
 * Modal card of actions for one tag, titled with the tag's name. Each of the four text buttons
 * dismisses the card and then acts. The first copies the tag id to the clipboard and shows a
 * toast, and the others run onDelete, onEdit or onAdd supplied by the caller.
 */
package pro.caldedex.androidapp.ui.main

import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.ResourceUtils
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.caldedex.data.entity.Tag
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupTagSlideMoreActionBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ClipboardUtils
import unnamed.ToastUtils

class TagSlideMoreActionPopup(
    context: Context,
    val data: Tag,
    val onAdd: () -> Unit,
    val onDelete: () -> Unit,
    val onEdit: () -> Unit
) : CaldedexBaseModalCard(context) {
    private val viewBinding by lazy { PopupTagSlideMoreActionBinding.inflate(LayoutInflater.from(context)) }

    override fun initContent() {
        viewBinding.actionText.text = data.name

        viewBinding.run {
            primaryText.setOnClickListener(this@TagSlideMoreActionPopup::handleCopyClick)
            secondaryText.setOnClickListener(this@TagSlideMoreActionPopup::handleDeleteClick)
            tertiaryText.setOnClickListener(this@TagSlideMoreActionPopup::handleEditClick)
            quaternaryText.setOnClickListener(this@TagSlideMoreActionPopup::handleAddClick)
        }
    }

    override fun getLayoutView(): View = viewBinding.root

    private fun handleCopyClick(view: View) {
        dismiss()
        copyTagId()
    }

    private fun handleDeleteClick(view: View) {
        dismiss()
        onDelete()
    }

    private fun handleEditClick(view: View) {
        dismiss()
        onEdit()
    }

    private fun handleAddClick(view: View) {
        dismiss()
        onAdd()
    }

    /**
     * Builds the copied text by formatting the localized hint with "tag" and appending tagID
     * directly after it, so the clipboard holds the hint followed by the id.
     */
    private fun copyTagId() {
        val copyHint = String.format(ResourceUtils.getString(R.string.copy_format_hint_tag), "tag")
        val text = "$copyHint${data.tagID}"
        DataUtils.copyContent(context, text)
        // The toast needs an Activity, so this popup must be built with an Activity context or the
        // cast throws ClassCastException.
        ToastUtils.show(context as Activity, R.string.tip_copied)
    }
}
