package pro.caldedex.androidapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel

/**
 * Binds a highlight: its text, its note (shown when showNote) and the title of its card. The
 * holder sets the card type icon and the line limits.
 */
class ItemMarkCardBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemMarkCardBinding(
    bindingComponent, root, 4,
    bindings[0] as View,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as View,
    bindings[5] as ImageView
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    /* dirty flags: 0x1 text, 0x2 noteText, 0x4 showNote, 0x8 title, 0x10 viewModel, 0x20 invalidate all */
    private var mDirtyFlags = -1L

    override var viewModel: MarkViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(1)
            requestRebind()
        }

    init {
        lytRoot.tag = null
        tvText.tag = null
        tvNote.tag = null
        tvTitle.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 1) {
            viewModel = variable as MarkViewModel?
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only a whole-value change (field id 0) of a watched field marks it dirty.
        if (fieldId != 0 || localFieldId !in 0..3) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = viewModel
        if (dirtyFlags and 0x31L != 0L) {
            val text = viewModel?.text
            updateRegistration(0, text)
            TextViewBindingAdapter.setText(tvText, text?.get())
        }
        if (dirtyFlags and 0x32L != 0L) {
            val noteText = viewModel?.noteText
            updateRegistration(1, noteText)
            TextViewBindingAdapter.setText(tvNote, noteText?.get())
        }
        if (dirtyFlags and 0x34L != 0L) {
            val showNote = viewModel?.showNote
            updateRegistration(2, showNote)
            tvNote.visibility = if (safeUnbox(showNote?.get())) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x38L != 0L) {
            val title = viewModel?.title
            updateRegistration(3, title)
            TextViewBindingAdapter.setText(tvTitle, title?.get())
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.lytSource, 4)
            put(R.id.ivType, 5)
        }
    }
}
