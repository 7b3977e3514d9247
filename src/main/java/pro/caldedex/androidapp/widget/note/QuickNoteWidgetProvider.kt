/*
 * Builds the RemoteViews for quick-note widgets from each widget's cached paste-button setting.
 * The system reaches it through onUpdate, and the config activity calls it directly after a
 * setting changes. Each pass shows either the add view or the paste view, never both. Tapping the
 * paste view or the label opens TrampolineActivity with a caldedex action URI.
 */
package pro.caldedex.androidapp.widget.note

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.QuickNoteWidgetCache
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import unnamed.CacheWidgetProvider
import unnamed.booleanToGoneVisibility

class QuickNoteWidgetProvider : CacheWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The base class runs first, so its handling of the update happens before the layouts are
        // pushed.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
            appWidgetIds.forEach { widgetId ->
                val widgetLayout = RemoteViews(context.packageName, R.layout.app_widget_quick_note)
                val showPasteButton = QuickNoteWidgetCache.getByWidgetId(widgetId).showPasteButton
                // The two calls get opposite flags, so exactly one of the add and paste views is
                // shown.
                widgetLayout.setViewVisibility(R.id.widget_add_note_view, booleanToGoneVisibility(!showPasteButton))
                widgetLayout.setViewVisibility(R.id.widget_paste_note_view, booleanToGoneVisibility(showPasteButton))

                val pasteNoteIntent = Intent(context, TrampolineActivity::class.java)
                pasteNoteIntent.data = Uri.parse("caldedex://action?id=add_quick_note&paste=true")
                // Both PendingIntents use request code 0 but have different data URIs, so Android
                // keeps them as separate intents. FLAG_IMMUTABLE is required on recent Android
                // versions.
                widgetLayout.setOnClickPendingIntent(R.id.widget_paste_note_view, PendingIntent.getActivity(context, 0, pasteNoteIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

                val intent = Intent(context, TrampolineActivity::class.java)
                intent.data = Uri.parse("caldedex://action?id=add_quick_note")
                widgetLayout.setOnClickPendingIntent(R.id.widget_label_view, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

                // This replaces the widget's whole layout, so every visibility and click target
                // must be set again on each pass.
                appWidgetManager.updateAppWidget(widgetId, widgetLayout)
            }
        }
    }
}
