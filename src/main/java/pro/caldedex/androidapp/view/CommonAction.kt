package pro.caldedex.androidapp.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pro.caldedex.androidapp.R

/**
 *
 * 公共行为
 */
data class CommonAction(
    val title: String,
    @ColorRes
    val textColor: Int = R.color.text_gray,
    @DrawableRes
    val iconRes: Int? = null,
    @ColorRes
    val iconColor: Int = R.color.text_gray,
    val selected: Boolean = false,
    val data: Any? = null,
    @ColorRes
    val textColorList: Int? = null,
)
