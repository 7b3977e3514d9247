package pro.caldedex.androidapp.db

interface KeyValueDao {

    /**
     * The result is nullable, so callers must handle a missing value.
     */
    fun get(key: String): String?

    fun delete(key: String)

    // Stores the value under the given key
    fun put(key: String, value: String)
}
