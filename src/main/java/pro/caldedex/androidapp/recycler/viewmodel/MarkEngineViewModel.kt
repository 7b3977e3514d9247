/*
 * Adds a mark count label to the engine item, built after the parent's initData fills its fields.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.ResourceUtils

class MarkEngineViewModel(engine: SearchEngineWithExtras, onclickListener: VistableOnclickListener?) : EngineViewModel(engine, onclickListener) {

    /**
     * Assigned only in initData, so reading it earlier throws.
     */
    lateinit var markCountStr: ObservableField<String>

    override fun initData() {
        super.initData()
        markCountStr = ObservableField()
        if (showMarks.get()!!)
            // A count of 3 gives "3" followed by the count_mark string.
            markCountStr.set(markCount.get().toString() + ResourceUtils.getString(R.string.count_mark))
    }

}
