/*
 * A title row with no fields; its only member hands itself to the factory to get its view type.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable

open class CollectGroupTitleViewModel : Vistable {

    override fun type(factory: TypeFactory): Int {
        return factory.type(this)
    }
}
