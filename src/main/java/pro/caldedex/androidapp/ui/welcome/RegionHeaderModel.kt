/*
 * Epoxy model for a region section title. Epoxy's processor generates RegionHeaderModel_ from this
 * abstract class and its layout. The data attribute holds the title text, and binding writes it
 * into the holder's view binding.
 */
package pro.caldedex.androidapp.ui.welcome

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexItemHolder
import pro.caldedex.androidapp.databinding.WelcomeRegionHeaderBinding
import pro.caldedex.androidapp.utils.EpoxyHolderBindingDelegate

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.welcome_region_header)
abstract class RegionHeaderModel : EpoxyModelWithHolder<RegionHeaderModel.Holder>() {

    @EpoxyAttribute
    var data: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.init(data)
    }

    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        // Epoxy's default partial bind calls the full bind above, so a diff-driven rebind still
        // updates the title.
        super.bind(holder, previouslyBoundModel)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    class Holder : CaldedexItemHolder() {

        /**
         * Resolved lazily from the generated binding class through the shared holder delegate.
         */
        private val viewBinding: WelcomeRegionHeaderBinding by EpoxyHolderBindingDelegate(WelcomeRegionHeaderBinding::class.java)

        fun init(data: String) {
            viewBinding.headerTitle.setText(data)
        }
    }
}
