/*
 * Epoxy model for the recycle bin's header row; each bind passes the empty flag to Holder.init,
 * which picks the title text.
 */
package pro.caldedex.androidapp.ui.recyclebin

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexItemHolder
import pro.caldedex.androidapp.databinding.RecyclebinHeaderBinding
import pro.caldedex.androidapp.utils.EpoxyHolderBindingDelegate
import pro.caldedex.androidapp.utils.setTextRes

abstract class RecycleBinHeader : EpoxyModelWithHolder<RecycleBinHeader.Holder>() {

    /**
     * Set before binding; true switches the header to the empty-bin message, false shows the
     * normal title.
     */
    var empty = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.init(empty)
    }

    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        super.bind(holder, previouslyBoundModel)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    class Holder : CaldedexItemHolder() {

        private val viewBinding by EpoxyHolderBindingDelegate(
            RecyclebinHeaderBinding::class.java
        )

        /**
         * Sets titleText from string resources through setTextRes: recycle_bin_header when empty
         * is false, recycle_bin_empty when true.
         */
        fun init(empty:Boolean){
            if(!empty)
                viewBinding.titleText.setTextRes(R.string.recycle_bin_header)
            else
                viewBinding.titleText.setTextRes(R.string.recycle_bin_empty)
        }
    }

    companion object {
        private const val TAG = "qwe"
    }
}
