/*
 * Wraps a WhiteBean as a recycler item. Construction calls initData only when the bean is present,
 * copying the id, URL, favicon and type. type hands the item to the TypeFactory.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.data.bean.WhiteBean
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener

open class WhiteBeanViewModel(engine: WhiteBean, onclickListener: VistableOnclickListener?) : Vistable {
    var id: String? = null
    var type = 0
    var favicon: String? = null

    var url = ObservableField<String>()
    var showHost = ObservableField<Boolean>()
    var bean: WhiteBean? = engine
    var clickListener: VistableOnclickListener? = onclickListener

    init {
        if (bean != null) {
            initData()
        }
    }

    /**
     * Reads bean with !!, so this relies on the init block's null check before it is called.
     */
    protected open fun initData() {
        id = bean!!.id
        url.set(bean!!.url)
        // Only bean type 1 shows the host; every other type hides it.
        if (bean!!.type == 1) {
            showHost.set(true)
        } else {
            showHost.set(false)
        }
        favicon = bean!!.favicon
        type = bean!!.type
    }

    override fun type(factory: TypeFactory): Int {
        return factory.type(this)
    }
}
