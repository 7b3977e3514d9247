package pro.caldedex.androidapp.ui.theme

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityFontListBinding
import pro.caldedex.androidapp.db.Font
import unnamed.AppEvents
import unnamed.BaseLoadingActivity
import kotlinx.coroutines.Dispatchers
import unnamed.IntentExtras
import unnamed.IntentLauncher
import unnamed.NavigationHelper
import unnamed.applyToolbarPadding
import unnamed.getStr
import unnamed.inflateItem
import unnamed.onClickDebounced
import unnamed.registerFontFileLauncher
import unnamed.setFontFromFile
import unnamed.setupBackToolbarWithPadding

class FontListActivity : BaseLoadingActivity() {

    val binding by lazy { ActivityFontListBinding.inflate(layoutInflater) }
    override val rootView: View get() = binding.root
    val fontHelper = registerFontFileLauncher(lifecycleScope)

    override fun loadData() {
    }

    override fun initView() {
        setupBackToolbarWithPadding(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val layout = binding.linearLayout
        // Children are clipped to the container's outline so rows follow its background shape.
        layout.clipToOutline = true
        // The list is rebuilt from empty so rows from an earlier call are not duplicated.
        layout.removeAllViews()

        //  custom font item
        val title = R.string.more_custom_font.getStr
        layout.inflateItem(R.layout.item_simple_text)
            .apply {
                setBackgroundResource(R.drawable.ui_bg_single_white_stroke)

                // Only the custom-font row hides its top divider; every font row below shows it.
                findViewById<View>(R.id.no_top_divider).visibility = View.GONE
                val titleView = findViewById<TextView>(R.id.title).apply {
                    text = title
                    setTextColor(context.getColor(R.color.cbx_main))
                }
                // Debounced so repeated taps do not open the picker more than once.
                onClickDebounced {
                    fontHelper.openHistorySync(NavigationHelper.pickerRequest())
                }
                titleView.applyToolbarPadding()
                titleView.setFontFromFile("")
                layout.addView(this)
            }


        lifecycleScope.launch {
            // Fonts load on the IO dispatcher, so their rows are appended only after the
            // custom-font row added above, which stays first.
            val fonts = withContext(Dispatchers.IO) { loadFonts() }

            fonts.forEach { font ->
                val displayName = font.displayName
                val filePath = font.filePath

                layout.inflateItem(R.layout.item_simple_text)
                    .apply {
                        setBackgroundResource(R.drawable.ui_bg_single_white_stroke)

                        findViewById<View>(R.id.no_top_divider).visibility = View.VISIBLE
                        val titleView = findViewById<TextView>(R.id.title).apply {
                            text = displayName
                            setTextColor(context.getColor(R.color.cb_second_text))
                        }
                        onClickDebounced { openFontPreview(font) }
                        titleView.applyToolbarPadding()
                        // Each row's title is drawn in the font it names, as a preview.
                        titleView.setFontFromFile(filePath)
                        layout.addView(this)
                    }

            }
        }

        // Each collector runs while the activity is at least CREATED and stops when it is
        // destroyed; any emission from any of the three flows finishes the activity.
        val state = Lifecycle.State.CREATED
        val eventFlow = AppEvents.events()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                eventFlow.collect { finish() }
            }
        }
        val eventFlow1 = AppEvents.events()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                eventFlow1.collect { finish() }
            }
        }
        val eventFlow2 = AppEvents.events()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                eventFlow2.collect { finish() }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun invalidate() {}

    fun openFontPreview(font: Font) {
        IntentLauncher.launch(
            this, IntentExtras.putFont(Intent(this, FontPreviewActivity::class.java), font)
        )
    }

}
