package pro.caldedex.androidapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.TagHeaderViewModel

/**
 * Holds the header's view model; the holder marks the chosen sort and reports the taps.
 */
class ItemTagHeaderCardBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTagHeaderCardBinding(
    bindingComponent, root, 0,
    bindings[0] as View,
    bindings[1] as TextView,
    bindings[2] as TextView
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    /* dirty flags: 0x1 viewModel, 0x2 invalidate all */
    private var mDirtyFlags = -1L

    override var viewModel: TagHeaderViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(1)
            requestRebind()
        }

    init {
        lytRoot.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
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
            viewModel = variable as TagHeaderViewModel?
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The header watches no observable field.
        return false
    }

    override fun executeBindings() {
        // Nothing in the layout is bound to the view model; the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tvSortCollect, 1)
            put(R.id.tvSortAbc, 2)
        }
    }
}
