/*
 * Wraps one cloud visit record as a list item, copying its title and home URL into observable
 * fields once for binding.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.data.bean.CloudVisitBean
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener

class HistoryCloudItemViewModel(engine: CloudVisitBean, var clickListener: VistableOnclickListener) : Vistable {
    override fun type(factory: TypeFactory): Int = factory.type(this)

    var title = ObservableField<String>()
    var homeUrl = ObservableField<String>()
    var bean: CloudVisitBean = engine

    /**
     * Later changes to bean are not pushed into title or homeUrl.
     */
    init {
        engine?.let {
            title.set(it.title)
            homeUrl.set(it.homeUrl)
        }
    }
}
