package pro.caldedex.androidapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.donkingliang.labels.LabelsView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel

/**
 * Binds an EngineViewModel to item_engine_card: the title in both forms, the text (shown when
 * showDesc), the site, the time, the tags row (shown when showTags), and which form shows
 * (simpleType). Slots 0 to 8 are the tagged views, 9 to 15 the views found by id.
 */
class ItemEngineCardBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemEngineCardBinding(
    bindingComponent, root, 7,
    bindings[0] as View,
    bindings[1] as View,
    bindings[9] as ImageView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[10] as ImageView,
    bindings[4] as LabelsView,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[11] as View,
    bindings[12] as View,
    bindings[7] as View,
    bindings[13] as ImageView,
    bindings[8] as TextView,
    bindings[14] as View,
    bindings[15] as View
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds))

    /*
     * dirty flags: 0x1 title, 0x2 description, 0x4 showDesc, 0x8 homeURL, 0x10 showTime,
     * 0x20 simpleType, 0x40 showTags, 0x80 viewModel, 0x100 invalidate all
     */
    private var mDirtyFlags = -1L

    override var viewModel: EngineViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            notifyPropertyChanged(1)
            requestRebind()
        }

    init {
        lytRoot.tag = null
        lytDetail.tag = null
        tvTitle.tag = null
        tvContent.tag = null
        labels.tag = null
        tvUrl.tag = null
        tvTime.tag = null
        lytSimple.tag = null
        tvSimpleTitle.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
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
            viewModel = variable as EngineViewModel?
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only a whole-value change (field id 0) of one of the seven watched fields marks it dirty.
        if (fieldId != 0 || localFieldId !in 0..6) return false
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
        if (dirtyFlags and 0x181L != 0L) {
            val title = viewModel?.title
            updateRegistration(0, title)
            TextViewBindingAdapter.setText(tvTitle, title?.get())
            TextViewBindingAdapter.setText(tvSimpleTitle, title?.get())
        }
        if (dirtyFlags and 0x182L != 0L) {
            val description = viewModel?.description
            updateRegistration(1, description)
            TextViewBindingAdapter.setText(tvContent, description?.get())
        }
        if (dirtyFlags and 0x184L != 0L) {
            val showDesc = viewModel?.showDesc
            updateRegistration(2, showDesc)
            tvContent.visibility = if (safeUnbox(showDesc?.get())) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x188L != 0L) {
            val homeURL = viewModel?.homeURL
            updateRegistration(3, homeURL)
            TextViewBindingAdapter.setText(tvUrl, homeURL?.get())
        }
        if (dirtyFlags and 0x190L != 0L) {
            val showTime = viewModel?.showTime
            updateRegistration(4, showTime)
            TextViewBindingAdapter.setText(tvTime, showTime?.get())
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            val simpleType = viewModel?.simpleType
            updateRegistration(5, simpleType)
            val simple = safeUnbox(simpleType?.get())
            lytSimple.visibility = if (simple) View.VISIBLE else View.GONE
            lytDetail.visibility = if (simple) View.GONE else View.VISIBLE
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            val showTags = viewModel?.showTags
            updateRegistration(6, showTags)
            labels.visibility = if (safeUnbox(showTags?.get())) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivType, 9)
            put(R.id.ivImg, 10)
            put(R.id.lytDetailSelected, 11)
            put(R.id.lytDetailArchive, 12)
            put(R.id.ivSimpleType, 13)
            put(R.id.lytSimpleSelected, 14)
            put(R.id.lytSimpleArchive, 15)
        }
    }
}
