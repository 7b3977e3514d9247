package pro.caldedex.androidapp.recycler.viewmodel

import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener

/**
 * One suggested cover image of a card: its source address, whether it is the chosen one, and who
 * hears a tap on it (SuggestCoverViewHolder).
 */
class SuggestCoverViewModel(
    var src: String?,
    var isSelected: Boolean,
    var clickListener: VistableOnclickListener?
) : Vistable {

    override fun type(factory: TypeFactory): Int = factory.type(this)
}
