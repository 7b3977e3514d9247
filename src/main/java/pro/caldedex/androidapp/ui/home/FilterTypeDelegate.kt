/*
 * Shows how many search engines match a filter card and prepares the filter list's icons and grid
 * spacing. When the host card is created, it picks a DAO query from the card's dataType, runs it
 * on the IO dispatcher and writes the count into the tvTip text view. The other methods are
 * helpers for the caller: one clears selection, one sets an icon asset path on each filter bean by
 * its typeId and the current theme, and one adds spacing between grid items. Which DAO method runs
 * depends on dataType; some branches also read fields of archiveData.
 */
package pro.caldedex.androidapp.ui.home

import androidx.appcompat.app.AppCompatDelegate
import pro.caldedex.androidapp.data.ArchiveData
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.bean.EngineTypeBean
import com.caldedex.framework.utils.DarkModeUtil
import com.quaravex.ktx.dp
import com.quaravex.ktx.lazyUnsafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.utils.TimeUtil

class FilterTypeDelegate(val host: FilterTypeCard) :
    LifeCycleDelegate<FilterTypeCard>(host) {

    companion object {
        private const val TAG = "FilterTypeDelegate"
    }

    /**
     * Must be assigned before onCreate runs when dataType is 1, 6, 7, 14 or 18, since those
     * branches read keyword, tagId or groupId from it and an unset lateinit property throws.
     */
    lateinit var archiveData: ArchiveData

    private val tvTip by lazyUnsafe { host.findViewById<TextView>(R.id.tvTip) }

    override fun onCreate() {
        super.onCreate()
        // Type 5 leaves tvTip untouched, while any other type not matched below shows a count of
        // 0.
        if (host.dataType == 5) return
        // Each query runs inside withContext(Dispatchers.IO), and the text is set after
        // withContext returns, back on the lifecycleScope coroutine's main-thread dispatcher.
        lifecycleScope.launch {
            val size = when (host.dataType) {
                3 -> withContext(Dispatchers.IO) {
                    dbCaldedex.searchEngineDao().getStarSearchEngine(true, true).size
                }
                4 -> withContext(Dispatchers.IO) {
                    dbCaldedex.searchEngineDao().getTodaySearchEngine(
                        true, TimeUtil.getTodayStartTime()
                    ).size
                }
                // The untagged count loads every engine for the true flag and keeps, in memory,
                // only those whose tagList is null or empty.
                8 -> withContext(Dispatchers.IO) {
                    dbCaldedex.searchEngineDao().getAllSearchEngine(true)
                        .filter { it.tagList.isNullOrEmpty() }.size
                }
                2 -> withContext(Dispatchers.IO) {
                    dbCaldedex.searchEngineDao().getAllSearchEngine(true).size
                }
                14, 18 ->
                    withContext(Dispatchers.IO) {
                        dbCaldedex.searchEngineDao().getSearchEngineBykey(
                            archiveData.keyword, true
                        ).size
                    }

                6 -> withContext(Dispatchers.IO) {
                    dbCaldedex.searchEngineDao().getSearchEngineByTag(archiveData.tagId, true).size
                }

                1, 7 -> withContext(Dispatchers.IO) {
                    dbCaldedex.searchEngineDao().getSearchEngine(archiveData.groupId, true).size
                }

                else -> 0
            }
            tvTip.text = host.context.getString(
                R.string.filter_archive_card_n, size
            )
        }
    }

    fun resetToUnlimitedCategories(data: List<EngineTypeBean>) {
        // Clears the selection flag on every bean in place; the list itself is not replaced.
        data.forEach { it.isSelected = false }
    }

    fun setIconForFilterBeans(context: Context, list: List<EngineTypeBean>) {
        list.forEach {
            // Beans with a typeId outside 0 to 7 keep whatever icon they already had.
            when (it.typeId) {
                0 -> it.icon = "svg/filter_link.svg"
                // Any theme mode other than MODE_NIGHT_NO picks the night asset.
                1 -> it.icon =
                    if (DarkModeUtil.getSystemThemeMode(context) == AppCompatDelegate.MODE_NIGHT_NO) {
                        "svg/filter_clip.svg"
                    } else{
                        "svg/filter_clip_night.svg"
                    }
                2 -> it.icon = "svg/filter_note.svg"
                3 -> it.icon = "svg/filter_image.svg"
                4 -> it.icon = "svg/filter_audio.svg"
                5 -> it.icon = "svg/filter_video.svg"
                6 -> it.icon = "svg/filter_file.svg"
                7 -> it.icon =
                    if (DarkModeUtil.getSystemThemeMode(context) == AppCompatDelegate.MODE_NIGHT_NO) {
                        "svg/filter_article.svg"
                    } else {
                        "svg/filter_article_night.svg"
                    }
            }
        }
    }

    fun setGridPadding(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 获取 layoutManager 属性
                val layout = recyclerView.layoutManager as? GridLayoutManager ?: return

                // 获取 view 的位置
                val position = layout.getPosition(view)
                // A view with no adapter position gets no offsets.
                if (position == RecyclerView.NO_POSITION) return

                val spanCount = layout.spanCount
                val spanSize: Int = layout.spanSizeLookup.getSpanSize(position)
                // Items spanning more than one column are skipped, so only single-span cells get
                // spacing.
                if (spanSize != 1) return
                val column = layout.spanSizeLookup.getSpanIndex(position, spanCount)
                val row = layout.spanSizeLookup.getSpanGroupIndex(position, spanCount)

                if (0 == row) {
                    // 顶部 item 不设置padding
                    outRect.set(0, 0, 0, 0)
                } else {
                    // 设置行与列间距, 上间距为 8, 两列之间各留 4, 下侧无间距
                    when (column) {
                        // Column 0 gets 4dp on its right and other columns get 4dp on their left,
                        // giving an 8dp gap in a two-column grid. For example, with spanCount 2
                        // and every cell spanning one column, position 3 is row 1, column 1, so it
                        // gets 4dp left and 8dp top.
                        0 -> outRect.set(0, 8.dp, 4.dp, 0)
                        else -> outRect.set(4.dp, 8.dp, 0, 0)
                    }
                }
            }
        })
    }
}
