package unnamed

import pro.caldedex.androidapp.constants.RegionConstants

/**
 * App-wide switches that the screens read.
 */
object AppConfig {

    /**
     * Whether the search screen offers its "Ask AI about your content" row (the AI answer search):
     * only the international service answers it, so the China build shows the plain row.
     */
    fun isCompactMode(): Boolean = !RegionConstants.runtimeRegionIsChina
}
