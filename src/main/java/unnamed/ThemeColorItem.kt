package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One card style of the highlight widget (ThemeColorRepository.themeColorItems): its preview and
 * name in the style picker, the template index the share image uses, and the widget's background,
 * text and title colours with its header and share icons. When [isColorRes] is true the colours
 * are colour resource ids that still need resolving; otherwise they are colour values. The note
 * under the highlight takes the softer title colour.
 */
data class ThemeColorItem(
    @DrawableRes val previewRes: Int,
    @StringRes val nameRes: Int,
    val id: Int,
    val backgroundColor: Int,
    @DrawableRes val backgroundRes: Int,
    val textColor: Int,
    val titleColor: Int,
    val isColorRes: Boolean,
    @DrawableRes val coverRes: Int,
    @DrawableRes val shareIconRes: Int,
) {
    /** The share image template that opens with this style. */
    val shareImageIndex: Int
        get() = id
}
