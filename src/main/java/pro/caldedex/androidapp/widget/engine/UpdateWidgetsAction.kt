/*
 * Rebuilds each listed home-screen widget from its saved cache and a database query, then pushes
 * the result to the launcher. For every id it reads the cached settings and builds the header. It
 * wires click targets through TrampolineActivity deep links, binds the list rows to a per-type
 * remote adapter service and stores up to pageSize cards in EngineWidgetProvider.widgetEngineMap
 * for that service to read. Type 2 layouts also get a bottom card built from the first card of the
 * full list, and its cover is loaded through Glide. The cards are stored before the data-changed
 * notice and the final updateAppWidget call.
 */
package pro.caldedex.androidapp.widget.engine

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.EngineListWidgetCache
import pro.caldedex.androidapp.data.WidgetCacheBean
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.utils.TimeUtil
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import unnamed.AppDatabaseHolder
import unnamed.Dimens
import unnamed.EngineLabelFormatter
import unnamed.SearchEngineHelper
import unnamed.WidgetUpdater
import unnamed.booleanToGoneVisibility
import unnamed.booleanToVisibility
import unnamed.getColor
import unnamed.getAppString

/**
 * 更新小组件动作。
 */
class UpdateWidgetsAction(
    private val appWidgetIds: IntArray,
    private val context: Context,
    private val widgetType: Int,
    private val appWidgetManager: AppWidgetManager,
) : () -> Unit {
    /**
     * Runs on the caller's thread and does database reads inline for every id, so it is meant for
     * a background thread. A fresh RemoteViews is built per id, so nothing from one widget carries
     * over to the next.
     */
    override fun invoke() {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(
                context.packageName,
                EngineWidgetProvider.getLayoutId(widgetType)
            )
            // The stored viewType is brought in line with the layout now being drawn. It is saved
            // only when it differs, so repeated refreshes of the same layout do not rewrite the
            // cache.
            val widgetCache: EngineListWidgetCache = EngineListWidgetCache.getByWidgetId(appWidgetId)
            if (widgetCache.viewType != widgetType) {
                widgetCache.viewType = widgetType
                WidgetCacheBean.save(appWidgetId, widgetCache)
            }

            appWidgetManager.getAppWidgetInfo(appWidgetId)

            views.setTextViewText(R.id.engine_list_widget_title_text, widgetCache.getHeaderTitle())
            // A group whose coverType is 1 and whose coverContent is not blank shows that text in
            // place of the icon. Any other case, including a null group or a blank cover, falls to
            // the icon branch.
            if (widgetCache.group != null && widgetCache.group!!.coverType == 1 &&
                !widgetCache.group!!.coverContent.isNullOrBlank()
            ) {
                views.setViewVisibility(
                    R.id.engine_list_widget_icon_image,
                    booleanToVisibility(false)
                )
                views.setViewVisibility(
                    R.id.engine_list_widget_cover_text,
                    booleanToVisibility(true)
                )
                views.setTextViewText(
                    R.id.engine_list_widget_cover_text,
                    widgetCache.group!!.coverContent
                )
            } else {
                views.setViewVisibility(R.id.engine_list_widget_icon_image, booleanToVisibility(true))
                views.setViewVisibility(
                    R.id.engine_list_widget_cover_text,
                    booleanToVisibility(false)
                )
                views.setImageViewResource(R.id.engine_list_widget_icon_image, widgetCache.getHeaderIcon())

                // The tag, group and all types get the selected tint. Every other type, such as
                // inbox, starred or today, gets the unselected tint.
                views.setInt(
                    R.id.engine_list_widget_icon_image,
                    "setColorFilter",
                    if (widgetCache.type != Consts.HOME_DATA_TYPE_TAG && widgetCache.type != Consts.HOME_DATA_TYPE_GROUP && widgetCache.type != Consts.HOME_DATA_TYPE_ALL) {
                        getColor(R.color.icon_unselected, context)
                    } else {
                        getColor(R.color.icon_selected, context)
                    }
                )
            }

            // newButtonAction 1 shows the add-site image and hides the add-note button. Any other
            // value shows the add-note button instead. For example, 2 makes it open
            // add_quick_note, and 0 makes it open show_add_card.
            val hasNewButton: Boolean = (widgetCache.newButtonAction == 1)
            val isAddNote: Boolean = (widgetCache.newButtonAction == 2)
            views.setViewVisibility(R.id.engine_list_widget_add_image, booleanToVisibility(hasNewButton))
            views.setViewVisibility(R.id.engine_list_widget_add_note, booleanToVisibility(!hasNewButton))

            // 打开新建书签
            val addEngineWidgetIntent = Intent(this.context, TrampolineActivity::class.java)
            addEngineWidgetIntent.data = Uri.parse("caldedex://action?id=add_quick_site")
            // Each activity PendingIntent here uses request code 0 and differs only by its data
            // URI. Intent matching compares the data, so each button keeps its own target and is
            // not merged into another.
            val pendingNewIntent = PendingIntent.getActivity(
                context,
                0,
                addEngineWidgetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            views.setOnClickPendingIntent(R.id.engine_list_widget_add_image, pendingNewIntent)

            // 打开搜索
            val searchEngineWidgetIntent = Intent(this.context, TrampolineActivity::class.java)
            searchEngineWidgetIntent.data = Uri.parse("caldedex://action?id=search")
            val pendingSearchIntent = PendingIntent.getActivity(
                context,
                0,
                searchEngineWidgetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            views.setOnClickPendingIntent(R.id.engine_list_widget_search, pendingSearchIntent)

            // 打开新建note
            val newNoteIntent = Intent(this.context, TrampolineActivity::class.java)
            if (isAddNote) {
                newNoteIntent.data = Uri.parse("caldedex://action?id=add_quick_note")
            } else {
                newNoteIntent.data = Uri.parse("caldedex://action?id=show_add_card")
            }
            val pendingNewNoteIntent = PendingIntent.getActivity(
                context,
                0,
                newNoteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            views.setOnClickPendingIntent(R.id.engine_list_widget_add_note, pendingNewNoteIntent)

            // 打开对应的分组
            val deeplinkIntent = Intent(this.context, TrampolineActivity::class.java)
            deeplinkIntent.data = Uri.parse(widgetCache.getDeepLink())
            val deeplinkIntentpendingIntent = PendingIntent.getActivity(
                context,
                0,
                deeplinkIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            views.setOnClickPendingIntent(R.id.engine_list_widget_button_more, deeplinkIntentpendingIntent)

            // 设置适配器
            val serviceIntent = Intent(this.context, EngineWidgetProvider.getServiceClass(widgetType))
            serviceIntent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId
            )
            // When intents are compared, the extras are ignored, so we need to embed the extras
            // into the data so that the extras will not be ignored.
            serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.engine_list_widget_listView, serviceIntent)

            // The empty layout replaces the list whenever the adapter reports no rows, such as for
            // an unknown cache type.
            views.setEmptyView(
                R.id.engine_list_widget_listView,
                R.id.engine_widget_empty_layout
            )

            // Row clicks all reach this one broadcast to the provider with the item-click action.
            // FLAG_MUTABLE is required so the per-row fill-in intents can be merged into this
            // template.
            val onClickBroadcastIntent = Intent(
                this.context,
                EngineWidgetProvider.getProviderClass(widgetType)
            )
            onClickBroadcastIntent.action = "pro.caldedex.androidapp.widget.engine_item_click"
            views.setPendingIntentTemplate(
                R.id.engine_list_widget_listView,
                PendingIntent.getBroadcast(
                    context, 0, onClickBroadcastIntent, PendingIntent.FLAG_MUTABLE
                )
            )

            val searchEngineDao = AppDatabaseHolder.getDatabase().searchEngineDao()
            val inboxId = CaldedexDataManager.instance.inboxId

            // The compact layout, type 0, keeps 3 rows. The other layouts keep 10.
            val pageSize = if (widgetType == 0) 3 else 10

            // 1 inbox, 2 all, 3 starred, 4 added today, 6 tag, 7 folder (the home list types)
            val engineBeans =
                when (widgetCache.type) {
                    // Inbox and group both query by a group id. A cache with no group falls back
                    // to the inbox id, so such a widget lists the inbox. Types not listed here
                    // yield an empty list.
                    Consts.HOME_DATA_TYPE_INBOX -> {
                        searchEngineDao.getSearchEngine(inboxId, false)
                    }

                    Consts.HOME_DATA_TYPE_ALL -> {
                        searchEngineDao.getAllSearchEngine(false)
                    }

                    Consts.HOME_DATA_TYPE_STAR -> {
                        searchEngineDao.getStarSearchEngine(true, false)
                    }

                    Consts.HOME_DATA_TYPE_TODAY -> {
                        searchEngineDao.getTodaySearchEngine(false, TimeUtil.getTodayStartTime())
                    }

                    Consts.HOME_DATA_TYPE_TAG -> {
                        searchEngineDao.getSearchEngineByTag(
                            widgetCache.tag?.tagID ?: "", false
                        )
                    }

                    Consts.HOME_DATA_TYPE_GROUP -> {
                        searchEngineDao.getSearchEngine(
                            widgetCache.group?.groupId ?: inboxId, false
                        )
                    }

                    else -> emptyList()
                }

            val searchEngines = engineBeans
                .map { it.engine }

            // Type 0 layouts skip the see-more text and show no count.
            if (widgetType != 0) {
                // The count covers every matching card, not only the rows shown.
                val count = searchEngines.size

                views.setTextViewText(
                    R.id.engine_list_widget_button_more,
                    String.format(getAppString(R.string.widget_edit_see_more), count)
                )
            }

            // set the range
            // A new list is put in, so the factory never copies one that is being refilled.
            // The min() keeps subList in range when the query returns fewer rows than pageSize.
            // With 2 rows and pageSize 10 it takes both; with 12 rows it takes the first 10. The
            // queries are not paged, so this cap is the only limit.
            EngineWidgetProvider.widgetEngineMap[appWidgetId] = ArrayList(
                searchEngines.subList(0, Integer.min(searchEngines.size, pageSize))
            )

            // Only type 2 has the bottom card. It shows the first card of the unfiltered list,
            // whatever type the widget is set to.
            if (widgetType == 2) {
                // With no cards at all, the bottom empty layout is shown and the image and content
                // are removed from layout.
                val engineBean = searchEngineDao.getAllSearchEngine(false).firstOrNull()?.engine
                views.setViewVisibility(
                    R.id.engine_widget_bottom_empty,
                    booleanToVisibility(engineBean == null)
                )
                views.setViewVisibility(
                    R.id.engine_widget_bottom_image,
                    booleanToGoneVisibility(engineBean != null)
                )
                views.setViewVisibility(
                    R.id.engine_widget_bottom_content, booleanToGoneVisibility(engineBean != null)
                )
                if (engineBean != null) {
                    // The subtitle reads as the formatted type title, a dot, then the label built
                    // from the home URL, type and article name.
                    val link = EngineLabelFormatter.format(engineBean.homeURL, engineBean.type, engineBean.articleName)
                    val type =
                        "${String.format(getAppString(R.string.my_favorites_des), SearchEngineHelper.getTypeTitle(engineBean))}"
                    val hasImage: Boolean = !engineBean.cover.isNullOrBlank()
                    // This visibility call runs after the earlier one for the same view and
                    // replaces it. With a non-blank cover the image stays visible; with a blank
                    // cover it is hidden but keeps its space.
                    val coverGoneVisibility: Boolean = hasImage
                    // The bundled drawable is set first, so the image shows it until Glide
                    // delivers the cover and also when there is no cover.
                    views.setImageViewResource(
                        R.id.engine_widget_bottom_image,
                        R.drawable.temp_intro_1
                    )
                    views.setTextViewText(
                        R.id.engine_widget_bottom_text,
                        engineBean.title ?: ""
                    )
                    views.setTextViewText(
                        R.id.engine_widget_type_message,
                        "$type · $link"
                    )
                    views.setViewVisibility(
                        R.id.engine_widget_bottom_image,
                        booleanToVisibility(coverGoneVisibility)
                    )

                    if (hasImage) {
                        // When the load finishes, AppWidgetTarget writes the bitmap into these
                        // views and updates this widget id on its own. This can happen after
                        // updateAppWidget below has already run.
                        val appWidgetTarget = AppWidgetTarget(
                            this.context,
                            R.id.engine_widget_bottom_image,
                            views,
                            appWidgetId
                        )
                        // The bitmap is scaled to 110 dp square in pixels, which keeps the payload
                        // sent to the launcher small.
                        val coverSize = Dimens.dpToPx(110)

                        Glide.with(this.context.applicationContext).asBitmap()
                            .load(SearchEngineHelper.normalizeText(engineBean.cover))
                            .placeholder(R.drawable.temp_intro_1)
                            .error(R.drawable.temp_intro_1)
                            .override(coverSize.toInt(), coverSize.toInt())
                            .into(appWidgetTarget)
                    }

                    val intenttop = Intent(this.context, TrampolineActivity::class.java)
                    // Tapping the card opens it by its userSearchEngineID.
                    intenttop.data = Uri.parse("caldedex://card?id=" + engineBean.userSearchEngineID)
                    views.setOnClickPendingIntent(
                        R.id.engine_widget_bottom_card_layout, PendingIntent.getActivity(
                            context,
                            0,
                            intenttop,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        )
                    )
                    // The roll button broadcasts the provider's update intent for every id in this
                    // batch, so one tap redraws them all through this action again.
                    views.setOnClickPendingIntent(
                        R.id.engine_widget_roll_layout, PendingIntent.getBroadcast(
                            context,
                            0,
                            WidgetUpdater.getUpdateIntent(
                                EngineWidgetProvider.getProviderClass(widgetType),
                                appWidgetIds
                            ).second,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        ),
                    )
                }
            }

            // notifyDataChanged 刷新
            appWidgetManager.notifyAppWidgetViewDataChanged(
                appWidgetId,
                R.id.engine_list_widget_listView
            )
            // The data-changed notice comes after widgetEngineMap was filled above, so the list
            // service reads this refresh's cards. The views themselves reach the launcher only
            // through updateAppWidget.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
