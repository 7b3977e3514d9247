/*
 * Draws each search widget instance from the small search layout after the superclass update has
 * run. The search area opens TrampolineActivity with a caldedex action URI whose id is search.
 * Every widget ID gets its own RemoteViews, but all of them share one click intent.
 */
package pro.caldedex.androidapp.widget.search

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import unnamed.CacheWidgetProvider

class SearchWidgetProvider : CacheWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (widgetId in appWidgetIds) {
            val views = RemoteViews(
                context.packageName,
                R.layout.layout_search_widget_small
            )
            val intent = Intent(context, TrampolineActivity::class.java)
            // The action travels as the intent's data URI, so the trampoline activity reads it
            // from the intent data rather than from extras.
            intent.data = Uri.parse("caldedex://action?id=search")
            // Request code 0 and an identical intent make every widget share one PendingIntent.
            // FLAG_UPDATE_CURRENT refreshes that shared intent, and FLAG_IMMUTABLE blocks later
            // changes, which newer Android versions require.
            views.setOnClickPendingIntent(
                R.id.layout_search,
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            appWidgetManager.updateAppWidget(widgetId, views)
        }

    }
}
