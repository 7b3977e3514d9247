package pro.caldedex.androidapp.widget.engine

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import timber.log.Timber
import unnamed.CacheWidgetProvider
import java.util.concurrent.ConcurrentHashMap

@Suppress("UNUSED")
abstract class EngineWidgetProvider : CacheWidgetProvider() {

    /**
     * Returns the index that onUpdate passes to updateWidgets as widgetType, so it must be 0, 1 or
     * 2 or the companion lookups throw.
     */
    abstract fun getListStyle(): Int

    override fun onReceive(context: Context?, intent: Intent?) {
        // Calling super first keeps the base class's handling of every broadcast, including the
        // ones this override ignores.
        super.onReceive(context, intent)
        val action = intent?.action

        // if widget item is clicked
        if (action == "pro.caldedex.androidapp.widget.engine_item_click") {
            // If the extra is missing, itemId is null and the interpolated link reads id=null.
            val itemId = intent?.getStringExtra("engineID")

            if (context != null) {
                with(
                    Intent(context, TrampolineActivity::class.java)) {
                    // A receiver has no task of its own, so starting an activity from its context
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.parse("caldedex://card?id=$itemId")
                    context.startActivity(this)
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        updateWidgets(context, appWidgetManager, appWidgetIds, getListStyle())
    }

    companion object {
        /**
         * Keyed by widget id: the cards UpdateWidgetsAction picked for that widget, handed to its
         * EngineListViewsFactory, which takes them in onDataSetChanged.
         */
        val widgetEngineMap = ConcurrentHashMap<Int, ArrayList<SearchEngine>>()

        fun updateWidgets(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray,
            widgetType: Int
        ) {
            // Runs on Dispatchers.Default, off the main thread, in a new scope that no lifecycle
            // cancels.
            CoroutineScope(Dispatchers.Default).launch(block = {
                appWidgetIds.forEach {
                    // Each widget is tried on its own, so a failure is logged and the remaining
                    // widgets still update.
                    try {
                        UpdateWidgetsAction(intArrayOf(it), context, widgetType, appWidgetManager).invoke()
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }
            })
        }

        // the lists below are indexed by widget size: small, medium, large
        fun getServiceClass(widgetType: Int): Class<*> = listOf(
            EngineListRemoteViewsService::class.java,
            EngineListRemoteViewsService::class.java,
            EngineListRemoteViewsService::class.java
        )[widgetType]

        /**
         * For example, widgetType 1 gives the medium layout.
         */
        fun getLayoutId(widgetType: Int): Int = listOf(
            R.layout.engine_list_small_widget_layout,
            R.layout.engine_list_medium_widget_layout,
            R.layout.engine_list_large_widget_layout
        )[widgetType]

        fun getProviderClass(widgetType: Int): Class<*> = listOf(
            EngineListSmallWidgetProvider::class.java,
            EngineListMediumWidgetProvider::class.java,
            EngineListLargeWidgetProvider::class.java
        )[widgetType]
    }
}
