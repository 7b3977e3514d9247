/*
 * Renders a recommendation app widget for every id passed to onUpdate. On an IO coroutine it reads
 * the first search engine from the database and fills a RemoteViews built from the subclass's
 * layoutId(). With no engine only the empty view is shown. Otherwise it binds link, title, label,
 * cover, tap target and refresh button. Glide loads the cover into an AppWidgetTarget, which
 * pushes the views again once the bitmap arrives, so each widget can be updated twice.
 */
package pro.caldedex.androidapp.widget.recommend

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import unnamed.AppDatabaseHolder
import unnamed.getColor
import unnamed.booleanToGoneVisibility
import unnamed.booleanToVisibility
import unnamed.getAppString
import unnamed.EngineLabelFormatter
import com.bumptech.glide.request.target.AppWidgetTarget
import unnamed.CacheWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import unnamed.SearchEngineHelper
import unnamed.WidgetUpdater
import com.quaravex.ktx.dp

/**
 * Subclasses only choose the layout; all binding logic lives here and is shared.
 */
abstract class RecommendBaseWidgetProvider : CacheWidgetProvider() {
    val TAG: String = "RecommendBaseWidgetProvider"

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The database query runs inside this coroutine, off the main thread, so onUpdate returns
        // before any widget is refreshed.
        CoroutineScope(Dispatchers.IO).launch {
            for (appWidgetId in appWidgetIds) {
                val dao = AppDatabaseHolder.getDatabase().searchEngineDao()
                // The query repeats for each id, so every widget shows the same engine; only the
                // first row is used, and an empty result gives null and the empty-state branch.
                val engine = dao.getAllSearchEngine(false).firstOrNull()?.engine
                val widgetManager = AppWidgetManager.getInstance(context)
                val rv = RemoteViews(context.packageName, layoutId())
                // Show/Hide empty view.
                rv.setViewVisibility(
                    R.id.empty,
                    booleanToGoneVisibility(SearchEngineHelper.isNull(engine))
                )
                // This visibility is set again below from hasCover, which overrides it when an
                // engine exists.
                rv.setViewVisibility(
                    R.id.view,
                    booleanToVisibility(SearchEngineHelper.isNotNull(engine))
                )
                // Show empty view only, if engine is null.
                if (engine == null) {
                    widgetManager.updateAppWidget(appWidgetId, rv)
                    // Skipping the rest means the empty widget gets no tap or refresh handler.
                    continue
                }
                val link = EngineLabelFormatter.format(engine.homeURL, engine.type, engine.articleName)
                val label = getAppString(R.string.widget_recommend_article_label)
                    .format(SearchEngineHelper.buildEngineLabel(engine))
                // False for null, empty or whitespace-only cover strings.
                val hasCover = !engine.cover.isNullOrBlank()
                // The default drawable is set before Glide runs, so the image is never blank while
                // the load is pending.
                rv.setImageViewResource(R.id.view, R.drawable.widget_default_cover)
                rv.setTextViewText(R.id.link, link)
                rv.setTextViewText(R.id.title, engine.title ?: "")
                rv.setTextViewText(R.id.label, label)
                rv.also {
                    // Show/Hide the cover view depending on whether the engine has a cover.
                    var goneVisibility = booleanToVisibility(hasCover)
                    it.setViewVisibility(R.id.view, goneVisibility)
                    if (hasCover) {
                        // Build the cover target.
                        val coverTarget = AppWidgetTarget(context, R.id.view, rv, appWidgetId)
                        // A square override of 110 dp in pixels keeps the bitmap sent through
                        // RemoteViews small.
                        val coverTargetWidth = 110.dp

                        Glide.with(context.applicationContext)
                            .asBitmap()
                            .override(coverTargetWidth, coverTargetWidth)
                            .load(SearchEngineHelper.normalizeText(engine.cover))
                            .placeholder(R.drawable.widget_default_cover)
                            .error(R.drawable.widget_default_cover)
                            .into(coverTarget)
                    }
                }
                // Only the small variant recolors the title: 95% opacity over a cover, 25% when
                // there is none.
                if (this@RecommendBaseWidgetProvider is RecommendSmallWidgetProvider) {
                    val textColorRes =
                        getColor(
                            if (hasCover) R.color.opacity_95percentage else R.color.opacity_25percentage,
                            context
                        )
                    rv.setTextColor(
                        R.id.title,
                        textColorRes
                    )
                }
                val intent = Intent(context, TrampolineActivity::class.java)
                intent.data = Uri.parse("caldedex://card?id=" + engine.userSearchEngineID)
                // Intents with different data are distinct PendingIntents, so request code 0 still
                // gives each engine id its own tap target.
                rv.setOnClickPendingIntent(
                    R.id.root,
                    PendingIntent.getActivity(context, 0, intent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
                )
                // Add click listener for refresh button.
                rv.setOnClickPendingIntent(
                    R.id.refresh,
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        WidgetUpdater
                            .getUpdateIntent(this@RecommendBaseWidgetProvider.javaClass, appWidgetIds)
                            .second,
                        FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
                    )
                )
                // The refresh broadcast carries the whole appWidgetIds array, so tapping refresh
                // on one widget updates every id from this batch.
                widgetManager.updateAppWidget(appWidgetId, rv)
            }
        }
    }

    /**
     * The returned layout must contain the ids empty, view, link, title, label, root and refresh,
     * or the RemoteViews calls above fail.
     */
    @LayoutRes
    abstract fun layoutId(): Int
}
