package pro.caldedex.androidapp.db

interface RoomKeyValueDao {

    fun getKeyValue(key: String): KeyValue?

    // Returns an empty string when the key or its value is missing
    fun get(key: String): String {
        return getKeyValue(key)?.value.orEmpty()
    }

    fun put(keyValue: KeyValue)

    /**
     * Wraps the key and value in a KeyValue and stores it through put(keyValue).
     */
    fun put(key: String, value: String) {
        put(KeyValue(key = key, value = value))
    }

    fun delete(key: String)
}
