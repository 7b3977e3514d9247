/*
 * Shows one saved mark full screen over a chosen reading background, either as an image or as
 * styled text, and lets the user recolor it. The activity reads a background index and a
 * JSON-encoded Mark from its intent extras, each parsed lazily on first use in initView. Types 1
 * and 3 are shown as an image loaded with Glide; any other type is shown as text, with its font
 * read from the database on the IO dispatcher. Tapping a color icon retints the thumb and saves
 * the new color through the view model, and tapping the background, text or image closes the
 * screen.
 */
package pro.caldedex.androidapp.ui.mark

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import com.bumptech.glide.Glide
import com.caldedex.data.entity.Mark
import com.caldedex.framework.R
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.MarkColorType
import pro.caldedex.androidapp.databinding.ActivityMarkDetailBinding
import pro.caldedex.androidapp.db.Font
import com.quaravex.ktx.dp
import pro.caldedex.androidapp.common.CaldedexStateActivity
import unnamed.AppDatabaseHolder
import unnamed.MarkDetailViewModel
import unnamed.ReaderSettings
import unnamed.booleanToVisibility
import unnamed.collapseBlankLines
import unnamed.defaultFont
import unnamed.setFontFromFile

class MarkDetailActivity : CaldedexStateActivity() {
    val binding by lazy { ActivityMarkDetailBinding.inflate(layoutInflater) }
    /**
     * Index into the background list in initView; defaults to 0 when the extra is absent.
     */
    val intParam by lazy { intent.getIntExtra("param1", 0) }
    /**
     * The non-null cast throws if the JSON parse returns null, so the "param2" extra must hold a
     * Mark.
     */
    val mark by lazy { JsonTools.json2BeanObject(intent.getStringExtra("param2"), Mark::class.java) as Mark }

    override fun initView() {
        // Background image resources, picked by the "param1" extra
        val drawableList = listOf(
            R.mipmap.my_read_bg_0,
            R.mipmap.my_read_bg_1,
            R.mipmap.my_read_bg_2,
            R.mipmap.my_read_bg_3,
            R.mipmap.my_read_bg_4
        )
        // List get throws IndexOutOfBoundsException unless intParam is 0 to 4.
        val drawableId = drawableList[intParam]
        binding.backgroundImage.setImageResource(drawableId)

        binding.overlayView.setupWith(
            binding.rootLayout
        )

        val isImage = mark.type == 1 || mark.type == 3

        binding.titleText.visibility = booleanToVisibility(!isImage)
        binding.thumbImage.visibility = booleanToVisibility(!isImage)
        binding.closeImage.visibility = booleanToVisibility(isImage)

        val marginLR = if (isImage) 0 else 40.dp
        // Vertical fade size: 24 in image mode, 0 in text mode, run through the same dp extension
        // as the margins.
        val marginTB = (if (isImage) 24 else 0).dp

        val linearLayoutParams = binding.fadingEdgeLayout.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams.setMargins(marginLR, 0, marginLR, 0)
        // Images fill the height; text wraps so a short note stays compact.
        linearLayoutParams.height = if (isImage) LinearLayout.LayoutParams.MATCH_PARENT else LinearLayout.LayoutParams.WRAP_CONTENT
        binding.fadingEdgeLayout.setFadeSizes(marginTB, 0, marginTB, 0)
        binding.fadingEdgeLayout.requestLayout()

        if (isImage) {
            Glide.with(this)
                .asBitmap()
                .load(mark.url)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .into(binding.closeImage)
        } else {
            binding.titleText.text = mark.text?.collapseBlankLines()?.trim()
            lifecycleScope.launch {
                // The font lookup runs off the main thread and falls back to defaultFont when no
                // row matches the highlight font, ReaderSettings.markFontFamily.
                val font: Font = withContext(Dispatchers.IO) {
                    AppDatabaseHolder.getDatabase().fontDao().getByKey(ReaderSettings.markFontFamily) ?: defaultFont
                }
                setFontFromFile(binding.titleText, font.filePath)
            }
        }

        // Show the fading edges once the text turns out taller than the scroll area
        binding.titleText.postDelayed({
            // The check runs 100 ms later so that both views have been measured; before layout
            // their heights would still be zero.
            if (!isImage && binding.headerLayout.height > binding.scrollView.height) {
                binding.fadingEdgeLayout.setFadeSizes(24.dp, 0, 24.dp, 0)
            }
        }, 100)

        val colorIconList = listOf(binding.colorImage, binding.iconImage, binding.logoImage, binding.avatarImage, binding.coverImage)
        // Each icon's position plus one is its color type, so tapping iconImage (index 1) applies
        // and saves type 2; clearing every icon first keeps a single selection.
        colorIconList.forEachIndexed { index, linearLayout -> linearLayout.setOnClickListener {
            colorIconList.forEach {
                it.isSelected = false
            }
            it.isSelected = true
            binding.thumbImage.setColorFilter(MarkColorType.getColorBy(index + 1))
            // The existing note text is passed back unchanged; only the color type changes.
            viewModel.updateMark(mark, mark.noteText, index + 1)
        } }
        // A colorType outside 1 to 5, such as 0, selects no icon, though the thumb tint below is
        // still set from it.
        if (mark.colorType in 1..colorIconList.size) {
            colorIconList[mark.colorType - 1].isSelected = true
        }
        binding.thumbImage.setColorFilter(MarkColorType.getColorBy(mark.colorType))

        // Taps on the background, the text or the image all dismiss the screen.
        binding.rootLayout.setOnClickListener { finish() }
        binding.titleText.setOnClickListener { finish() }
        binding.closeImage.setOnClickListener { finish() }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun activityAnimationOpen() {
        super.activityAnimationOpen()
        // Fades the detail in while the screen underneath keeps the app's normal animation.
        overridePendingTransition(R.anim.anim_alpha_in, pro.caldedex.androidapp.R.anim.anim_normal)
    }

    override fun activityAnimationClose() {
        super.activityAnimationClose()
        // Mirror of the open transition: the detail fades out over the normal animation.
        overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_normal, R.anim.anim_alpha_out)
    }

    override fun invalidate() {
    }

    override fun loadData() {
    }

    val viewModel: MarkDetailViewModel by viewModel()

}
