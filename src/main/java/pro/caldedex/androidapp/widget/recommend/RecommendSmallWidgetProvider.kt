/*
 * Subclasses RecommendBaseWidgetProvider and supplies only the small recommend widget layout
 * through the layoutId override.
 */
package pro.caldedex.androidapp.widget.recommend

import androidx.annotation.LayoutRes
import pro.caldedex.androidapp.R

class RecommendSmallWidgetProvider : RecommendBaseWidgetProvider() {

    @LayoutRes
    override fun layoutId(): Int = R.layout.layout_recommend_widget_small
}
