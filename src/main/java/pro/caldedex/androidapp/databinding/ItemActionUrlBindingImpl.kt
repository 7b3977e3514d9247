package pro.caldedex.androidapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionViewModel

/**
 * Binds a custom URL action row: its name. The holder loads the cover into ivInbox.
 */
class ItemActionUrlBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemActionUrlBinding(
    bindingComponent, root, 1,
    bindings[0] as View,
    bindings[1] as TextView,
    bindings[2] as ImageView
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    /* dirty flags: 0x1 name, 0x2 viewModel, 0x4 invalidate all */
    private var mDirtyFlags = -1L

    override var viewModel: UrlActionViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(1)
            requestRebind()
        }

    init {
        lytItemRoot.tag = null
        tvName.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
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
            viewModel = variable as UrlActionViewModel?
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only a whole-value change (field id 0) of a watched field marks it dirty.
        if (fieldId != 0 || localFieldId !in 0..0) return false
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
        if (dirtyFlags and 0x7L != 0L) {
            val name = viewModel?.name
            updateRegistration(0, name)
            TextViewBindingAdapter.setText(tvName, name?.get())
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivInbox, 2)
        }
    }
}
