/*
 * Wraps a single Font value and declares an empty companion object.
 */
package unnamed

import pro.caldedex.androidapp.db.Font

class FontHolder(val font: Font) {
    companion object
}
