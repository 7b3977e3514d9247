/*
 * Fills a share card from the view model's current state, using the search engine, its summary and
 * its marks. It shows the insight template in place of the plain title and toggle. All colours
 * come from the chosen template, and whether a cover loads decides which colour routine runs.
 * Question rows and mark views are cleared and rebuilt on every call, and a QR bitmap is drawn
 * only when the engine has a target URL. The current locale decides whether the section titles get
 * a gradient or lose their secondary labels.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.SummaryQA
import pro.caldedex.androidapp.databinding.ItemSummaryDetailQaBinding
import pro.caldedex.androidapp.ui.main.ProgressPopup
import pro.caldedex.androidapp.view.widget.AIMarkTextView
import unnamed.booleanToGoneVisibility
import unnamed.gone
import unnamed.show
import unnamed.BaseFragment3
import unnamed.BindingOwner
import unnamed.ColorPalette
import unnamed.Dimens
import unnamed.FontPickerPopup
import unnamed.GroupItem
import pro.caldedex.androidapp.utils.LocaleUtils
import unnamed.QrBuilder
import unnamed.QrHintKey
import unnamed.SearchEngineHelper
import unnamed.ViewModelStateObserver
import kotlin.jvm.internal.Intrinsics
import unnamed.setTextWithLineBreaks

class ContentShareFragment : BaseFragment3(), BindingOwner {
    companion object {
        val CONTENT_SHARE_MAX: Int
    }

    lateinit var stateLoader: Lazy<*>

    var loadingDialog: FontPickerPopup? = null

    var host: ProgressPopup? = null

    /**
     * Binds the insight template: cover, title, summary, questions, marks and QR code,
     * using the template's colours and images.
     */
    fun bindTemplate(template: GroupItem) {
        // Observe current state to access the summary data
        val extras = ViewModelStateObserver.observeState(
            viewModel, 
            { state: ContentShareState -> stateExtras(state) }
        ) as SearchEngineWithExtras? ?: return
        // These early returns run before any view is touched, so a missing engine or summary
        // leaves the previous layout on screen unchanged.
        val engine = extras.engine ?: return
        val summary = extras.summary ?: return
        // Update content share layout: show template, hide origin body
        val contentShare = getBinding()
        show(contentShare.insightTemplate.root)
        gone(contentShare.titleText)
        gone(contentShare.toggleLayout)
        // Apply template background
        contentShare.contentScroll.setBackgroundColor(template.backgroundColor())
        val insightBinding = contentShare.insightTemplate
        // Apply template divider resource if provided
        if (template.backgroundResId() != 0) {
            // A zero id counts as no divider, so the divider keeps its current background instead
            // of being cleared by setBackgroundResource(0).
            getBinding().divider.setBackgroundResource(template.backgroundResId())
        }
        insightBinding.rootLayout.setBackgroundColor(template.backgroundColor())
        val applyInsight: () -> Unit = {
            applyInsightColors(insightBinding, this)
        }
        // applyFor is the no-cover colour path. It runs directly when there is no cover, and from
        // the Glide failure callback when a cover fails, where it follows the applyInsight call
        // already made.
        val applyFor: () -> Unit = { applyInsightColorsFor(insightBinding, template, this) }
        if (!engine.cover.isNullOrEmpty()) {
            // This runs before the load starts, so on a failed load applyFor is always applied
            // after it.
            applyInsight()
            // Load the cover image; on failure fall back as in the no-cover case
            Intrinsics.checkNotNull(Glide.with(requireContext())
                .load(SearchEngineHelper.coverUrl(engine.cover, 1000, 400))
                .centerCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The failure callback can arrive after the fragment is detached, and then
                        // no colours are changed. Returning false in both cases lets Glide pass
                        // the failure on to its target as usual.
                        if (!isAdded) return false
                        applyFor()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Nothing extra happens on success: iconStart receives the drawable and
                        // the colours from applyInsight stay in place.
                        return false // Set the drawable
                    }
                })
                .into(insightBinding.iconStart)
            )
        } else {
            // No cover image
            applyFor()
        }
        // Set the detail text to the engine title
        insightBinding.detailText.text = engine.title
        // Show the home URL without its "www." prefix
        insightBinding.hintText.text = engine.homeURL?.removePrefix("www.")
        // Whitespace-only text counts as blank, so a summary of "   " hides both toolbarLayout and
        // labelTop.
        val hasWordBlock = !summary.summary.isNullOrBlank()
        insightBinding.toolbarLayout.visibility = booleanToGoneVisibility(hasWordBlock)
        // The summary block is hidden when the summary is blank
        insightBinding.labelTop.visibility = booleanToGoneVisibility(hasWordBlock)
        // Apply dynamic label color from template
        insightBinding.labelTop.setTextColor(template.labelColor())
        insightBinding.labelTop.setTextWithLineBreaks(summary.summary, 6)
        // A null qas list behaves like an empty one, and any single entry is enough to show the
        // tags row and chips.
        val hasTags = summary.qas.orEmpty().isNotEmpty()
        insightBinding.tagsRowLayout.visibility = booleanToGoneVisibility(hasTags)
        insightBinding.chipsLayout.visibility = booleanToGoneVisibility(hasTags)
        // The rows are cleared first so that repeated calls do not stack duplicate question rows.
        insightBinding.chipsLayout.removeAllViews()
        summary.qas?.forEach { item: SummaryQA ->
            val itemBinding = ItemSummaryDetailQaBinding.inflate(
                layoutInflater,
                insightBinding.chipsLayout,
                false
            )
            itemBinding.questionText.setTextColor(template.questionColor())
            itemBinding.answerText.setTextColor(template.answerColor())
            itemBinding.questionText.text = item.q
            itemBinding.answerText.text = item.a
            // Each row shows only its question. The answer text is filled in but starts hidden.
            gone(itemBinding.answerText)
            insightBinding.chipsLayout.addView(itemBinding.root)
        }
        // Only marks with source type 1 or 2 are shown
        val tmpMarkList = extras.markList.orEmpty().filter {
            it.sourceType == 1 || it.sourceType == 2
        }
        // For example, marks with source types 0, 1 and 3 keep only the type 1 entry. An empty
        // filtered list hides the label, the icon and the row.
        val hasMarks = tmpMarkList.isNotEmpty()
        insightBinding.markLabel.visibility = booleanToGoneVisibility(hasMarks)
        insightBinding.markIcon.visibility = booleanToGoneVisibility(hasMarks)
        insightBinding.markRow.visibility = booleanToGoneVisibility(hasMarks)
        // The row is cleared for the same reason as chipsLayout, so that rebuilt mark views do not
        // pile up.
        insightBinding.markRow.removeAllViews()
        tmpMarkList.forEach { item ->
            val markView = AIMarkTextView(requireContext()).apply {
                setPadding(0, 0, 0, 1)
                // The pressed dot colour is set to the current dot colour, so pressing a mark
                // leaves its dot unchanged.
                dotColorPressed = dotColor
                lineHeight = Dimens.numberDpToPx(21)
                isDashEnabled = true
                textSize = 14f
                setTextColor(template.markTextColor())
                text = item.text
            }
            insightBinding.markRow.addView(markView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Every mark view gets a 16dp top margin, the first one included.
                setMargins(0, Dimens.dpToPx(16), 0, 0)
            })
        }
        // For simplified Chinese, the three titles keep their full text and are drawn with a
        // gradient. For any other locale, they are trimmed and their companion labels are hidden.
        if (LocaleUtils.isCurrentSimplifyChinese()) {
            val markStartColor = ColorPalette.parse("#FF8E36")
            val markEndColor = ColorPalette.parse("#19F23076")
            // The gradient is applied through post, so it runs on a later UI-thread pass and not
            // during this bind.
            arrayOf(insightBinding.statusText, insightBinding.nameText, insightBinding.markTitle).forEach { textView ->
                textView.post { applyGradientText(textView, markStartColor, markEndColor) }
            }
        } else {
            // Hide the secondary labels and drop the trailing separator from the titles
            arrayOf(insightBinding.noteText, insightBinding.valueText, insightBinding.markValue).forEach {
                gone(it)
            }
            arrayOf(insightBinding.statusText, insightBinding.nameText, insightBinding.markTitle).forEach { tv ->
                val base = tv.text
                // removeSuffix leaves text without the suffix as it is: "Summary / " becomes
                // "Summary", while "Summary" stays the same.
                tv.text = base.removeSuffix(" / ")
            }
        }
        // A null or empty target URL hides the QR image and selects the fallback image on the
        // left.
        val noImageTarget = engine.targetURL.isNullOrEmpty()
        insightBinding.imageRight.visibility = booleanToGoneVisibility(!noImageTarget)
        if (!noImageTarget) {
            // The code is drawn 64dp square in the template's QR colour on a transparent
            // background with zero margin, so the card colour shows through around it.
            val bitmap = QrBuilder.create(engine.targetURL)
                .size(Dimens.dpToPx(64), Dimens.dpToPx(64))
                .colors(template.qrColor(), Color.TRANSPARENT)
                .padding(QrHintKey.MARGIN, 0)
                .toBitmap()
            insightBinding.imageRight.setImageBitmap(bitmap)
        }
        // The left image is set in both cases, so a call without a target also replaces any image
        // set by an earlier call.
        insightBinding.imageLeft.setImageResource(if (!noImageTarget) template.imageResId() else template.fallbackImageResId())

    }

}
