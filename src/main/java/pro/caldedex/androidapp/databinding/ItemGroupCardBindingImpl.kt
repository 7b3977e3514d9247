package pro.caldedex.androidapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.GroupViewModel

/**
 * Binds a folder of the folder picker: its name and its card count. Slots 0 to 2 are the tagged
 * views, 3 the icon found by id. ItemGroupCardBindingImpl.java is the other version.
 */
class ItemGroupCardBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemGroupCardBinding(
    bindingComponent, root, 2,
    bindings[0] as View,
    bindings[3] as ImageView,
    bindings[1] as TextView,
    bindings[2] as TextView
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    /* dirty flags: 0x1 groupName, 0x2 searchEngineSize, 0x4 viewModel, 0x8 invalidate all */
    private var mDirtyFlags = -1L

    override var viewModel: GroupViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(1)
            requestRebind()
        }

    init {
        lytInbox.tag = null
        tvName.tag = null
        tvCount.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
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
            viewModel = variable as GroupViewModel?
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only a whole-value change (field id 0) of the two watched fields marks one dirty.
        if (fieldId != 0 || localFieldId !in 0..1) return false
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
        if (dirtyFlags and 0xdL != 0L) {
            val groupName = viewModel?.groupName
            updateRegistration(0, groupName)
            TextViewBindingAdapter.setText(tvName, groupName?.get())
        }
        if (dirtyFlags and 0xeL != 0L) {
            val searchEngineSize = viewModel?.searchEngineSize
            updateRegistration(1, searchEngineSize)
            // A null count shows no text.
            TextViewBindingAdapter.setText(tvCount, searchEngineSize?.get()?.toString())
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivInbox, 3)
        }
    }
}
