/*
 * Asks the app's home-screen widget providers to redraw by sending each one an explicit update
 * broadcast that carries the ids of its placed widgets. The providers' own update handling does
 * the actual refresh.
 */
package pro.caldedex.androidapp.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.widget.engine.EngineListLargeWidgetProvider
import pro.caldedex.androidapp.widget.engine.EngineListMediumWidgetProvider
import pro.caldedex.androidapp.widget.engine.EngineListSmallWidgetProvider
import pro.caldedex.androidapp.widget.mark.MarkLargeWidgetProvider
import pro.caldedex.androidapp.widget.mark.MarkMediumWidgetProvider
import pro.caldedex.androidapp.widget.mark.MarkSmallWidgetProvider
import pro.caldedex.androidapp.widget.recommend.RecommendMediumWidgetProvider
import pro.caldedex.androidapp.widget.recommend.RecommendSmallWidgetProvider

object WidgetManager {

    fun onAppBackground() {
        val context = App.appContext
        // A provider class must be listed here to be refreshed; one left out is never updated by
        // this method.
        for (clazz in arrayListOf(
            //推荐
            RecommendSmallWidgetProvider::class.java,
            RecommendMediumWidgetProvider::class.java,
            //引擎
            EngineListSmallWidgetProvider::class.java,
            EngineListMediumWidgetProvider::class.java,
            EngineListLargeWidgetProvider::class.java,
            //收藏
            MarkSmallWidgetProvider::class.java,
            MarkMediumWidgetProvider::class.java,
            MarkLargeWidgetProvider::class.java
        )) {
            val intent =
                Intent(context, clazz).apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    // Ids are looked up per provider class; with none placed the array is empty
                    // and the broadcast is still sent.
                    val ids =
                        AppWidgetManager.getInstance(context)
                            .getAppWidgetIds(ComponentName(context, clazz))
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                }
            // Broadcasts go out one by one in list order.
            context.sendBroadcast(intent)
        }
    }
}
