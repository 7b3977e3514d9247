/*
 * Builds and refreshes home-screen widgets that list search engines in three sizes, with each
 * subclass giving its size through listType. onUpdate passes the widget ids to updateView. On an
 * IO coroutine, updateView reads each widget's saved settings, fills the header and wires the
 * buttons to TrampolineActivity deep links. It then queries the database for the chosen list and
 * stores the trimmed rows in the shared data map before pushing the layout. The list itself is
 * drawn by a RemoteViewsService adapter, and a tap on a row comes back as a broadcast to
 * onReceive, which opens the matching card.
 */
package pro.caldedex.androidapp.widget.engine

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.EngineListWidgetCache
import pro.caldedex.androidapp.data.WidgetCacheBean
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import pro.caldedex.androidapp.utils.resColor
import pro.caldedex.androidapp.utils.resString
import pro.caldedex.androidapp.utils.visibility
import pro.caldedex.androidapp.utils.TimeUtil
import kotlin.math.min
import java.util.concurrent.ConcurrentHashMap

/**
 * Base for the size-specific providers; the companion's lookup lists map a size type of 0, 1 or 2
 * to its layout, list service and provider class.
 */
abstract class EngineListBaseWidgetProvider : AppWidgetProvider() {
    companion object {
        /**
         * Size types that double as indexes into the three lookup lists below, so their order must
         * match the order of those lists.
         */
        const val EngineListTypeSmall = 0
        const val EngineListTypeMedium = 1
        const val EngineListTypeLarge = 2

        /**
         * Returns the layout for a size type; any type outside 0..2 throws
         * IndexOutOfBoundsException from the list lookup.
         */
        internal fun getWidgetLayoutRes(type: Int): Int {
            return arrayListOf(
                R.layout.widget_engine_list_small,
                R.layout.widget_engine_list_medium,
                R.layout.widget_engine_list_large,
            )[type]
        }

        /**
         * All three entries are the same service class, so the type only selects an entry; the
         * index rule of getWidgetLayoutRes holds here too.
         */
        internal fun getWidgetListServiceType(type: Int): Class<out RemoteViewsService> {
            return arrayListOf(
                EngineListRemoteViewsService::class.java,
                EngineListRemoteViewsService::class.java,
                EngineListRemoteViewsService::class.java,
            )[type]
        }

        /**
         * Gives the provider that receives row-click broadcasts for a size, so a tap returns to
         * the subclass of that size.
         */
        internal fun getProviderClass(type: Int): Class<out AppWidgetProvider> {
            return arrayListOf(
                EngineListSmallWidgetProvider::class.java,
                EngineListMediumWidgetProvider::class.java,
                EngineListLargeWidgetProvider::class.java,
            )[type]
        }

        /**
         * Rows prepared per widget id by updateView; it is a concurrent map because updateView
         * writes it from an IO coroutine.
         */
        val data = ConcurrentHashMap<Int, ArrayList<SearchEngine>>()

        /**
         * Rebuilds each given widget of one size; it returns at once and does the work later, so
         * the widgets are not yet current when it returns.
         */
        fun updateView(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray,
            type: Int
        ) {
            // Database and cache reads run here rather than on the calling thread, and the widgets
            // are handled one after another inside a single coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                appWidgetIds.forEach { appWidgetId ->

                    val remoteViews =
                        RemoteViews(context.packageName, getWidgetLayoutRes(type))
                    val localWidgetCache = EngineListWidgetCache.getByWidgetId(appWidgetId)
                    // The size is saved back only when it differs, so repeated updates of one
                    // widget cause no extra save; the list factory reads viewType to choose row
                    // padding.
                    if (localWidgetCache.viewType != type) {
                        localWidgetCache.viewType = type
                        WidgetCacheBean.save(appWidgetId, localWidgetCache)
                    }

                    appWidgetManager.getAppWidgetInfo(appWidgetId)

                    remoteViews.setTextViewText(R.id.groupTV, localWidgetCache.headerTitle)

                    localWidgetCache.group.let {
                        // Text cover is used only when the group's coverType is 1 and coverContent
                        // is non-blank; a null group or blank cover falls to the icon branch, and
                        // the two views always get opposite visibilities so exactly one shows.
                        val setCooverContent =
                            it?.coverType == 1 && !it.coverContent.isNullOrBlank()
                        remoteViews.setViewVisibility(
                            R.id.groupIconIV, (!setCooverContent).visibility,
                        )
                        remoteViews.setViewVisibility(
                            R.id.groupIconTV, setCooverContent.visibility,
                        )

                        if (setCooverContent) {
                            remoteViews.setTextViewText(R.id.groupIconTV, it?.coverContent)
                        } else {
                            remoteViews.setImageViewResource(
                                R.id.groupIconIV, localWidgetCache.headerIcon
                            )

                            // The icon is tinted through setColorFilter: tag, group and all lists
                            // use the theme colour, every other list type the transparent_lo
                            // colour.
                            remoteViews.setInt(
                                R.id.groupIconIV,
                                "setColorFilter", when (localWidgetCache.type) {
                                    6, 7, 2 -> R.color.theme.resColor(context)
                                    else -> R.color.transparent_lo.resColor(context)
                                }
                            )
                        }
                    }

                    // newButtonAction 1 swaps the add button for a paste button; 2 keeps the add
                    // button but points it at the quick-note link; any other value keeps the
                    // add-card link.
                    val isPaste = localWidgetCache.newButtonAction == 1
                    val isNoteAction = localWidgetCache.newButtonAction == 2


                    remoteViews.setViewVisibility(R.id.pasteIV, isPaste.visibility)
                    remoteViews.setViewVisibility(R.id.addIV, (!isPaste).visibility)


                    //粘贴
                    Intent(context, TrampolineActivity::class.java).apply {
                        data = Uri.parse("caldedex://action?id=add_quick_site")
                    }.let {
                        // Every PendingIntent here uses request code 0, yet they stay distinct
                        // because their data URIs differ; FLAG_UPDATE_CURRENT refreshes an
                        // existing one in place.
                        val pending = PendingIntent.getActivity(
                            context,
                            0,
                            it,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        remoteViews.setOnClickPendingIntent(R.id.pasteIV, pending)
                    }



                    //搜索
                    Intent(context, TrampolineActivity::class.java).apply {
                        data = Uri.parse("caldedex://action?id=search")
                    }.let {
                        val pending = PendingIntent.getActivity(
                            context,
                            0,
                            it,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        remoteViews.setOnClickPendingIntent(R.id.searchIV, pending)
                    }


                    //添加
                    Intent(context, TrampolineActivity::class.java).apply {
                        data = if (isNoteAction) {
                            Uri.parse("caldedex://action?id=add_quick_note")
                        } else {
                            Uri.parse("caldedex://action?id=show_add_card")
                        }
                    }.let {
                        val pending = PendingIntent.getActivity(
                            context,
                            0,
                            it,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        remoteViews.setOnClickPendingIntent(R.id.addIV, pending)
                    }

                    Intent(context, TrampolineActivity::class.java).apply {
                        // The view-all target comes straight from the cached deepLink, so it
                        // depends on what was saved for this widget.
                        data = Uri.parse(localWidgetCache.deepLink)
                    }.let {
                        val pending = PendingIntent.getActivity(
                            context,
                            0,
                            it,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        remoteViews.setOnClickPendingIntent(R.id.viewAllTV, pending)

                    }



                    Intent(context, getWidgetListServiceType(type)).apply {
                        putExtra(
                            AppWidgetManager.EXTRA_APPWIDGET_ID,
                            appWidgetId
                        )
                        // Writing the intent into its own data URI folds the widget-id extra into
                        // intent equality, so each widget gets its own adapter instead of sharing
                        // one bound to the first id.
                        data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                    }.let {
                        remoteViews.setRemoteAdapter(R.id.list, it)
                        // listEmptyTV shows whenever the adapter reports zero rows.
                        remoteViews.setEmptyView(R.id.list, R.id.listEmptyTV)
                    }


                    // One broadcast template serves all rows; each row's fill-in intent from the
                    // factory adds its engineID extra before it reaches onReceive.
                    Intent(context, getProviderClass(type)).apply {
                        action = "pro.caldedex.androidapp.widget.engine_item_click"
                    }.let { changeIntent ->
                        PendingIntent.getBroadcast(
                            context,
                            0,
                            changeIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        ).let {
                            remoteViews.setPendingIntentTemplate(R.id.list, it)
                        }
                    }
                    // The inbox id serves the inbox list and is the fallback when a group list has
                    // no saved group.
                    val inboxId = CaldedexDataManager.getInstance().inboxId
                    // 1 inbox, 2 all, 3 starred, 4 added today, 6 tag, 7 group
                    val dbData = let {
                        // Any type value not matched below gives an empty list and so an empty
                        // widget.
                        val list = when (localWidgetCache.type) {
                            1 -> CaldedexDataManager.getDatabase()
                                .searchEngineDao()
                                .getSearchEngine(
                                    inboxId,
                                    false
                                )

                            2 -> CaldedexDataManager.getDatabase()
                                .searchEngineDao()
                                .getAllSearchEngine(false)

                            3 -> CaldedexDataManager.getDatabase()
                                .searchEngineDao()
                                .getStarSearchEngine(true, false)

                            4 -> CaldedexDataManager.getDatabase()
                                .searchEngineDao()
                                .getTodaySearchEngine(false, TimeUtil.getTodayStartTime())

                            7 -> CaldedexDataManager.getDatabase()
                                .searchEngineDao()
                                .getSearchEngine(
                                    localWidgetCache.group?.groupId
                                        ?: inboxId,
                                    false
                                )

                            // A missing tag still runs the tag query, with an empty id.
                            6 -> CaldedexDataManager.getDatabase()
                                .searchEngineDao()
                                .getSearchEngineByTag(
                                    localWidgetCache.tag?.tagID ?: "",
                                    false
                                )

                            else -> listOf()
                        }
                        // Each query row is reduced to its engine entity.
                        list.map { it.engine }
                    }

                    // Only the medium and large layouts show the count, and it counts every
                    // matched row, not just those kept below.
                    if (type != EngineListTypeSmall) {
                        remoteViews.setTextViewText(
                            R.id.viewAllTV,
                            String.format(
                                R.string.view_all_with_count.resString,
                                dbData.size
                            )
                        )
                    }

                    val limit = if (type != EngineListTypeSmall) {
                        10
                    } else {
                        3
                    }


                    // Reversing and then taking the first limit entries keeps the last limit rows
                    // of the query, last first; with 12 rows and limit 10 that is indexes 11 down
                    // to 2, and the min guard keeps subList within a shorter list such as 2 rows.
                    data[appWidgetId] = ArrayList(
                        dbData.reversed()
                            .subList(0, min(dbData.size, limit))
                    )

                    // Tells the host the list changed so the adapter's onDataSetChanged runs again
                    // and reloads its rows.
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list)





                    // Pushes the assembled views last, so every text, visibility and intent set
                    // above goes out in one update.
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)

                }
            }
        }
    }

    /**
     * Called by the system for new or scheduled updates; forwards to updateView with this
     * subclass's size.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        updateView(context, appWidgetManager, appWidgetIds, listType)
    }

    /**
     * Size type of the concrete provider; it indexes the lookup lists, so it must be 0, 1 or 2.
     */
    abstract val listType: Int

    /**
     * super.onReceive first lets AppWidgetProvider dispatch the standard widget broadcasts; row
     * clicks arrive as the custom action set on the list template.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val action = intent?.action
        Log.d("EngineListBaseWidgetProvider", "onReceive: $action")
        if (action == "pro.caldedex.androidapp.widget.engine_item_click") {
            intent?.getStringExtra("engineID").let { id ->
                context?.let {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                    // receiver context rather than an activity.
                    Intent(it, TrampolineActivity::class.java).apply {
                        this.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The id is URI-encoded so characters such as & or = cannot break the card
                        // link's query.
                        data = Uri.parse("caldedex://card?id=${Uri.encode(id)}")
                    }.let {
                        context.startActivity(it)
                    }
                }

            }
        }
    }
}
