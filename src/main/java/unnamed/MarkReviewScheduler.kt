package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.MarkReviewRemind
import pro.caldedex.androidapp.service.MarkReviewBroadcastReceiver

/**
 * Highlight review reminders: while the reminder (MarkReviewRemind) is on, one alarm is pending at
 * a time; it fires MarkReviewBroadcastReceiver with a highlight to review, which notifies and then
 * asks for the next one. The day's window from start to end time holds `times` reminders, evenly
 * spaced.
 */
object MarkReviewScheduler {

    private const val REQUEST_CODE = 7301

    private fun context(): Context = App.instance

    private fun pendingIntent(markId: String?, flags: Int): PendingIntent? {
        val intent = Intent(context(), MarkReviewBroadcastReceiver::class.java)
        if (markId != null) {
            intent.putExtra("intent_markId", markId)
        }
        return PendingIntent.getBroadcast(context(), REQUEST_CODE, intent, flags or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The next reminder time after now: the window's slots of today, else the first of tomorrow.
     */
    fun nextRemindTime(remind: MarkReviewRemind, now: Long = System.currentTimeMillis()): Long {
        val start = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, remind.startHour)
            set(Calendar.MINUTE, remind.startMinute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val end = (start.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, remind.endHour)
            set(Calendar.MINUTE, remind.endMinute)
        }
        val times = maxOf(1, remind.times)
        val span = maxOf(0L, end.timeInMillis - start.timeInMillis)
        val step = if (times > 1) span / (times - 1) else 0L
        for (i in 0 until times) {
            val slot = start.timeInMillis + step * i
            if (slot > now) return slot
        }
        start.add(Calendar.DAY_OF_YEAR, 1)
        return start.timeInMillis
    }

    /**
     * Sets the next alarm when the reminder is on; it carries a highlight picked from the local
     * ones.
     */
    fun scheduleRemind() {
        val remind = MarkReviewRemind.get()
        if (!remind.isEnable) return
        appScope.launch {
            val marks = withContext(Dispatchers.IO) {
                AppDatabaseHolder.getDatabase().markDao().getAllMarkList()
            }
            // Without highlights there is nothing to review, so no alarm is set.
            val mark = marks.filter { it.mark != null }.randomOrNull()?.mark ?: return@launch
            val alarmManager = context().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val operation = pendingIntent(mark.markID, PendingIntent.FLAG_UPDATE_CURRENT) ?: return@launch
            alarmManager.set(AlarmManager.RTC_WAKEUP, nextRemindTime(remind), operation)
        }
    }

    fun cancelRemind() {
        val operation = pendingIntent(null, PendingIntent.FLAG_NO_CREATE) ?: return
        val alarmManager = context().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(operation)
        operation.cancel()
    }

    /**
     * Called when the main screen opens the inbox: sets the alarm if none is pending.
     */
    fun scheduleReview() {
        if (pendingIntent(null, PendingIntent.FLAG_NO_CREATE) == null) {
            scheduleRemind()
        }
    }

    /**
     * The receiver has shown a reminder; the next one is set.
     */
    fun markReviewDone() {
        cancelRemind()
        scheduleRemind()
    }

    /**
     * On logout no reminder stays pending.
     */
    fun clear() {
        cancelRemind()
    }
}
