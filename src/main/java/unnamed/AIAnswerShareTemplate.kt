/*
 * Bundles drawable resource ids and packed color ints into one fixed style value, with a mutable
 * id and selected flag that satisfy Selectable2.
 */
package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Because this is a data class, equals and hashCode also cover id and selected, so toggling
 * selection changes equality.
 */
data class AIAnswerShareTemplate(
    @DrawableRes override val previewIcon: Int,
    @ColorInt val backgroundColor: Int,
    val actionLightStyle: Boolean,
    @DrawableRes val contentBackgroundRes: Int,
    @ColorInt val contentBackgroundColor: Int,
    @DrawableRes val headerRes: Int,
    @DrawableRes val dividerRes: Int,
    @DrawableRes val footerRes: Int,
    @DrawableRes val footerResQR: Int,
    @ColorInt val contentColor: Int,
    @ColorInt val answerColor: Int,
    @ColorInt val qrCodeTintColor: Int,

    override var id: Int = 0,
    override var selected: Boolean = false,
) : Selectable2
