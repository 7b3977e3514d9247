/*
 * Checks the review reminder end to end: it seeds one card and one highlight, turns the reminder
 * on, has the scheduler set an alarm, then hands that alarm's broadcast to the receiver. The
 * posted notification must carry the highlight's text and open its link through the trampoline.
 * Results may appear off the calling thread, so each one is polled.
 */
package pro.caldedex.androidapp.service

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.MarkReviewRemind
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import unnamed.AppDatabaseHolder
import unnamed.MarkReviewScheduler

/**
 * Highlight review (job 24): with the reminder on, an alarm is set for a local highlight; when it
 * fires, MarkReviewBroadcastReceiver posts the notification that opens caldedex://highlight?id=
 * through TrampolineActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class MarkReviewReminderTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Drains the main looper and then reads, up to 200 times with a 20 ms sleep after each miss,
     * so it returns null after about four seconds. Callers turn that null into an assertion
     * failure.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun reviewAlarm_firesTheHighlightNotification() {
        val db = AppDatabaseHolder.getDatabase()
        runBlocking(Dispatchers.IO) {
        // the reminder picks one of the local highlights: only this test's
        db.clearAllTables()
        db.searchEngineDao().insert(SearchEngine().apply { userSearchEngineID = "r1"; title = "Tides" })
        db.markDao().insert(Mark("r1", "hm1").apply { text = "The tide turns twice a day" })
        }
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The reminder is on, with a window from 0:00 to 23:59 and five reminders, so a slot lies
        // ahead whatever the clock reads when the test runs.
        MarkReviewRemind.save(MarkReviewRemind(true, 0, 0, 23, 59, 5))

        MarkReviewScheduler.scheduleRemind()
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = waitFor { alarms.peekNextScheduledAlarm() }
        assertNotNull("no review alarm was set", alarm)

        // the alarm's broadcast, as the system delivers it to the receiver
        val fired = shadowOf(alarm!!.operation).savedIntent
        // Robolectric never fires alarms, so the intent saved in the alarm's PendingIntent is
        // checked to target the receiver and then passed to onReceive directly.
        assertEquals(MarkReviewBroadcastReceiver::class.java.name, fired.component!!.className)
        MarkReviewBroadcastReceiver().onReceive(context, fired)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val posted = waitFor { notifications.allNotifications.firstOrNull() }
        assertNotNull("the receiver posted no notification", posted)
        // android.text is the notification extra that holds the body text.
        assertEquals("The tide turns twice a day", posted!!.extras.getCharSequence("android.text").toString())
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(TrampolineActivity::class.java.name, opens.component!!.className)
        // hm1 is the mark inserted above, so this link points at exactly that highlight.
        assertEquals("caldedex://highlight?id=hm1", opens.data.toString())
    }
}
