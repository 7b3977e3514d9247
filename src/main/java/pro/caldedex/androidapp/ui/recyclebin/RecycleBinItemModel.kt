/*
 * Renders one recycle-bin card in an Epoxy list from a RecyclebinCollect and a click listener,
 * with the nested Holder writing every view through a view binding. A full bind runs initAll,
 * which calls initBase, initSelected and initTypeIcon in that order. A bind against a previously
 * bound model redraws only the selection overlay, and unbind removes the item click listener.
 */
package pro.caldedex.androidapp.ui.recyclebin

import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexItemHolder
import pro.caldedex.androidapp.databinding.ItemRecyclebinEngineCardBinding
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.EpoxyHolderBindingDelegate
import pro.caldedex.androidapp.utils.ImageUtils
import pro.caldedex.androidapp.utils.TimeUtil
import pro.caldedex.androidapp.utils.load

@EpoxyModelClass(layout = R.layout.item_recyclebin_engine_card)
abstract class RecycleBinItemModel : EpoxyModelWithHolder<RecycleBinItemModel.Holder>() {

    @EpoxyAttribute
    lateinit var model: RecyclebinCollect

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.initAll(model, onClickListener)
    }

    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        // The cast assumes the previous model is the generated subclass, whose model() returns the
        // RecyclebinCollect it was bound with.
        val diffModel = previouslyBoundModel as RecycleBinItemModel_
        // Only a change in isSelected is redrawn on this path; other field changes of the same
        // item are not rebound here.
        if (diffModel.model().isSelected != this.model.isSelected) {
            holder.initSelected(model)
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clears the listener so a recycled item view does not keep the click handler of the card
        // it showed before.
        holder.itemView.setOnClickListener(null)
    }

    class Holder : CaldedexItemHolder() {
        /**
         * The binding for the card layout is resolved through the delegate rather than inflated
         * here.
         */
        private val viewBinding by EpoxyHolderBindingDelegate(ItemRecyclebinEngineCardBinding::class.java)

        fun initBase(model: RecyclebinCollect, onClickListener: View.OnClickListener) = with(viewBinding) {
            itemView.setOnClickListener(onClickListener)
            labels.isVisible = !model.tags.isNullOrEmpty()
            if (!model.tags.isNullOrEmpty()) {
                tvContent.maxLines = 2
                labels.setLabels(model.tags) { view, _, tags ->
                    view?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    // A label shows the tag name, or an empty string when the tag or its name is
                    // null.
                    tags?.name ?: ""
                }
                labels.setOnLabelClickListener { _, _, _ -> }
            } else {
                tvContent.maxLines = 4
            }
            tvTitle.text = model.title
            tvContent.text = model.description
            // Same rule as the branch above: 2 description lines when tags exist, 4 when tags are
            // null or empty.
            tvContent.maxLines = if (model.tags.isNullOrEmpty()) 4 else 2
            // A null homeURL becomes an empty string and a null type becomes -1 before conversion.
            tvLink.text = DataUtils.convertHomeUrl(
                model.homeURL ?: "",
                model.type ?: -1,
                model.articleName
            )
            tvDotFirst.isVisible = false
            tvFolder.isVisible = false
            // The load is requested even for a null or blank cover; the next line then hides the
            // picture.
            ivPic.load(ImageUtils.getThumbImageUrl(model.cover))
            ivPic.isVisible = !model.cover.isNullOrBlank()
            // createTime is parsed with a pattern that has a colon before the milliseconds and a
            // zone offset, then turned into a descriptive time text.
            tvTime.text =
                TimeUtil.getDescriptionTimeSubcribeFromTimestamp(
                    TimeUtil.dataToTimestamp(
                        model.createTime,
                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                    )
                )
            tvGoodNum.text = (model.markCount ?: 0).toString()
            // A null count counts as 0, so 3 shows "3" while 0 or null hides the view.
            tvGoodNum.isVisible = (model.markCount ?: 0) > 0
            // A null starTarget counts as false, hiding the star.
            ivStar.isVisible = model.starTarget ?: false
        }


        fun initSelected(model: RecyclebinCollect) = with(viewBinding) {
            lytDetailSelected.isVisible = model.isSelected
        }

        fun initTypeIcon(model: RecyclebinCollect) = with(viewBinding) {
            // Types 1 to 6 map to fixed icons; any other value, including null, leaves the current
            // image unchanged.
            when (model.type) {
                0 -> {
                    ivType.setImageResource(R.mipmap.icon_cardtype_link)
                    // For type 0, a non-blank articleName replaces the link icon with the article
                    // icon.
                    if (!model.articleName.isNullOrBlank()) {
                        ivType.setImageResource(R.mipmap.icon_cardtype_article)
                    }
                }
                1 -> ivType.setImageResource(R.mipmap.icon_cardtype_cut)
                2 -> ivType.setImageResource(R.mipmap.icon_cardtype_note)
                3 -> ivType.setImageResource(R.mipmap.icon_cardtype_image)
                4 -> ivType.setImageResource(R.mipmap.icon_cardtype_audio)
                5 -> ivType.setImageResource(R.mipmap.icon_cardtype_video)
                6 -> ivType.setImageResource(R.mipmap.icon_cardtype_file)
            }
        }

        fun initAll(model: RecyclebinCollect, onClickListener: View.OnClickListener) {
            initBase(model, onClickListener)
            initSelected(model)
            initTypeIcon(model)
        }
    }

    companion object {
        private const val TAG = "RecycleBinItemModel"
    }
}
