/*
 * Binds a recycle-bin header whose title shows one of two string resources, chosen by the
 * adapter's headerVisible flag each time a holder is fully bound.
 */
package unnamed

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.RecyclebinHeaderBinding

abstract class RecycleBinHeaderHolder() :
    BaseViewHolderAdapter<RecycleBinHeaderHolder.HeaderBindingHolder>() {

    companion object

    /**
     * Read only in the full bind below; the payload override here does not call bindTitle, so a
     * payload-only rebind keeps the previous title.
     */
    var headerVisible: Boolean = false

    override fun onBindViewHolder(
        holder: HeaderBindingHolder,
    ) {
        super.onBindViewHolder(holder)
        holder.bindTitle(headerVisible)
    }

    override fun onBindViewHolderWithPayload(
        holder: HeaderBindingHolder,
        item: ItemData,
    ) {
        super.onBindViewHolderWithPayload(holder, item)
    }

    open fun releaseHeader(holder: HeaderBindingHolder) {
        super.onReleaseViewHolder(holder)
    }

    class HeaderBindingHolder : ViewBindingHolder() {
        private val viewBindingFactory =
            ViewBindingFactory(RecyclebinHeaderBinding::class.java)

        /**
         * Obtained through the factory's property delegate.
         */
        private val viewBinding: RecyclebinHeaderBinding by viewBindingFactory

        fun bindTitle(headerVisible: Boolean) {
            // False selects first_text and true selects second_text.
            if (!headerVisible) {
                setTextFromRes(viewBinding.titleText, R.string.first_text)
            } else {
                setTextFromRes(viewBinding.titleText, R.string.second_text)
            }
        }

    }
}
