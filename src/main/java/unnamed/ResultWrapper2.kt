package unnamed

/**
 * One stored TTS offset of ReaderSettings: the key it belongs to and its timestamp. Gson writes
 * and reads it in the PREF_KEY_TTS_OFFSETS list.
 */
data class ResultWrapper2(val key: String, val timestamp: Long)
