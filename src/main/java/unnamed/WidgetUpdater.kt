/*
 * Asks the placed home-screen widgets of eight provider classes to redraw by sending each provider
 * an update broadcast. update() lists the providers and, on a background coroutine, calls
 * getUpdateIntent for each; that method finds the provider's placed widget ids through
 * AppWidgetManager and packs them into an explicit intent. Providers with no placed widgets get no
 * broadcast.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.widget.engine.EngineListLargeWidgetProvider
import pro.caldedex.androidapp.widget.engine.EngineListMediumWidgetProvider
import pro.caldedex.androidapp.widget.engine.EngineListSmallWidgetProvider
import pro.caldedex.androidapp.widget.mark.MarkLargeWidgetProvider
import pro.caldedex.androidapp.widget.mark.MarkMediumWidgetProvider
import pro.caldedex.androidapp.widget.mark.MarkSmallWidgetProvider
import pro.caldedex.androidapp.widget.recommend.RecommendMediumWidgetProvider
import pro.caldedex.androidapp.widget.recommend.RecommendSmallWidgetProvider

object WidgetUpdater {

    fun update() {
        val widgetProviders = arrayListOf(
            RecommendSmallWidgetProvider::class.java,
            RecommendMediumWidgetProvider::class.java,
            EngineListSmallWidgetProvider::class.java,
            EngineListMediumWidgetProvider::class.java,
            EngineListLargeWidgetProvider::class.java,
            MarkSmallWidgetProvider::class.java,
            MarkMediumWidgetProvider::class.java,
            MarkLargeWidgetProvider::class.java
        )

        // Runs on Dispatchers.Default, so update() returns at once. Broadcasts go out in list
        // order.
        CoroutineScope(Dispatchers.Default).launch {
            widgetProviders.forEach {
                val (count, intent) = getUpdateIntent(it)
                // A provider with zero placed widgets is skipped, and no delay is spent on it.
                if (count > 0) {
                    App.appContext().sendBroadcast(intent)
                    // Sends are spaced 300 ms apart, so with all eight providers placed the last
                    // broadcast leaves about 2.1 s after the first.
                    delay(300L)
                }
            }
        }
    }

    /**
     * Returns the id count with the intent so callers can skip empty providers; passing ids
     * targets only those widgets instead of every placed one.
     */
    fun getUpdateIntent(provider: Class<*>, ids: IntArray? = null): Pair<Int, Intent> {
        val context = App.appContext()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        var appWidgetIds = ids
        // With ids null, looks up the widget instances currently placed for this provider's
        // ComponentName.
        if (appWidgetIds == null) {
            appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, provider)
            )
        }

        val widgetName = provider.simpleName
        val appWidgetIdCount = appWidgetIds.size
        val idString = appWidgetIds.toList().joinToString()
        // Built as a log message but never emitted
        "getUpdateIntent $widgetName, size:$appWidgetIdCount, ids:$idString"
        // An empty passed array also yields a count of 0.
        val count = appWidgetIds.size
        val intent = Intent(context, provider)
        // This string matches AppWidgetManager.ACTION_APPWIDGET_UPDATE.
        intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        return count to intent
    }
}
