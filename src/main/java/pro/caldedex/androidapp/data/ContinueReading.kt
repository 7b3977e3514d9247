package pro.caldedex.androidapp.data

import unnamed.UserPrefs

object ContinueReading {
    private const val DELIMITER = ","

    val interruptedEngineId: String
        get() = UserPrefs.getInterruptedEngineId()

    fun removeTemp(engineId: String?, progress: Float) {
        // Any progress clears the interrupted id; the temp id below needs more.
        if (engineId == UserPrefs.getInterruptedEngineId()) {
            UserPrefs.setInterruptedEngineId("")
        }
        // The temporary engine is only dropped once it has been read almost to the end
        if (UserPrefs.getTempEngineId() == engineId && progress > 0.95f) {
            UserPrefs.setTempEngineId("")
        }
    }

    /**
     * Promotes the interrupted id to the temp engine, then always empties the interrupted slot.
     */
    fun resumeInterrupted() {
        val engineId = UserPrefs.getInterruptedEngineId()
        if (!engineId.isNullOrEmpty()) {
            UserPrefs.setTempEngineId(engineId)
        }
        UserPrefs.setInterruptedEngineId("")
    }

    /**
     * Stores the id as interrupted, not as temp; resumeInterrupted promotes it.
     */
    fun saveTemp(enginId: String?) {
        UserPrefs.setInterruptedEngineId(enginId)
    }

    fun clearInterrupted() {
        UserPrefs.setInterruptedEngineId("")
    }
}
