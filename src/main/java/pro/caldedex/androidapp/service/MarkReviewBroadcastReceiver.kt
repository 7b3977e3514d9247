/*
 * Handles a broadcast that carries a mark id: it loads that mark from the database on the IO
 * dispatcher, then posts a notification whose tap opens TrampolineActivity with a highlight deep
 * link. onReceive only starts this work on appScope and then calls
 * MarkReviewScheduler.markReviewDone right away, so that call does not wait for the lookup or the
 * notification. Once the notification is posted, the id is removed from the comma-separated list
 * in UserPrefs.
 */
package pro.caldedex.androidapp.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.caldedex.data.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import unnamed.AppDatabaseHolder
import unnamed.getAppString
import unnamed.appScope
import unnamed.MarkReviewScheduler
import unnamed.UserPrefs

class MarkReviewBroadcastReceiver : BroadcastReceiver() {

  companion object {
    private const val CHANNEL_ID = "MarkReviewBroadcastReceiver"
  }

  override fun onReceive(context: Context, intent: Intent) {
    intent.getStringExtra("intent_markId").run {
      // A null or blank id posts nothing, but markReviewDone still runs.
      if (this != null && !this.isBlank()) {
        launchMarkReview(context, this)
      }
    }
    MarkReviewScheduler.markReviewDone()
  }

  fun launchMarkReview(context: Context, markId: String) {
    appScope.launch {
      val mar = withContext(Dispatchers.IO) {
        AppDatabaseHolder.getDatabase().markDao().getMarkWithSearchEngineById(markId)
      }
      // If the mark is missing, nothing is posted and its id stays in UserPrefs.
      if (mar?.mark == null) {
        return@launch
      }
      val notificationManager = NotificationManagerCompat.from(App.getInstance())
      // The channel is created on the first run only; later runs find it and reuse it.
      if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
        val channelName: CharSequence = getAppString(R.string.app_name)
        val channelDescription = getAppString(R.string.app_name)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, channelName, importance)
        channel.description = channelDescription
        notificationManager.createNotificationChannel(channel)
      }
      // The id comes from the mark id's hash, so the same mark always gets the same id and a
      // repeat replaces its earlier notification.
      val notifyId = ("mark_review_$markId").hashCode()
      val contentTitle = getAppString(R.string.highlight_diagnosis_desc)
      val contentText = mar.mark.text
      // Each mark gets its own request code, so its PendingIntent is kept apart from other marks'
      // PendingIntents.
      val reqCode = markId.hashCode()
      val intent = Intent(context, TrampolineActivity::class.java).apply {
        this.setData("caldedex://highlight?id=$markId".toUri())
      }
      val pendingIntent = PendingIntent.getActivity(
        context, reqCode, intent,
        PendingIntent.FLAG_IMMUTABLE
      )
      // Without the permission, this returns before notify, so the id is not removed from
      // UserPrefs.
      if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
          != PackageManager.PERMISSION_GRANTED
      ) {
        return@launch
      }
      val nt: Notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .setSmallIcon(R.drawable.ic_mark_round)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setVibrate(longArrayOf(0, 1000, 1000, 1000, 1000))
        .setPriority(Notification.PRIORITY_DEFAULT)
        .build()
      notificationManager.notify(notifyId, nt)
      // Remove this mark's id from the comma-separated id list
      UserPrefs.INSTANCE.apply {
        // For example, "a,b,c" with markId "b" becomes "a,c"; an id that is not in the list leaves
        // it unchanged.
        this.markReviewIds = this.markReviewIds.split(",").filter { it != markId }.joinToString(",")
      }
    }
  }
}
