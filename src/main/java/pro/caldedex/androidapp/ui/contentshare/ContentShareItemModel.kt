/*
 * Epoxy model that renders one content-share template as a card in a list. A full bind sets the
 * click listener, the preview icon and the selection tint. A rebind against an earlier model
 * refreshes only the selection, and only when the selected flag differs, so the icon and listener
 * stay as they were. Unbinding clears the click listener.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexItemHolder
import pro.caldedex.androidapp.databinding.ItemContentShareCardBinding
import pro.caldedex.androidapp.utils.EpoxyHolderBindingDelegate
import pro.caldedex.androidapp.utils.resColor

abstract class ContentShareItemModel : EpoxyModelWithHolder<ContentShareItemModel.Holder>() {

    companion object {
        private const val TAG = "RecycleBinItemModel"
    }

    /**
     * Both lateinit fields must be set before Epoxy binds this model, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: ContentShareTemplate

    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.initAll(model, onClickListener)
    }

    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        // Assumes the earlier model is a ContentShareItemModel_; any other type makes this cast
        // throw ClassCastException.
        previouslyBoundModel as ContentShareItemModel_
        if (previouslyBoundModel.model().selected != model.selected)
            holder.initSelected(model)
    }


    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.itemView.setOnClickListener(null)
    }

    class Holder : CaldedexItemHolder() {
        private val viewBinding by EpoxyHolderBindingDelegate(ItemContentShareCardBinding::class.java)

        fun initSelected(model: ContentShareTemplate) {
            viewBinding.apply {
                // Selected cards are tinted with the theme_lo color resource, unselected ones with
                // a fixed gray.
                val color =
                    if (model.selected) R.color.theme_lo.resColor(shareCardImage.context) else
                        Color.parseColor("#a9aaab")
                viewBinding.shareCardImage.background.setTint(color)

                // Only selection pulses: 150 ms shrinking to 90% scale, then 150 ms back to full
                // size, about 300 ms in total; deselection just changes the tint.
                if (model.selected) {
                    shareCardImage.animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(150)
                        .setInterpolator(AccelerateInterpolator())
                        .withEndAction {
                            shareCardImage.animate().scaleX(1f).scaleY(1f)
                                .setDuration(150)
                                .setInterpolator(DecelerateInterpolator()).start()
                        }.start()
                }
            }
        }


        fun initBase(model: ContentShareTemplate, onClickListener: View.OnClickListener) {
            itemView.setOnClickListener(onClickListener)
            viewBinding.shareCardImage.setImageResource(model.previewIcon)
        }

        fun initAll(model: ContentShareTemplate, onClickListener: View.OnClickListener) {
            initBase(model, onClickListener)
            initSelected(model)
        }
    }
}
