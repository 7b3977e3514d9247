/*
 * Chooses how a modal card shows its cover, either as a text label or as an image, based on the
 * condition bean's cover type. refreshCoverIcon reads conditionBean, which must be assigned first,
 * and in every branch makes exactly one of ivIcon and tvIcon visible.
 */
package pro.caldedex.androidapp.ui.main

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.CoverImageHelper

class CreateAiCardPopup : CaldedexBaseModalCard(), View.OnClickListener {

    /**
     * Must be set before refreshCoverIcon runs, because that method dereferences it with !! and
     * throws if it is null.
     */
    @JvmField
    var conditionBean: AisearchConditionBean? = null


    fun refreshCoverIcon() {
        when (conditionBean!!.coverType) {
            1 -> {
                // text cover
                ivIcon!!.visibility = View.GONE
                tvIcon!!.visibility = View.VISIBLE
                // Empty content leaves whatever text tvIcon already held.
                if (!TextUtils.isEmpty(conditionBean!!.coverContent)) {
                    tvIcon!!.text = conditionBean!!.coverContent
                }
            }
            2 -> {
                // image cover
                ivIcon!!.visibility = View.VISIBLE
                tvIcon!!.visibility = View.GONE
                if (!TextUtils.isEmpty(conditionBean!!.coverContent)) {
                    Glide.with(context)
                        .load(CoverImageHelper.toCoverUrl(conditionBean!!.coverContent))
                        .into(ivIcon!!)
                    if (conditionBean!!.isCoverAdaptive) {
                        CoverImageHelper.adaptCover(context, ivIcon)
                    } else {
                        // Removes any color filter previously applied to the view.
                        ivIcon!!.clearColorFilter()
                    }
                }
            }
            else -> {
                // default icon
                ivIcon!!.visibility = View.VISIBLE
                // Any cover type other than 1 or 2, such as 0, falls back to the bundled card
                // icon.
                tvIcon!!.visibility = View.GONE
                ivIcon!!.setImageResource(R.mipmap.ic_ail_feed_card)
            }
        }
    }

}
