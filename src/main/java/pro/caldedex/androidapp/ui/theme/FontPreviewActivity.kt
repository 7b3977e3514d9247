package pro.caldedex.androidapp.ui.theme

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.Font
import java.io.File
import unnamed.AppDatabase
import unnamed.EventBus
import unnamed.FontHolder
import unnamed.FragmentArgs
import pro.caldedex.androidapp.common.CaldedexActivity
import unnamed.ReaderSettings
import unnamed.RenameEvent
import unnamed.getStringRes
import unnamed.lazyInit
import unnamed.setupBackToolbar

class FontPreviewActivity : CaldedexActivity() {
    companion object

    private val args: Font by FragmentArgs.create()

    /**
     * Views resolve on first use, which must come after the layout is set.
     */
    private val previewView by lazyInit { findPreviewView() }

    private val collapsingToolbar by lazyInit { findCollapsingToolbar() }

    private val toolbar by lazyInit { findToolbar() }

    override val layoutId: Int
        get() = R.layout.fragment_font_preview

    override fun initData(savedInstanceState: Bundle?) {
        setupBackToolbar(this, toolbar, getStringRes(R.string.preview))
        collapsingToolbar.title = args.displayName

        toolbar.setNavigationOnClickListener(this::navigateBack)

        previewView.previewContent(args)
        previewView.setRemoveCallback(this::deleteFont)

        // Refresh the preview and title when the font gets renamed
        val events = EventBus.events
        lifecycleScope.launch {
            // CREATED keeps collecting from creation until destroy, so a rename made while this
            // screen is stopped still updates the title before it is shown again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                events.collect { event ->
                    if (event != null && event.type == RenameEvent::class.java) {
                        // The cast relies on the type check above; events of other types, or null,
                        // are skipped.
                        val renameEvent = event.data as RenameEvent
                        previewView.previewTitle(renameEvent.font)
                        collapsingToolbar.title = renameEvent.font.displayName
                    }
                }
            }
        }
    }

    override fun initView() {}

    override fun loadData() {}

    private fun findPreviewView(): FontPreview {
        return findViewById(R.id.previewView)
    }

    private fun findCollapsingToolbar(): CollapsingToolbarLayout {
        return findViewById(R.id.collapsingToolbarLayout)
    }

    private fun findToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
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
                AppDatabase.getInstance().fontDao().deleteByKey(font.key)
            }
            File(font.filePath).delete()
            EventBus.post(FontHolder(font))

            // Fall back to the system font when the removed font was the selected one
            if (ReaderSettings.fontKey == font.key) {
                ReaderSettings.fontKey = "SystemDefault"
            }

            // Closing waits until deletion, the event and the settings fallback have all run.
            onBackPressed()
        }
    }
}
