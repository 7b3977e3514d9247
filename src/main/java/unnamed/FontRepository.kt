/*
 * Defines name-keyed storage for Font records, with rename built from findByName and save.
 */
package unnamed

import pro.caldedex.androidapp.db.Font

interface FontRepository {
    val all: List<Font>
    val extras: List<Font>

    fun save(font: Font)

    fun findByName(name: String): Font?

    fun rename(name: String, newName: String) {
        val font = findByName(name)
        // An unknown name leaves storage untouched, with no error.
        if (font != null) {
            save(font.copy(newName))
        }
    }

    fun deleteByName(name: String)
}
