/*
 * Supplies the row views for one engine-list widget's collection adapter, which the list service
 * creates per widget intent. Each refresh copies that widget's prepared rows into a local list.
 * getViewAt then turns each row into a title, a type icon and a click fill-in that carries the
 * engine id.
 */
package pro.caldedex.androidapp.widget.engine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.caldedex.data.entity.SearchEngine
import com.quaravex.ktx.dp
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.EngineListWidgetCache
import unnamed.UrlIconUtils
import kotlin.math.min

class EngineListViewsFactory(
    val context: Context,
    val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {
    val TAG = "EngineListViewsFactory"

    /**
     * Read on first use from the appWidgetId extra that the provider sets; a missing extra gives
     * 0.
     */
    val widgetId by lazy { intent.getIntExtra("appWidgetId", 0) }

    /**
     * Loaded once for the factory's lifetime, so a size change saved later by the provider is not
     * seen here.
     */
    val widgetCache: EngineListWidgetCache by lazy {
        EngineListWidgetCache.getByWidgetId(widgetId)
    }

    val data = arrayListOf<SearchEngine>()

    override fun onCreate() {
        Log.d(TAG, "onCreate")
    }

    override fun onDataSetChanged() {
        Log.d(TAG, "onDataSetChanged")
        // Clearing first means a widget with no prepared entry shows an empty list rather than
        // stale rows.
        data.clear()
        // The entry is taken out as it is copied. A further refresh without a new UpdateWidgetsAction pass
        // therefore leaves the list empty.
        data.addAll(EngineWidgetProvider.widgetEngineMap.remove(widgetId) ?: arrayListOf())
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
    }

    override fun getCount(): Int {
        // This cap matches the largest row limit set in UpdateWidgetsAction.
        return min(data.size, 10)
    }

    override fun getViewAt(position: Int): RemoteViews? {
        val item = data[position]
        return RemoteViews(context.packageName, R.layout.widget_engine_list_item).apply {
            // A viewType of 1 drops the start padding, while other values keep 16dp; the end
            // padding is always 16dp.
            setViewPadding(
                R.id.contentLL, if (widgetCache.viewType == 1) {
                    0
                } else {
                    16.dp
                }, 0, 16.dp, 0
            )
            setTextViewText(R.id.contentTV, item.title)
            setImageViewResource(
                R.id.typeIV, UrlIconUtils.getIconResource(item.type, item.articleName)
            )
            // The fill-in intent is merged into the provider's broadcast template, giving
            // onReceive the engineID of the tapped row.
            setOnClickFillInIntent(R.id.contentLL, Intent().apply {
                putExtras(Bundle().apply {
                    putString("engineID", item.userSearchEngineID)
                })
            })
        }
    }

    override fun getLoadingView(): RemoteViews {
        Log.d(TAG, "getLoadingView")
        return RemoteViews(context.packageName, R.layout.widget_engine_list_item).apply {
            setTextViewText(R.id.contentTV, "loading...")
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids come from each row's hashCode, so the host can match rows across refreshes as
        // hasStableIds promises.
        return data[position].hashCode().toLong()
    }

    /**
     * Every row uses the one item layout, and so does the loading view.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
