/*
 * Declares font lookups, insertion and deletion by key, with changeName built on top of them.
 */
package pro.caldedex.androidapp.db

interface FontDao {

    fun getAll(): List<Font>

    fun get(displayName: String): Font

    fun getExtras(): List<Font>

    fun getByKey(key: String): Font?

    fun getByName(name: String): Font?

    fun insert(font: Font)

    fun deleteByKey(key: String)

    /**
     * Re-inserts font.copy(name) for the font with this key. An unknown key changes nothing.
     */
    fun changeName(key: String, name: String) {
        val font = getByKey(key)
        if (font != null) {
            insert(font.copy(name))
        }
    }
}
