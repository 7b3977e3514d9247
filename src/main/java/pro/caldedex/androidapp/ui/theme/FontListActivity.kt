/*
 * Shows a font list: a fixed first row that launches the font file picker, then one row per font
 * returned by the font DAO's getExtras, each opening a preview screen. initView builds the whole
 * list from scratch and runs again whenever a delete, rename or add event arrives on the event
 * bus. The database read runs on the IO dispatcher, and rows are added back on the lifecycle
 * scope. fontsJob keeps only one load active, so a new rebuild cancels the last.
 */
package pro.caldedex.androidapp.ui.theme

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityFontListBinding
import pro.caldedex.androidapp.db.Font
import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.click
import com.quaravex.ktx.setArgs
import pro.caldedex.androidapp.data.AddFontEvent
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.ui.reader.DeleteFontEvent
import pro.caldedex.androidapp.utils.registerFontFileLauncher
import unnamed.BaseLoadingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import unnamed.NavigationHelper
import unnamed.inflateView
import unnamed.setFontFromFile
import unnamed.setupBackToolbarWithPadding

class FontListActivity : BaseLoadingActivity() {

    val binding by lazy { ActivityFontListBinding.inflate(layoutInflater) }
    override fun getRootView(): View = binding.root
    /**
     * Created with the activity, so the picker row's click handler can always launch it.
     */
    val fontHelper = registerFontFileLauncher(lifecycleScope)
    /**
     * The load started by the latest initView call; cancelling it keeps a stale load from adding
     * rows after the layout has been cleared.
     */
    private var fontsJob: Job? = null

    override fun loadData() {
    }

    override fun initView() {
        setupBackToolbarWithPadding(binding.toolbar, getString(R.string.main_more))

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val layout = binding.linearLayout
        layout.clipToOutline = true
        // Clearing first lets initView run repeatedly without stacking duplicate rows.
        layout.removeAllViews()

        //  custom font item
        val title = getString(R.string.more_custom_font)
        inflateView(layout, R.layout.item_simple_text)
            .apply {
                setBackgroundResource(R.drawable.ui_bg_single_white_stroke)

                // Only this first row hides the top divider; every font row below shows it.
                findViewById<View>(R.id.no_top_divider).visibility = View.GONE
                val titleView = findViewById<TextView>(R.id.title).apply {
                    text = title
                    setTextColor(context.getColor(R.color.cbx_main))
                }
                click {
                    fontHelper.launch(NavigationHelper.pickerRequest())
                }
                setFontFromFile(titleView, "")
                layout.addView(this)
            }


        // Cancel before relaunching: two quick events would otherwise let both loads append their
        // fonts.
        fontsJob?.cancel()
        fontsJob = lifecycleScope.launch {
            // Resumes on the lifecycle scope's main dispatcher, so the loop below can touch views;
            // an empty result leaves only the picker row.
            val fonts = withContext(Dispatchers.IO) { dbCaldedex.fontDao().getExtras() }

            fonts.forEach { font ->
                val displayName = font.displayName
                val filePath = font.filePath

                inflateView(layout, R.layout.item_simple_text)
                    .apply {
                        setBackgroundResource(R.drawable.ui_bg_single_white_stroke)

                        findViewById<View>(R.id.no_top_divider).visibility = View.VISIBLE
                        val titleView = findViewById<TextView>(R.id.title).apply {
                            text = displayName
                            setTextColor(context.getColor(R.color.cb_second_text))
                        }
                        // Each row captures its own font for the preview screen.
                        click { openFontPreview(font) }
                        setFontFromFile(titleView, filePath)
                        layout.addView(this)
                    }

            }
        }

    }

    override fun initListener() {
        // Each collector runs while the activity is at least CREATED and stops when it is
        // destroyed; a deleted, renamed or added font rebuilds the list.
        FlowBus.observe<DeleteFontEvent>(this) { initView() }
        FlowBus.observe<RenameEvent>(this) { initView() }
        FlowBus.observe<AddFontEvent>(this) { initView() }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun invalidate() {}

    fun openFontPreview(font: Font) {
        // The font goes into the intent through setArgs for FontPreviewActivity to read.
        startActivity(Intent(this, FontPreviewActivity::class.java).setArgs(font))
    }

}
