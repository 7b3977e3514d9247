/*
 * Wraps a dated group of cloud visits as one list item, turning its date into a bound title
 * through TimeUtil and exposing the group's visits as list.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.data.bean.CloudVisitBean
import com.caldedex.data.bean.CloudVisitHistroyBean
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.utils.TimeUtil

class HistoryCloudVisitViewModel(engine: CloudVisitHistroyBean, var clickListener: VistableOnclickListener) : Vistable {

    override fun type(factory: TypeFactory): Int = factory.type(this)

    var title: ObservableField<String> = ObservableField()
    var bean: CloudVisitHistroyBean = engine
    /**
     * Null until init assigns the bean's list.
     */
    var list: List<CloudVisitBean>? = null

    init {
        engine?.let {
            title.set(TimeUtil.converHistoryData(it.date))
            list = it.list
        }
    }
}
