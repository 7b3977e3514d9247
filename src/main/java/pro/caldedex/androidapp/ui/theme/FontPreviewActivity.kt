package pro.caldedex.androidapp.ui.theme

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.Font
import java.io.File
import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.ARGS_KEY
import pro.caldedex.androidapp.databinding.ActivityFontPreviewBinding
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import pro.caldedex.androidapp.ui.reader.DeleteFontEvent
import unnamed.EventBus
import pro.caldedex.androidapp.common.CaldedexActivity
import unnamed.setupBackToolbar

class FontPreviewActivity : CaldedexActivity() {
    companion object {}

    // The font this screen shows, handed over with Intent.setArgs (ThemeActivityDelegate).
    private val args: Font by lazy { intent.getParcelableExtra<Font>(ARGS_KEY)!! }

    private val binding by lazy { ActivityFontPreviewBinding.inflate(layoutInflater) }

    /**
     * Views resolve on first use, which must come after the layout is set.
     */
    private val previewView by lazy { findPreviewView() }

    private val collapsingToolbar by lazy { findCollapsingToolbar() }

    private val toolbar by lazy { findToolbar() }

    override fun getLayoutId(): Int = R.layout.activity_font_preview

    override fun getRootView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        setupBackToolbar(toolbar, getString(R.string.preview))
        collapsingToolbar.title = args.displayName

        toolbar.setNavigationOnClickListener(this::navigateBack)

        previewView.bind(args)
        previewView.removeCallback = this::deleteFont

        // Refresh the preview and title when the font gets renamed
        // CREATED keeps collecting from creation until destroy, so a rename made while this
        // screen is stopped still updates the title before it is shown again.
        FlowBus.observe<RenameEvent>(this) { renameEvent ->
            previewView.bind(renameEvent.newFont)
            collapsingToolbar.title = renameEvent.newFont.displayName
        }
    }

    override fun initView() {}

    override fun loadData() {}

    private fun findPreviewView(): FontPreview {
        return binding.fontPreview
    }

    private fun findCollapsingToolbar(): CollapsingToolbarLayout {
        return binding.collapsingToolbar
    }

    private fun findToolbar(): Toolbar {
        return binding.toolbar
    }

    private fun navigateBack(view: View?) {
        onBackPressed()
    }

    /**
     * Removes the font row and file, then notifies listeners with the removed font.
     */
    private fun deleteFont(font: Font) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The row is removed before the file, so the database never lists a font whose row
                // outlives the deletion step.
                dbCaldedex.fontDao().deleteByKey(font.key)
            }
            File(font.filePath).delete()
            // The theme page rebuilds its font list on this event.
            EventBus.post(DeleteFontEvent(font))

            // Fall back to the system font when the removed font was the selected one
            if (GlobalConfigRegistry.fontKey == font.key) {
                GlobalConfigRegistry.fontKey = "SystemDefault"
            }

            // Closing waits until deletion, the event and the settings fallback have all run.
            onBackPressed()
        }
    }
}
