package pro.caldedex.androidapp.ui.feature

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import unnamed.Dimens

/**
 * Clips an introduction page's picture to a rounded rectangle.
 */
class FeatureIntroductionOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, Dimens.dp(16).toFloat())
    }
}
