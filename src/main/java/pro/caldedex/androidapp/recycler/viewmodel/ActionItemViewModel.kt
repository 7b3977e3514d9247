/*
 * Builds a list item from an ActionBean. init stores the bean and the listener, then initData
 * copies the bean's id, res, enable and select values and resolves its name through ResourceUtils
 * into an observable field.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.data.ActionBean
import pro.caldedex.androidapp.utils.ResourceUtils

open class ActionItemViewModel(actionBean: ActionBean, onclickListener: VistableOnclickListener?) : ActionEditVistable() {
    var id: Int?=null
    var res: Int?=null
    var name: ObservableField<String> = ObservableField()
    // Its setter takes another JVM name: Vistable already declares setEnable(boolean).
    @set:JvmName("setEnableState")
    var enable: Boolean = true
    var select: Boolean = false
    var bean: ActionBean? = null
    var clickListener: VistableOnclickListener? = null

    init {
        this.bean = actionBean
        clickListener = onclickListener
        // initData is open and runs during construction, so a subclass override runs before that
        // subclass's own property initializers.
        initData()
    }

    protected open fun initData() {
        bean!!.let {
            id = it.id
            res = it.res
            name.set(ResourceUtils.getString(it.name))
            enable = it.isEnable
            select = it.isSelect
            // showEdit is false only for id exactly -1. For example, id 3 or a null id sets it
            // true.
            if(id == null || id != -1){
                showEdit.set(true)
            }else{
                showEdit.set(false)
            }
        }
    }

    override fun type(factory: TypeFactory): Int {
        return factory.type(this)
    }
}
