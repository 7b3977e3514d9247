/*
 * Pairs a group with its click listener as a list item, with no bound fields; its view type comes
 * from the factory.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener

class HomeChildGroupViewModel(val data: GroupBean, val listener: VistableOnclickListener) : Vistable{
    override fun type(factory: TypeFactory): Int = factory.type(this)

}
