/*
 * Renders home-screen widgets that each show one saved mark (highlight) from the local database,
 * themed with a color scheme chosen per widget. onUpdate passes the subclass's layout type from
 * getWidgetSize into updateWidgets, which does its work in a background coroutine. For each widget
 * id it reads the widget's cache, picks a theme, records the layout type and looks up a mark. It
 * then builds RemoteViews that show either an error group or the mark's text, colors, images and
 * tap actions, and pushes them to the AppWidgetManager. The layout type both selects the layout
 * file and decides which views get filled.
 */
package pro.caldedex.androidapp.widget.mark

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.MarkWidgetCache
import pro.caldedex.androidapp.data.WidgetCacheBean
import pro.caldedex.androidapp.ui.trampoline.TrampolineActivity
import unnamed.AppDatabaseHolder
import unnamed.CacheWidgetProvider
import unnamed.ThemeColorRepository
import unnamed.SearchEngineHelper
import unnamed.TextUtils2
import unnamed.ThemeColorItem
import unnamed.booleanToGoneVisibility
import unnamed.booleanToVisibility
import com.quaravex.ktx.dp
import unnamed.getColor
import kotlin.random.Random

/**
 ** 该类是基础类，用于集成共有逻辑
 */
abstract class MarkBaseWidgetProvider : CacheWidgetProvider() {

