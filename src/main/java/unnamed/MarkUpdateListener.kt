package unnamed

import com.caldedex.data.entity.Mark

/**
 * What MarkEditPopup reports when a highlight's note, color or source changes; the screen that
 * opened it sends the update.
 */
fun interface MarkUpdateListener {
    fun onUpdate(mark: Mark, noteText: String, colorType: Int, sourceType: Int)
}
