/*
 * Holds a single Font, set at construction and read-only afterwards.
 */
package pro.caldedex.androidapp.ui.theme

import pro.caldedex.androidapp.db.Font

class RenameEvent(newFont: Font) {

    val newFont = newFont

    companion object {
        private const val TAG = "RenameEvent"
    }

}