    companion object {
        val TAG = "MarkBaseWidgetProvider"

        /**
         * Index 0 is the blur layout, 1 the note layout and 2 the default layout; any other
         * viewType makes the list lookup throw IndexOutOfBoundsException.
         */
        private fun getLayoutId(viewType: Int): Int = listOf(
            R.layout.widget_mark_blur,
            R.layout.widget_mark_note,
            R.layout.widget_mark_default,
        )[viewType]

        /**
         * Returns at once: all the work, including the database query, runs in a new coroutine on
         * Dispatchers.IO, and the widgets are updated one after another inside it.
         */
        fun updateWidgets(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray, layoutType: Int) {
            CoroutineScope(Dispatchers.IO).launch {
                appWidgetIds.forEach { appWidgetId ->
                    val theWidgetCache = MarkWidgetCache.getByWidgetId(appWidgetId)
                    val themeColorList = ThemeColorRepository().themeColorItems
                    // A cardStyleId of 0 means no style is stored, so a random index is used
                    // instead. For example, with 6 theme items, id 0 gives a random index from 0
                    // to 5, while id 3 gives item 3. A non-zero id is used directly as the index,
                    // so it must be below the list size. The random pick is not saved to the cache
                    // here, so a later pass may choose a different theme.
                    val themeColorItem: ThemeColorItem = themeColorList[theWidgetCache.cardStyleId.takeIf { it != 0 }
                        ?: Random.nextInt(themeColorList.size)]

                    // Saves the cache only when the stored view type differs, so repeated updates
                    // with the same layout type skip the write.
                    if (theWidgetCache.viewType != layoutType) {
                        theWidgetCache.also { cache ->
                            cache.viewType = layoutType
                            WidgetCacheBean.save(appWidgetId, cache)
                        }
                    }

                    // Takes the first mark in the returned list whose engine is set; an empty
                    // list, or no such mark, leaves markRemoteData null, which selects the error
                    // state below.
                    val markRemoteData = AppDatabaseHolder.getDatabase().markDao()
                        .getAllMarkList().find {
                            it.engine != null
                        }

                    val remoteViews = RemoteViews(context.packageName, getLayoutId(layoutType))
                    AppWidgetManager.getInstance(context).let {
                        // The error group and the content views (background and main tools) are
                        // all toggled from the same null test: the error group is driven by null,
                        // the content views by non-null.
                        if (SearchEngineHelper.isNull(markRemoteData)) {
                            remoteViews.setViewVisibility(R.id.widget_mark_error_text_group, booleanToGoneVisibility(true))
                        } else {
                            remoteViews.setViewVisibility(R.id.widget_mark_error_text_group, booleanToGoneVisibility(false))
                        }

                        if (SearchEngineHelper.isNotNull(markRemoteData)) {
                            remoteViews.setViewVisibility(R.id.widget_mark_background, booleanToVisibility(true))
                        } else {
                            remoteViews.setViewVisibility(R.id.widget_mark_background, booleanToVisibility(false))
                        }

                        if (SearchEngineHelper.isNotNull(markRemoteData)) {
                            remoteViews.setViewVisibility(R.id.widget_mark_main_tools, booleanToVisibility(true))
                        } else {
                            remoteViews.setViewVisibility(R.id.widget_mark_main_tools, booleanToVisibility(false))
                        }
                        // In the error state the widget is pushed with only these visibility
                        // changes applied, before any text, colors or tap actions are set.
                        if (null == markRemoteData) {
                            // 显示错误布局图片
                            it.updateAppWidget(appWidgetId, remoteViews)
                            // return@forEach ends only this widget, so any later ids in
                            // appWidgetIds are still updated in this pass.
                            return@forEach
                        }

                        val markText = markRemoteData.mark.text ?: ""
                        val markTitle = markRemoteData.engine.title ?: ""
                        val markNote = markRemoteData.mark.noteText ?: ""
                        // An empty note both hides the note view and, in the note layout, gives
                        // the body more lines.
                        val isMarkNoteEmpty = markNote.isEmpty()
                        // colors of the theme item are resource ids that still need resolving
                        val isColorRes = themeColorItem.isColorRes

                        // Layout type 0 (blur) skips the note view, the body sizing and the share
                        // button action; types 1 and 2 fill them.
                        if (layoutType != 0) {
                            remoteViews.setTextViewText(R.id.widget_mark_note_text, markNote)
                            // The note shows only when it has text and the widget's cache has
                            // showHighLightNote enabled.
                            remoteViews.setViewVisibility(
                                R.id.widget_mark_note_text,
                                booleanToGoneVisibility(!isMarkNoteEmpty && theWidgetCache.showHighLightNote)
                            )
                            // The note uses the theme's title color, resolved like the other
                            // colors when isColorRes is true.
                            var color = themeColorItem.titleColor
                            if (isColorRes) {
                                color = getColor(color, context)
                            }
                            remoteViews.setTextColor(R.id.widget_mark_note_text, color)

                            if (layoutType != 1) {
                                val screenWith = context.resources
                                    .displayMetrics
                                    .widthPixels - 40.dp

                                // The width budget is five times the screen width less the 40.dp
                                // margin. For example, widthPixels 1080 and a 40.dp of 120 give
                                // 960, so maxWidth is 4800, and the body text is measured against
                                // it at each candidate size.
                                val maxWidth = screenWith * 5
                                // largest text size from 24 down to 14 that fits, else 14
                                val size = (24 downTo 14).find {
                                    val width = TextUtils2.measureTextWidth(markRemoteData.mark.text, it)
                                    width < maxWidth
                                } ?: 14

                                remoteViews.setTextViewTextSize(R.id.widget_mark_body_text, TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                            } else {
                                // Note layout: the body gets 4 lines when there is no note and 2
                                // when a note shares the space.
                                remoteViews.setInt(R.id.widget_mark_body_text, "setMaxLines", if (isMarkNoteEmpty) 4 else 2)
                            }
                            val shortCut = Intent(context, TrampolineActivity::class.java).apply {
                                // The share link carries the theme's shareImageIndex so the share
                                // screen can use the image that matches the widget's theme.
                                data = Uri.parse("caldedex://highlight?id=${markRemoteData.mark.markID}&share_image_index=${themeColorItem.shareImageIndex}")
                            }
                            // This share intent and the open intent below both use request code 0,
                            // but their data URIs differ, and Intent equality compares data, so
                            // the system keeps them as separate PendingIntents. FLAG_IMMUTABLE is
                            // required for apps targeting Android 12 or later.
                            val shortPendingIntent =
                                PendingIntent.getActivity(context, 0, shortCut, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                            remoteViews.setOnClickPendingIntent(R.id.widget_mark_tool_share, shortPendingIntent)
                        }

                        // Body text, site title, cover image and share icon are set for every
                        // layout type.
                        remoteViews.setTextViewText(R.id.widget_mark_body_text, markText)
                        remoteViews.setTextViewText(R.id.browser_mark_site_text, markTitle)
                        remoteViews.setImageViewResource(R.id.browser_mark_site_image, themeColorItem.coverRes)
                        remoteViews.setImageViewResource(R.id.widget_mark_tool_share, themeColorItem.shareIconRes)
                        // Each theme color goes through getColor only when isColorRes is true;
                        // otherwise it is used as given.
                        var textColor = themeColorItem.textColor
                        if (isColorRes) {
                            textColor = getColor(textColor, context)
                        }
                        remoteViews.setTextColor(R.id.widget_mark_body_text, textColor)
                        var titleColor = themeColorItem.titleColor
                        if (isColorRes) {
                            titleColor = getColor(titleColor, context)
                        }
                        remoteViews.setTextColor(R.id.browser_mark_site_text, titleColor)

                        // A backgroundColor of 0 counts as unset and leaves the layout's own
                        // background color in place.
                        if (themeColorItem.backgroundColor != 0) {
                            var backgroundColor = themeColorItem.backgroundColor
                            if (isColorRes) {
                                backgroundColor = getColor(backgroundColor, context)
                            }
                            remoteViews.setInt(R.id.widget_mark_background, "setBackgroundColor", backgroundColor)
                        }

                        // The color is set on the view's background, while this image is drawn
                        // over it; without a theme image, the BG_Dark_3 color resource is used as
                        // the image.
                        if (themeColorItem.backgroundRes != 0) {
                            remoteViews.setImageViewResource(R.id.widget_mark_background, themeColorItem.backgroundRes)
                        } else {
                            remoteViews.setImageViewResource(R.id.widget_mark_background, R.color.BG_Dark_3)
                        }


                        // Tapping the main tools area opens the same highlight through
                        // TrampolineActivity, without the share image index.
                        val shortCut = Intent(context, TrampolineActivity::class.java).apply {
                            data = Uri.parse("caldedex://highlight?id=${markRemoteData.mark.markID}")
                        }
                        val shortPendingIntent =
                            PendingIntent.getActivity(context, 0, shortCut, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                        remoteViews.setOnClickPendingIntent(R.id.widget_mark_main_tools, shortPendingIntent)

                        // Pushes the fully built views for this widget id; the loop then continues
                        // with the next id.
                        it.updateAppWidget(appWidgetId, remoteViews)
                    }
                }
            }
        }
    }

    /**
     * Returns the layout type for this provider, used both as the index into the layout list (0 to
     * 2) and as the view type stored in the widget cache.
     */
    abstract fun getWidgetSize(): Int

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Passes all ids to updateWidgets, which returns before the widgets are redrawn because
        // its work runs in a coroutine.
        updateWidgets(context, appWidgetManager, appWidgetIds, getWidgetSize())
    }
}
