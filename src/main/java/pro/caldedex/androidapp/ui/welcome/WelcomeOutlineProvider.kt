package pro.caldedex.androidapp.ui.welcome

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.quaravex.ktx.dpF

/**
 * Rounds the corners of an intro page's video (with clipToOutline set on the view).
 */
class WelcomeOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, 12.dpF)
    }
}
