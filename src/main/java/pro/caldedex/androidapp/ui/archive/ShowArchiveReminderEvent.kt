/*
 * Declares a stateless event class whose only member is a private log tag.
 */
package pro.caldedex.androidapp.ui.archive

class ShowArchiveReminderEvent {

    companion object {
        private const val TAG = "ShowArchiveReminderEvent"
    }
}
