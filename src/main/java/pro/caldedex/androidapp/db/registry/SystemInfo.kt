/*
 * Snapshot of six device-size and archive-prompt settings, filled from SystemInfoRegistry.
 */
package pro.caldedex.androidapp.db.registry

class SystemInfo(
    val safeStatusBarHeight: Int,
    val navigationBarHeight: Int,
    val lastIsBackground: Boolean,
    val needConfirmWhenDeleteSingleCard: Boolean,
    val archiveReminder: Int,
    val archiveNotification: Int
) {
    /**
     * Reminder values run 0 to 2 and notification values 0 to 1. The registry defaults to SHOW for
     * the reminder and HIDE for the notification.
     */
    companion object {
        const val ARCHIVE_REMINDER_HIDE = 0
        const val ARCHIVE_REMINDER_SHOW = 1

        const val ARCHIVE_REMINDER_DEFER = 2
        const val ARCHIVE_NOTIFICATION_HIDE = 0
        const val ARCHIVE_NOTIFICATION_SHOW = 1
    }
}
