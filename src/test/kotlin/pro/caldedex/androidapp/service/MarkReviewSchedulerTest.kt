/*
 * Pins two rules of the review reminder: where nextRemindTime places the next slot inside the
 * daily window, and the on/off switch. With the switch off, scheduling sets no alarm. With it on,
 * an alarm appears, and cancelRemind removes it.
 */
package pro.caldedex.androidapp.service

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.MarkReviewRemind
import unnamed.AppDatabaseHolder
import unnamed.MarkReviewScheduler
import java.util.Calendar

/** The rules the review reminders (job 24) rest on: when the next one comes, and the switch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class MarkReviewSchedulerTest {

    /**
     * Milliseconds for a fixed day plus day days at hour:minute, with seconds and milliseconds
     * zeroed so results compare exactly.
     */
    private fun at(hour: Int, minute: Int = 0, day: Int = 0) = Calendar.getInstance().apply {
        set(2026, Calendar.MARCH, 10 + day, hour, minute, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun reminders_areSpreadEvenlyOverTheWindow_andMoveToTomorrowAfterIt() {
        // three reminders between 9:00 and 21:00: 9, 15 and 21 o'clock
        val remind = MarkReviewRemind(true, 9, 0, 21, 0, 3)
        // Three reminders over 9:00 to 21:00 are spaced (21 − 9) / (3 − 1) = 6 hours apart. At
        // 7:00 the first slot is next, and at 9:30 the next one is 15:00.
        assertEquals(at(9), MarkReviewScheduler.nextRemindTime(remind, at(7)))
        assertEquals(at(15), MarkReviewScheduler.nextRemindTime(remind, at(9, 30)))
        // A time equal to a slot gives the following slot, so the result is strictly after now.
        // After 21:00 it wraps to 9:00 the next day.
        assertEquals(at(21), MarkReviewScheduler.nextRemindTime(remind, at(15)))
        assertEquals(at(9, day = 1), MarkReviewScheduler.nextRemindTime(remind, at(21, 30)))
    }

    @Test
    fun noAlarm_whileTheReminderIsOff_andCancellingRemovesIt() {
        runBlocking(Dispatchers.IO) {
            val db = AppDatabaseHolder.getDatabase()
            db.searchEngineDao().insert(SearchEngine().apply { userSearchEngineID = "rs1"; title = "Tides" })
            db.markDao().insert(Mark("rs1", "rsm1").apply { text = "High water" })
        }
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // A fixed wait, about 50 looper drains 10 ms apart, since the absence of an alarm cannot
        // be polled for.
        fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        MarkReviewRemind.save(MarkReviewRemind(false, 9, 0, 21, 0, 3))
        MarkReviewScheduler.scheduleRemind()
        settle()
        assertNull(alarms.peekNextScheduledAlarm())

        MarkReviewRemind.save(MarkReviewRemind(true, 9, 0, 21, 0, 3))
        MarkReviewScheduler.scheduleReview()
        settle()
        assertNotNull(alarms.peekNextScheduledAlarm())
        // Checked with no settle, so the cancel must take effect before the call returns.
        MarkReviewScheduler.cancelRemind()
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
