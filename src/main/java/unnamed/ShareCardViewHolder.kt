/*
 * Shows a selectable share card in a list row. A full bind attaches the click listener and image,
 * then applies the tint and, for a highlighted item, a pulse animation. A bind against an earlier
 * item reapplies that state only when the selection flag differs. The model and onClickListener
 * must be assigned before any bind, since reading an unset lateinit property throws.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import pro.caldedex.androidapp.databinding.ItemContentShareCardBinding

abstract class ShareCardViewHolder : BaseViewHolderAdapter<ShareCardHolder>() {

    lateinit var model: Selectable2

    lateinit var onClickListener: View.OnClickListener

    override fun onBind(holder: ShareCardHolder) {
        super.onBind(holder)
        holder.bind(model, onClickListener)
    }

    /**
     * The item must be a ShareCardItemModel or the cast throws. When the selection is unchanged, a
     * change in highlight alone does not replay the animation here.
     */
    override fun onBind(holder: ShareCardHolder, item: ModelShareCard) {
        // Only refresh the state when the selection changed since the previous bind
        if((item as ShareCardItemModel).holderData.isSelected() != model.isSelected()) {
            holder.updateState(model)
        }
    }

    override fun unbindView(holder: ShareCardHolder) {
        super.unbindView(holder)
        // Clearing the listener stops a recycled row from still calling the previous card's
        // listener.
        holder.itemView.setOnClickListener(null)
    }

    class ShareCardHolder : ViewBindingHolder() {
        val viewBinding by ViewBindingFactory(ItemContentShareCardBinding::class.java)

        fun updateState(item: Selectable2) {
            val viewBinding = viewBinding
            // The tint depends only on selection: a colour resource when selected, a fixed parsed
            // colour otherwise.
            val tintRes = when {
                item.isSelected() -> getColor(2131100695, itemView)
                else -> Color.parseColor("#a9aaab")
            }
            viewBinding.shareCardImage.background.setTint(tintRes)

            // The image shrinks to 0.9 over 150 ms with acceleration, then the end action grows it
            // back to 1 over another 150 ms with deceleration, 300 ms in all.
            if(item.isHighlighted()) {
                val anim = 150L
                viewBinding.shareCardImage.animate()
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .setDuration(anim)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction {
                        animateScale(viewBinding, 1f, anim)
                    }
                    .start()
            }
        }

        fun bindImage(item: Selectable2, listener: View.OnClickListener?) {
            itemView.setOnClickListener(listener)
            viewBinding.shareCardImage.setImageResource(item.getImageResId())
        }

        fun bind(item: Selectable2, listener: View.OnClickListener?) {
            bindImage(item, listener)
            // Every full bind runs updateState, so a highlighted item pulses each time it is fully
            // bound.
            updateState(item)
        }

        private fun animateScale(viewBinding: ItemContentShareCardBinding, scale: Float, anim: Long) {
            viewBinding.shareCardImage.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(anim)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    companion object InfoSession
}
