/*
 * Keeps two engine ids in UserPrefs.INSTANCE: an interrupted id set by saveTemp, and a temporary
 * id that resumeInterrupted fills by moving the interrupted id over; removeTemp and
 * clearInterrupted reset them to empty strings.
 */
package pro.caldedex.androidapp.data

import unnamed.UserPrefs

object ContinueReading {
    private const val DELIMITER = ","

    val interruptedEngineId: String
        get() = UserPrefs.INSTANCE.getInterruptedEndingId()

    /**
     * A matching interrupted id is cleared at any progress, but a matching temporary id only above
     * 0.95, so 0.96 clears both while 0.5 clears only the first.
     */
    fun removeTemp(engineId: String?, progress: Float) {
        if (engineId == UserPrefs.INSTANCE.getInterruptedEndingId()) {
            UserPrefs.INSTANCE.setInterruptedEndingId("")
        }
        // The temporary engine is only dropped once it has been read almost to the end
        if (UserPrefs.INSTANCE.getInterruptedEndingTemp() == engineId && progress > 0.95f) {
            UserPrefs.INSTANCE.setInterruptedEndingTemp("")
        }
    }

    fun resumeInterrupted() {
        val engineId = UserPrefs.INSTANCE.getInterruptedEndingId()
        if (!engineId.isNullOrEmpty()) {
            UserPrefs.INSTANCE.setInterruptedEndingTemp(engineId)
        }
        UserPrefs.INSTANCE.setInterruptedEndingId("")
    }

    fun saveTemp(enginId: String?) {
        UserPrefs.INSTANCE.setInterruptedEndingId(enginId)
    }

    fun clearInterrupted() {
        UserPrefs.INSTANCE.setInterruptedEndingId("")
        UserPrefs.INSTANCE.setInterruptedEndingTemp("")
    }
}
