/*
 * Base list item holding an observable showEdit flag; type() hands itself to the factory to get
 * its view type.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable

open class ActionEditVistable : Vistable {
    var showEdit: ObservableField<Boolean> = ObservableField()

    override fun type(factory: TypeFactory): Int {
        return factory.type(this)
    }
}
