/*
 * Builds and maintains the theme screen's font list: an "add font" row at the top, then one row
 * per extra font loaded from the database, where tapping a font row opens a preview activity for
 * it. onCreate sets up the toolbar once, subscribes to FlowBus events, then builds the list. An
 * added font is appended as a single row, while a deletion or rename rebuilds the whole list
 * through initViews. Views are looked up with findViewById on first access rather than when the
 * delegate is constructed.
 */
package pro.caldedex.androidapp.ui.theme

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.click
import com.quaravex.ktx.lazyUnsafe
import com.quaravex.ktx.setArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityThemeBinding
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.extensions.replaceToolbarWithTextBackButton
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.ui.reader.AddFontEvent
import pro.caldedex.androidapp.ui.reader.DeleteFontEvent
import pro.caldedex.androidapp.ui.reader.OpenPreviewEvent
import pro.caldedex.androidapp.utils.inflate
import pro.caldedex.androidapp.utils.registerFontFileLauncher
import pro.caldedex.androidapp.utils.setCaldedexFont
import pro.caldedex.androidapp.utils.startActivity

class ThemeActivityDelegate(
    val themeActivity: ThemeActivity,
) : LifeCycleDelegate<ThemeActivity>(themeActivity) {

    companion object {
        private const val TAG = "ThemeActivityDelegate"
    }

    /**
     * Container for every row; initViews empties it before each rebuild, so rows are never kept
     * across reloads.
     */
    private val fontLayout: LinearLayout by lazyUnsafe {
        themeActivity.findViewById(
            R.id.fontLayout,
        )
    }

    private val scrollView: NestedScrollView by lazyUnsafe {
        themeActivity.findViewById(
            R.id.scrollView,
        )
    }

    private val appBarLayout: AppBarLayout by lazyUnsafe {
        themeActivity.findViewById(
            R.id.appBarLayout,
        )
    }
    private val collapsingToolbarLayout: CollapsingToolbarLayout by lazyUnsafe {
        themeActivity.findViewById(
            R.id.collapsingToolbarLayout,
        )
    }
    private val rootView: FrameLayout by lazyUnsafe {
        themeActivity.findViewById(
            R.id.rootView,
        )
    }
    /**
     * Created eagerly at construction, unlike the lazy views, and launched only from the add-font
     * row.
     */
    private val fontSelectorLauncher: ActivityResultLauncher<Intent> =
        themeActivity.registerFontFileLauncher(lifecycleScope)

    override fun onCreate() {
        super.onCreate()
        // Once, not in initViews, which runs again after each deletion.
        themeActivity.replaceToolbarWithTextBackButton((themeActivity.viewDataBinding as ActivityThemeBinding).toolbar)
        // Appends one row at the end of the existing list instead of reloading, so the new font
        // shows without another database query.
        FlowBus.observe<AddFontEvent>(this, Lifecycle.State.CREATED) {
            fontLayout.addView(
                createFontView(it.font.displayName, R.color.base_3B3C3C, path = it.font.filePath) {
                    openPreview(it.font)
                },
            )
        }
        FlowBus.observe<OpenPreviewEvent>(this, Lifecycle.State.CREATED) {
            openPreview(it.font)
        }
        // Rebuilds from the database rather than removing one row, since the event's contents are
        // not used.
        FlowBus.observe<DeleteFontEvent>(this, Lifecycle.State.CREATED) {
            initViews()
        }
        // A renamed font is shown under its new name (RenameDialog posts the event).
        FlowBus.observe<RenameEvent>(this, Lifecycle.State.CREATED) {
            initViews()
        }

        initViews()
    }


    /**
     * The database load currently in flight, kept so a newer rebuild can cancel it.
     */
    private var fontsJob: Job? = null

    private fun initViews() {
        // Clearing first and adding the add-font row before the query starts keeps that row at the
        // top of the list.
        fontLayout.removeAllViews()
        val addFontText = fontLayout.context.getString(R.string.reader_font_add)
        fontLayout.addView(
            createFontView(addFontText, line = false) {
                fontSelectorLauncher.launch(RouterManager.openFontSelector())
            },
        )
        // Without this cancel, two quick deletions could let both loads finish and append every
        // font twice.
        fontsJob?.cancel()
        fontsJob = lifecycleScope.launch {
            // The query runs on the IO dispatcher; rows are then added back on lifecycleScope's
            // main-thread dispatcher, where views may be touched.
            val fonts = withContext(Dispatchers.IO) {
                dbCaldedex.fontDao().getExtras()
            }
            fonts.forEach {
                createFontView(it.displayName, fontNameColor = R.color.base_3B3C3C, path = it.filePath, line = true) {
                    openPreview(it)
                }.also {
                    fontLayout.addView(it)
                }
            }
        }

    }

    /**
     * Inflates one row and fills it in; the add-font row relies on the defaults for colour and
     * path and passes line = false.
     */
    @Suppress("SameParameterValue")
    private fun createFontView(
        name: String,
        @ColorRes
        fontNameColor: Int = R.color.theme_lo,
        line: Boolean = true,
        path: String = "",
        click: () -> Unit,
    ): View {
        return fontLayout.inflate(R.layout.setting_font_add_item).apply {
            setBackgroundResource(R.drawable.selector_ffffff_click)
            // The divider shows only when line is true, which the add-font row turns off.
            findViewById<View>(R.id.divider_view).isVisible = line
            val fontName = findViewById<TextView>(R.id.name_text)
            fontName.text = name
            fontName.setTextColor(fontName.context.getColor(fontNameColor))
            click {
                click()
            }
            fontName.setCaldedexFont(path)
        }
    }

    /**
     * Shared by row taps and OpenPreviewEvent; the Font is handed to the preview activity through
     * setArgs on the intent.
     */
    private fun openPreview(font: Font) {
        startActivity(themeActivity, Intent(themeActivity, FontPreviewActivity::class.java).setArgs(font))
    }
}
