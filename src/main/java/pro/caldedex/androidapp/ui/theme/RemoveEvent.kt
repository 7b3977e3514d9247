/*
 * Holds a single Font, exposed through a read-only property.
 */
package pro.caldedex.androidapp.ui.theme

import pro.caldedex.androidapp.db.Font

class RemoveEvent(font: Font) {

    val font = font

}
