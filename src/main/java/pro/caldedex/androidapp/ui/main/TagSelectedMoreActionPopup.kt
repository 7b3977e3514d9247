/*
 * Modal card offering delete, move and merge actions for selected tags. Each button dismisses the
 * card first and then invokes the matching callback, which the caller assigns through the lateinit
 * properties.
 */
package pro.caldedex.androidapp.ui.main

import android.view.LayoutInflater
import android.view.View
import com.caldedex.data.entity.Tag
import pro.caldedex.androidapp.databinding.PopupTagSelectedMoreActionBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard

class TagSelectedMoreActionPopup protected constructor() : CaldedexBaseModalCard(null) {
    private val viewBinding: PopupTagSelectedMoreActionBinding by lazy {
        PopupTagSelectedMoreActionBinding.inflate(LayoutInflater.from(context))
    }

    override fun initContent() {
        // Clips the content to its outline, so children stay within the shape of its background.
        viewBinding.contentLayout.clipToOutline = true
        viewBinding.run {
            deleteButton.setOnClickListener { handleDeleteClick() }
            moveButton.setOnClickListener { handleMoveClick() }
            mergeButton.setOnClickListener { handleMergeClick() }
        }
    }

    override fun getLayoutView(): View {
        return viewBinding.contentLayout
    }

    private fun handleDeleteClick() {
        dismiss()
        onDelete.invoke()
    }

    private fun handleMoveClick() {
        dismiss()
        onMove.invoke()
    }

    private fun handleMergeClick() {
        dismiss()
        onMerge.invoke()
    }

    var properWidth = 0
    /**
     * All three callbacks must be assigned before a button is tapped, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onDelete: Function0<Unit>
    lateinit var onMove: Function0<Unit>
    lateinit var onMerge: Function0<Unit>
    lateinit var data: Tag
}
