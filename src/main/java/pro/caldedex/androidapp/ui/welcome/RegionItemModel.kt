/*
 * Epoxy model for one selectable region row. A full bind writes the localized name, the check icon
 * and the background, and attaches the click listener. A partial rebind refreshes only these
 * visuals, and unbind detaches the listener.
 */
package pro.caldedex.androidapp.ui.welcome

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quaravex.ktx.setRightDrawable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexItemHolder
import pro.caldedex.androidapp.data.RegionItem
import pro.caldedex.androidapp.databinding.WelcomeRegionItemBinding
import pro.caldedex.androidapp.utils.EpoxyHolderBindingDelegate

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.welcome_region_item)
abstract class RegionItemModel : EpoxyModelWithHolder<RegionItemModel.Holder>() {

    @EpoxyAttribute
    lateinit var data: RegionItem

    /**
     * DoNotHash leaves the listener out of Epoxy's change detection, so a new listener instance
     * alone does not count as a change to the model.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.init(data, onClickListener)
    }

    // Partial rebind: refreshes the content and keeps the click listener already set
    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        // super is not called, so the full bind is skipped and the listener argument takes its
        // null default.
        holder.init(data)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Stops a recycled view from firing the previous row's click.
        holder.itemView.setOnClickListener(null)
    }


    class Holder : CaldedexItemHolder() {

        private val viewBinding: WelcomeRegionItemBinding by EpoxyHolderBindingDelegate(WelcomeRegionItemBinding::class.java)

        fun init(data: RegionItem, onClickListener: View.OnClickListener? = null) {
            viewBinding.itemTitle.setText(data.nameLocale)
            // Both the checked and unchecked cases set the icon and the background, so a recycled
            // view never keeps the look of the previous row.
            viewBinding.itemTitle.setRightDrawable(if (data.isChecked) R.mipmap.region_checked else 0)
            viewBinding.itemTitle.setBackgroundColor(if (data.isChecked) Color.parseColor("#EDEFF3") else Color.WHITE)
            // A null listener leaves the view's current listener in place.
            onClickListener?.let {
                itemView.setOnClickListener(it)
            }
        }
    }
}
