package pro.caldedex.androidapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.CollectContentViewModel

/**
 * Binds a quick-collect item: its title, its description (shown when showDesc) and its content
 * (shown when showContent). Slots 0 to 3 are the tagged views, 4 to 6 the views found by id.
 * ItemCollectTypeCardBindingImpl.java is the other version, bound to unnamed.RecyclerItem.
 */
class ItemCollectTypeCardBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemCollectTypeCardBinding(
    bindingComponent, root, 5,
    bindings[0] as View,
    bindings[4] as ImageView,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[5] as ImageView,
    bindings[6] as ProgressBar
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    /*
     * dirty flags: 0x1 title, 0x2 desc, 0x4 showDesc, 0x8 content, 0x10 showContent,
     * 0x20 viewModel, 0x40 invalidate all
     */
    private var mDirtyFlags = -1L

    init {
        lytRoot.tag = null
        tvTitle.tag = null
        tvDesc.tag = null
        tvContent.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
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
            setViewModel(variable as CollectContentViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: CollectContentViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only a whole-value change (field id 0) of one of the five watched fields marks it dirty.
        if (fieldId != 0 || localFieldId !in 0..4) return false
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
        val viewModel = mViewModel
        if (dirtyFlags and 0x61L != 0L) {
            val title = viewModel?.title
            updateRegistration(0, title)
            TextViewBindingAdapter.setText(tvTitle, title?.get())
        }
        if (dirtyFlags and 0x62L != 0L) {
            val desc = viewModel?.desc
            updateRegistration(1, desc)
            TextViewBindingAdapter.setText(tvDesc, desc?.get())
        }
        if (dirtyFlags and 0x64L != 0L) {
            val showDesc = viewModel?.showDesc
            updateRegistration(2, showDesc)
            tvDesc.visibility = if (safeUnbox(showDesc?.get())) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x68L != 0L) {
            val content = viewModel?.content
            updateRegistration(3, content)
            TextViewBindingAdapter.setText(tvContent, content?.get())
        }
        if (dirtyFlags and 0x70L != 0L) {
            val showContent = viewModel?.showContent
            updateRegistration(4, showContent)
            tvContent.visibility = if (safeUnbox(showContent?.get())) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivType, 4)
            put(R.id.ivImage, 5)
            put(R.id.mProgressBar, 6)
        }
    }
}
