/*
 * Epoxy model for a loading-more row, built through LoadingMore_ as the loadingMore extension
 * does; its bind and unbind overrides only delegate to the base model.
 */
package pro.caldedex.androidapp.ui.recyclebin

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import pro.caldedex.androidapp.common.CaldedexItemHolder

abstract class LoadingMore : EpoxyModelWithHolder<LoadingMore.Holder>() {
    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        super.bind(holder, previouslyBoundModel)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    /**
     * Adds nothing to CaldedexItemHolder.
     */
    class Holder : CaldedexItemHolder()

    companion object {
        private const val TAG = "qwe"
    }
}
