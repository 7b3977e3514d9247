/*
 * Reuses UrlActionViewModel's fields unchanged; overriding type passes this item, typed as the
 * subclass, to the TypeFactory.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.VistableOnclickListener

open class UrlActionItemViewModel(actionBean: CustomUrlAction, onclickListener: VistableOnclickListener?) : UrlActionViewModel(
    actionBean,
    onclickListener
) {
    override fun type(factory: TypeFactory): Int {
        return factory.type(this)
    }
}
