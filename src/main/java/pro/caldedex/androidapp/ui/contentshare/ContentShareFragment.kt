/*
 * Renders a share preview of a highlight, a card, a card's insight summary or an AI answer, and
 * manages the image and link shares that go with it. The lazily read fragment arguments pick what
 * onViewCreated asks the view model to load. Each Mavericks state change reaches invalidate, which
 * redraws the template strip, the font, the link views and exactly one of four template layouts.
 * User input goes back to the view model, mostly through updateShare. The ignoreChanges flag keeps
 * switch changes made from code from being echoed back. A font picked in the picker arrives as an
 * event; it is downloaded first when its file is missing, then applied through setFont.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import com.caldedex.data.bean.webview.FontBean
import com.google.zxing.EncodeHintType
import com.lxj.xpopup.XPopup
import com.quaravex.ktx.FragmentViewBindingDelegate
import com.quaravex.ktx.click
import com.quaravex.ktx.dp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexContainerFragment
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.OnClickExtraFontEvent
import pro.caldedex.androidapp.data.OnClickInternalFontEvent
import pro.caldedex.androidapp.data.UniShare
import pro.caldedex.androidapp.databinding.ContentShareHomeBinding
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.ui.main.FileProgressPopup
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.ImageUtils
import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.utils.setCaldedexFont
import unnamed.EventBus
import unnamed.FontPickerPopup
import unnamed.QrBuilder
import unnamed.SaveImageHelper
import unnamed.ShareAccessOptionPopup
import unnamed.StoragePaths
import unnamed.ToastUtils
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import unnamed.showStateToast

/**
 * Content share sheet: a card, a highlight, a card's AI insight or an AI answer rendered in one
 * of the templates, with a font, saved to the album or shared as an image; or shared as a public
 * link whose page shows the highlights and notes the user allows.
 */
class ContentShareFragment : CaldedexContainerFragment(R.layout.content_share_home), MavericksView {

    /**
     * Scoped to this fragment and not private because the companion's switch and popup helpers
     * call it through the fragment they are given.
     */
    val viewModel: ContentShareViewModel by fragmentViewModel()
    private val viewBinding: ContentShareHomeBinding by FragmentViewBindingDelegate(ContentShareHomeBinding::class.java, this)

    /**
     * Each argument is read once, on first use in onViewCreated or invalidate. A missing argument
     * gives -1, an empty string or false.
     */
    private val cachedImageIndex by lazy { getImageIndex() }
    private val cachedEngineId by lazy { getEngineId() }
    private val cachedAiAnswer by lazy { getAiAnswer() }
    private val cachedMarkId by lazy { getMarkId() }
    private val cachedShareInsight by lazy { isShareInsight() }

    /**
     * Written by onFontClicked and read only by ensureFontFile. It is null when the tapped view's
     * tag has no entry in AppConstants.fontMap.
     */
    private var selectedFont: FontBean? = null
    /**
     * Set while views are updated from code; the switch handlers return early so those updates
     * are not written back to the view model.
     */
    private var ignoreChanges = false
    /**
     * Replaced by a new popup each time the font row is tapped.
     */
    private var fontPickerPopup: FontPickerPopup? = null
    /**
     * Assigned by downloadAndApplyFont just after the download starts. The download callbacks read
     * it when they fire and do nothing while it is null or not showing.
     */
    var fileProgressPopup: FileProgressPopup? = null
    /**
     * Set by createShareDialog to the popup it last opened.
     */
    private var shareAccessOptionPopup: ShareAccessOptionPopup? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state is left only when invalidate has both a selected template and loaded
        // content. If all three ids are empty, nothing is loaded and the sheet keeps loading.
        viewBinding.stateLayout.showLoading()
        viewModel.initData(cachedImageIndex)
        // Only the first non-empty id is used, in this order: highlight, then card, then AI
        // answer. With a mark id and an engine id both given, only getMark runs.
        when {
            cachedMarkId.isNotEmpty() -> viewModel.getMark(cachedMarkId)
            cachedEngineId.isNotEmpty() -> viewModel.getEngine(cachedEngineId)
            cachedAiAnswer.isNotEmpty() -> viewModel.setAiAnswer(cachedAiAnswer)
        }

        val binding = viewBinding
        binding.itemList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.addItemDecoration(SpacingItemDecoration())
        binding.footnoteText.isSelected = true
        binding.footnoteText.click { ShareReadingAboutPopup(requireActivity()).showWithOptions(false, false) }
        // The font row opens the font picker; a picked font comes back as an event.
        binding.titleText.click { showFontPicker() }
        // Label saves the image to the album, hint shares it. Each call passes exactly one flag as
        // true.
        binding.labelText.click { saveAndShare(true, false) }
        binding.hintText.click { saveAndShare(false, true) }
        // Image and link sharing are two modes of the sheet.
        binding.shareText.click { withState(viewModel) { viewModel.setImageShare(!it.imageShare) } }
        binding.linkText.setOnClickListener { onOpenLink() }
        // The access popup opens with the state as it is at the moment of the tap.
        binding.statusText.setOnClickListener { withState(viewModel) { createShareDialog(this, it) } }
        binding.valueText.click { onShareAction() }
        // The companion handlers below do their own ignoreChanges check before they touch the view
        // model.
        binding.tagSwitch.setOnCheckedChangeListener { _, isChecked -> if (!ignoreChanges) viewModel.setShowArticle(isChecked) }
        binding.optionSwitch.setOnCheckedChangeListener { button, isChecked -> onImageAccessChecked(this, button, isChecked) }
        binding.bottomSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!ignoreChanges) withState(viewModel) { applyImageShowNote(this, isChecked, it) }
        }
        binding.autoSwitch.setOnCheckedChangeListener { button, isChecked -> onAllowAccessChanged(this, button, isChecked) }
        binding.detailSwitch.setOnCheckedChangeListener { button, isChecked -> onShowHighlightChanged(this, button, isChecked) }
        // Does nothing until a link share exists. The other two flags are carried over from the
        // current link, and only showNote takes the switch value.
        binding.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!ignoreChanges) withState(viewModel) { state ->
                val link = state.shareDetail?.link ?: return@withState
                viewModel.updateShare(UniShare.TYPE_LINK, link.allowAccess, link.localShowHighlight, isChecked)
            }
        }

        // Font choices made in the font picker arrive on the event bus while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves STARTED and restarts when it comes back.
            // Events whose isShare is false are ignored, and so is a null bus value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                EventBus.events.collect { bus ->
                    when (val event = bus?.event) {
                        is OnClickExtraFontEvent -> if (event.isShare) viewModel.setFont(event.font)
                        is OnClickInternalFontEvent -> if (event.isShare) onFontClicked(event.v)
                    }
                }
            }
        }
        // The about popup is offered once.
        if (ShareReadingAboutPopup.checkPopup()) {
            ShareReadingAboutPopup(requireActivity()).showWithOptions(false, false)
        }
    }

    /**
     * clearNotify runs before the toast, so the next state change finds notifyState null and each
     * notice is toasted once.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            val binding = viewBinding
            state.notifyState?.let {
                viewModel.clearNotify()
                showStateToast(it, requireContext())
            }
            // The template strip: one card per template, a tap selects it.
            binding.itemList.withModels {
                state.list.forEach { template ->
                    contentShareItem {
                        id(template.id.toLong())
                        model(template)
                        onClickListener(View.OnClickListener { viewModel.checkTemplate(template.id) })
                    }
                }
            }
            // A null font leaves the current name and typefaces as they are.
            bindFont(state.font)
            // Image mode shows the templates and their options, link mode the public page.
            binding.headerLayout.visibility = booleanToGoneVisibility(state.imageShare)
            binding.toggleLayout.visibility = booleanToGoneVisibility(state.imageShare)
            binding.modeLayout.visibility = booleanToGoneVisibility(!state.imageShare)
            binding.shareText.text = getAppString(if (state.imageShare) R.string.content_share_mode_link else R.string.content_share_mode_image)
            // Runs before the early returns below, so the link views stay current even while the
            // content is still loading.
            updateLinkShareViews(state)
            // Without a selected template, or before any content has arrived, the template views
            // are left untouched and the loading state stays.
            val template = state.selected ?: return@withState
            val hasContent = state.mark != null || state.engine != null || state.aiAnswer != null
            if (!hasContent) return@withState
            binding.stateLayout.showContent()
            // All four layouts are hidden first, then exactly one is shown. Precedence: AI answer,
            // then highlight, then insight, then card. The insight layout needs both the insight
            // argument and a non-null summary. With the flag set and no summary, the card template
            // is used.
            gone(binding.markTemplate.root, binding.engineTemplate.root, binding.insightTemplate.root, binding.aiAnswerTemplate.root)
            binding.contentScroll.setBackgroundColor(template.backgroundColor)
            when {
                state.aiAnswer != null -> renderAnswer(state, template)
                state.mark != null -> bindMarkTemplate(state, template)
                cachedShareInsight && state.engine?.summary != null -> bindInsightTemplate(state, template)
                else -> bindEngineTemplate(state, template)
            }
        }
    }

    private fun gone(vararg views: View) {
        views.forEach { it.visibility = View.GONE }
    }

    /**
     * The share options under the image: for a card, whether the full text is shown (articles)
     * and whether the image carries a QR code to the card's public page; for a highlight, the QR
     * code and whether the page shows the note.
     */
    private fun bindImageOptions(state: ContentShareState, isArticle: Boolean) {
        // The switch writes are wrapped in ignoreChanges because their checked-change listeners
        // also fire on changes made from code. Without the flag, every redraw would send
        // updateShare again.
        val binding = viewBinding
        val image = state.shareDetail?.image
        ignoreChanges = true
        // The full-text row shows only for cards (no mark) that count as articles.
        binding.tagLayout.visibility = booleanToGoneVisibility(state.mark == null && isArticle)
        binding.tagSwitch.isChecked = state.showArticle
        // The QR row is always shown. The note row shows only for highlights, and the status row
        // only once an image share exists.
        binding.optionLayout.visibility = View.VISIBLE
        binding.optionSwitch.isChecked = image?.allowAccess == true
        binding.bottomLayout.visibility = booleanToGoneVisibility(state.mark != null)
        binding.bottomSwitch.isChecked = image?.showNote == true
        binding.accessLayout.visibility = booleanToGoneVisibility(image != null)
        binding.accessText.text = image?.let { getAppString(it.localStatusRes) } ?: ""
        ignoreChanges = false
    }

    /**
     * A QR code of the image share's page, in the template's colour on a transparent background,
     * or null when the page is not open.
     */
    private fun shareQrCode(state: ContentShareState, template: ContentShareTemplate): Bitmap? {
        val share = state.shareDetail?.image
        // Returns null when there is no image share or its access is off. A null URL is encoded as
        // an empty string.
        if (share == null || !share.allowAccess) return null
        // The code is 100 dp square with no quiet-zone margin. A background colour of 0 is
        // transparent.
        val size = 100.dp
        return QrBuilder.of(share.url ?: "")
            .size(size, size)
            .colors(template.qrCodeTintColor, 0)
            .hint(EncodeHintType.MARGIN, 0)
            .toBitmap()
    }

    private fun bindFooter(footer: ImageView, qrView: ImageView, state: ContentShareState, template: ContentShareTemplate) {
        val qrCode = shareQrCode(state, template)
        // The footer artwork has a QR and a plain variant. The QR view is hidden, and its bitmap
        // left as is, when there is no code.
        footer.setImageResource(if (qrCode != null) template.contentFooterQRResource else template.contentFooterResource)
        qrView.visibility = booleanToGoneVisibility(qrCode != null)
        qrCode?.let { qrView.setImageBitmap(it) }
    }

    /**
     * The name is empty when no user info is loaded. The date is today's, formatted as
     * year/month/day with slashes.
     */
    private fun signature(): String = String.format(
        getAppString(R.string.content_share_template_name_format),
        UserProUtils.userInfo?.nickName ?: "",
        SimpleDateFormat("yyyy/MM/dd").format(Date())
    )

    /**
     * Long text is cut to 2000 characters plus "...".
     */
    private fun limit(text: String?): String {
        val value = text ?: ""
        // For example, a 2500-character text becomes its first 2000 characters plus "...", 2003 in
        // all. Exactly 2000 characters stay unchanged, and null becomes "".
        return if (value.length > 2000) value.substring(0, 2000) + "..." else value
    }

    fun bindMarkTemplate(state: ContentShareState, template: ContentShareTemplate) {
        val markEngine = state.mark ?: return
        val mark = markEngine.mark
        val share = state.shareDetail?.image
        // With no image share yet, the note is never drawn.
        val showNote = share?.showNote == true
        // isArticle is false here, and the full-text row is hidden anyway because a mark is
        // present.
        bindImageOptions(state, false)
        val t = viewBinding.markTemplate
        t.root.visibility = View.VISIBLE
        // A value of 0 means the template has no such setting. When both are set, the resource is
        // applied second and replaces the colour.
        if (template.contentBackgroundColor != 0) t.frameContent.setBackgroundColor(template.contentBackgroundColor)
        if (template.contentBackgroundResource != 0) t.frameContent.setBackgroundResource(template.contentBackgroundResource)
        if (template.contentHeaderResource != 0) t.image.setImageResource(template.contentHeaderResource)
        t.image.visibility = booleanToGoneVisibility(template.contentHeaderResource != 0)
        // Type 0 is shown as text; any other type loads the mark's image.
        val textMark = mark.type == Consts.MARK_TYPE_TEXT
        t.originContent.visibility = booleanToGoneVisibility(textMark)
        t.imageTranslation.visibility = booleanToGoneVisibility(!textMark)
        // The text is set even when the view is hidden for image marks.
        t.originContent.text = limit(mark.text)
        t.originContent.setTextColor(template.contentColor)
        if (!textMark) {
            Glide.with(this).load(mark.url).into(t.imageTranslation)
        }
        val note = mark.noteText
        // The note shows only when the image share allows notes and the note is non-empty.
        t.comment.visibility = booleanToGoneVisibility(showNote && !note.isNullOrEmpty())
        t.comment.text = limit(note)
        t.comment.setTextColor(template.noteColor)
        // The card's title follows a "/ " prefix. With no card, only "/ " is shown.
        t.pluginSource.text = "/ ${markEngine.engine?.title ?: ""}"
        t.pluginSource.setTextColor(template.descriptionColor)
        t.tvTitle.text = signature()
        t.tvTitle.setTextColor(template.descriptionColor)
        bindFooter(t.ivAction1, t.ivAction2, state, template)
    }

    fun bindEngineTemplate(state: ContentShareState, template: ContentShareTemplate) {
        val extras = state.engine ?: return
        val engine = extras.engine
        // Type 0 counts as an article only when it has an article name; type 1 always does. Type 0
        // with a null article name gives false.
        val isArticle = (engine.type == 0 && !engine.articleName.isNullOrEmpty()) || engine.type == 1
        bindImageOptions(state, isArticle)
        val t = viewBinding.engineTemplate
        t.root.visibility = View.VISIBLE
        if (template.contentBackgroundColor != 0) t.contentLayout.setBackgroundColor(template.contentBackgroundColor)
        if (template.contentBackgroundResource != 0) t.contentLayout.setBackgroundResource(template.contentBackgroundResource)
        if (template.contentHeaderResource != 0) t.imageThird.setImageResource(template.contentHeaderResource)
        t.imageThird.visibility = booleanToGoneVisibility(template.contentHeaderResource != 0)
        t.authorText.text = engine.title
        t.authorText.setTextColor(template.contentColor)
        // The full text (kept content, cut to 2000 characters) or the description.
        t.countText.text = if (isArticle && state.showArticle) limit(engine.content) else limit(engine.description ?: engine.content)
        // An article with the full text switched off shows its description (or its content when
        // there is none), collapsed to 4 lines and ending in an ellipsis. Every other case has no
        // line limit.
        t.countText.maxLines = if (isArticle && !state.showArticle) 4 else Int.MAX_VALUE
        t.countText.ellipsize = TextUtils.TruncateAt.END
        t.countText.setTextColor(template.descriptionColor)
        t.sourceText.text = engine.homeURL?.removePrefix("www.")
        t.sourceText.setTextColor(template.descriptionColor)
        t.nameText.text = UserProUtils.userInfo?.nickName ?: ""
        t.nameText.setTextColor(template.noteColor)
        t.captionText.text = signature()
        t.captionText.setTextColor(template.noteColor)
        // With no cover, the view is hidden and no image is loaded.
        t.coverImage.visibility = booleanToGoneVisibility(!engine.cover.isNullOrEmpty())
        if (!engine.cover.isNullOrEmpty()) {
            Glide.with(this).load(engine.cover).centerCrop().into(t.coverImage)
        }
        bindFooter(t.footerIcon, t.logoImage, state, template)
    }

    fun bindInsightTemplate(state: ContentShareState, template: ContentShareTemplate) {
        val extras = state.engine ?: return
        val engine = extras.engine
        // Returns without drawing when the card has no summary. Unlike the other templates, no
        // header image is set here.
        val summary = extras.summary ?: return
        bindImageOptions(state, false)
        val t = viewBinding.insightTemplate
        t.root.visibility = View.VISIBLE
        if (template.contentBackgroundColor != 0) t.containerLayout.setBackgroundColor(template.contentBackgroundColor)
        if (template.contentBackgroundResource != 0) t.containerLayout.setBackgroundResource(template.contentBackgroundResource)
        t.detailText.text = engine.title
        t.detailText.setTextColor(template.contentColor)
        t.hintText.text = engine.homeURL?.removePrefix("www.")
        t.hintText.setTextColor(template.descriptionColor)
        // A blank summary hides the summary block.
        val hasSummary = !summary.summary.isNullOrBlank()
        t.labelTop.visibility = booleanToGoneVisibility(hasSummary)
        t.labelTop.text = summary.summary
        t.labelTop.setTextColor(template.contentColor)
        // Only the questions of the insight's question-answer pairs are shown.
        val qas = summary.qas.orEmpty()
        t.chipsLayout.visibility = booleanToGoneVisibility(qas.isNotEmpty())
        // The chips are rebuilt on each redraw, so old ones are removed first; otherwise every
        // state change would add duplicates.
        t.chipsLayout.removeAllViews()
        qas.forEach { qa ->
            t.chipsLayout.addView(TextView(requireContext()).apply {
                text = qa.q
                setTextColor(template.noteColor)
            })
        }
        t.titleText.text = signature()
        t.titleText.setTextColor(template.noteColor)
        bindFooter(t.iconStart, t.iconImage, state, template)
    }

    fun renderAnswer(state: ContentShareState, template: ContentShareTemplate) {
        val entity = state.aiAnswer ?: return
        val searchEngine = entity.searchEngine
        // The image options row is hidden for answers. This runs after invalidate has set that
        // row's visibility, so the GONE here wins, and bindImageOptions is never called for
        // answers.
        viewBinding.toggleLayout.visibility = View.GONE
        val t = viewBinding.aiAnswerTemplate
        t.root.visibility = View.VISIBLE
        if (template.contentBackgroundColor != 0) t.contentLayout.setBackgroundColor(template.contentBackgroundColor)
        if (template.contentBackgroundResource != 0) t.contentLayout.setBackgroundResource(template.contentBackgroundResource)
        // Articles show the card title, and answers the question the answer was given to.
        t.counterText.text = entity.question
        // post defers the gradient until the view has been measured, because the gradient spans
        // the view's width and height.
        t.counterText.post { applyTitleGradient(t.counterText) }
        // For an article, the title line shows the card's title, and for an answer it shows the
        // entity's content. A null card title leaves it empty.
        t.titleText.text = if (entity.isArticle()) searchEngine?.title else entity.content
        t.titleText.setTextColor(template.contentColor)
        t.subtitleText.text = limit(entity.answer)
        t.subtitleText.setTextColor(template.contentColor)
        t.hintText.text = searchEngine?.homeURL?.removePrefix("www.")
        t.hintText.setTextColor(template.descriptionColor)
        t.footerText.text = signature()
        t.footerText.setTextColor(template.noteColor)
        // A card with a target URL gets a QR code of that URL; otherwise the footer icon shows.
        val url = searchEngine?.targetURL
        t.trailingIcon.visibility = booleanToGoneVisibility(!url.isNullOrEmpty())
        if (!url.isNullOrEmpty()) {
            // This 64 dp code encodes the card's target URL, not the image share's page, so it
            // appears even when no share exists.
            val size = 64.dp
            t.trailingIcon.setImageBitmap(
                QrBuilder.of(url).size(size, size).colors(template.qrCodeTintColor, 0).hint(EncodeHintType.MARGIN, 0).toBitmap()
            )
        }
        if (template.contentFooterResource != 0) t.leadingIcon.setImageResource(template.contentFooterResource)
    }

    /**
     * Gradient runs diagonally across the text's current size, so call this after layout.
     */
    private fun applyTitleGradient(text: TextView) {
        val gradient = LinearGradient(
            0f,
            0f,
            text.width.toFloat(),
            text.height.toFloat(),
            intArrayOf(android.graphics.Color.parseColor("#F5AF00"), android.graphics.Color.parseColor("#E440FF")),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP,
        )
        text.paint.shader = gradient
        // Only the first gradient colour is set as the text colour; the shader set above paints
        // the glyphs.
        text.setTextColor(android.graphics.Color.parseColor("#F5AF00"))
    }

    /**
     * The font's name on the font row, and its typeface on the template texts.
     */
    fun bindFont(data: Font?) {
        // A null font returns before any view changes.
        data ?: return
        val binding = viewBinding
        binding.titleText.text = data.displayName
        // The typeface goes onto every template's main texts, hidden ones included, so switching
        // templates keeps the chosen font.
        listOf(
            binding.markTemplate.originContent, binding.markTemplate.comment,
            binding.engineTemplate.authorText, binding.engineTemplate.countText,
            binding.insightTemplate.detailText, binding.insightTemplate.labelTop,
            binding.aiAnswerTemplate.titleText, binding.aiAnswerTemplate.subtitleText
        ).forEach { it.setCaldedexFont(data.filePath) }
    }

    /**
     * The link share's address, access status and switches.
     */
    fun updateLinkShareViews(state: ContentShareState) {
        val share: UniShare? = state.shareDetail?.link
        val binding = viewBinding
        // With no link share, a placeholder text stands in for the address.
        binding.linkText.text = share?.url ?: getAppString(R.string.content_share_no_link)
        val accessAllowed = share != null && share.allowAccess
        binding.statusText.text = share?.let { getAppString(it.localStatusRes) } ?: ""
        // The address is dimmed to 30% whenever the share is missing or its access is off.
        binding.linkText.alpha = if (accessAllowed) 1.0f else 0.3f
        binding.detailLayout.visibility = booleanToGoneVisibility(share != null)
        // The note option row shows only while highlights are shown on the page.
        binding.extraLayout.visibility = booleanToGoneVisibility(share != null && share.localShowHighlight)
        // The switches are synced only when a share exists. Otherwise detailLayout is hidden and
        // the switches keep their old values.
        if (share != null) {
            ignoreChanges = true
            binding.autoSwitch.isChecked = share.allowAccess
            binding.detailSwitch.isChecked = share.localShowHighlight
            binding.notifySwitch.isChecked = share.showNote
            ignoreChanges = false
        }
        // The failure note stays visible for as long as generateLinkFail is true.
        binding.noteText.visibility = booleanToGoneVisibility(state.generateLinkFail)
    }

    /**
     * Copies the public page's address.
     */
    private fun onOpenLink() {
        // Nothing is copied while there is no link or its access is off.
        withState(viewModel) { state ->
            val link = state.shareDetail?.link ?: return@withState
            if (!link.allowAccess) return@withState
            DataUtils.copyContent(requireActivity(), link.url)
            ToastUtils.showResToast(requireActivity(), R.string.already_copy_to_clipboard)
        }
    }

    /**
     * Shares the page's address with the card's title (or the highlight's first line); creates
     * the page first when there is none yet.
     */
    private fun onShareAction() {
        withState(viewModel) { state ->
            val link = state.shareDetail?.link
            // With no link yet, the tap only asks for one to be created, open with highlights and
            // without notes. Sharing needs a second tap once the state holds the link.
            if (link == null) {
                viewModel.updateShare(UniShare.TYPE_LINK, true, true, false)
                return@withState
            }
            val markEngine = state.mark
            // The card title wins. Otherwise the highlight text up to its first newline is used,
            // or all of it if it has none. For "One\nTwo" with no card, the shared text is "One",
            // a newline, then the URL.
            val shareTitle = state.engine?.engine?.title
                ?: markEngine?.mark?.text?.substringBefore("\n")
            // Marks that are not plain text are shared with a fixed caption instead of their
            // content.
            val text = if (markEngine != null && markEngine.mark.type != Consts.MARK_TYPE_TEXT) {
                getAppString(R.string.image) + "\n" + link.url
            } else {
                if (shareTitle != null) shareTitle + "\n" + link.url else link.url
            }
            DataUtils.shareContent(requireActivity(), text)
        }
    }

    private fun showFontPicker() {
        fontPickerPopup = FontPickerPopup(requireActivity(), true, false)
        fontPickerPopup?.showWithOptions(false, false)
    }

    private fun onFontClicked(anchor: View) {
        // The font to apply comes from the tag on the tapped view.
        selectedFont = getFontForView(anchor)
        if (selectedFont == null) return
        ensureFontFile()
    }

    private fun getFontForView(view: View): FontBean? {
        // A tag that is not a String falls back to the "SystemDefault" key. An unknown key gives
        // null, and onFontClicked then stops.
        val key = view.tag as? String ?: "SystemDefault"
        return AppConstants.fontMap[key]
    }

    private fun ensureFontFile() {
        val selectedFont = selectedFont
        if (selectedFont != null && !TextUtils.isEmpty(selectedFont.url)) {
            // The same directory and cache name are passed to the download, so a font fetched once
            // is found here the next time.
            val fileName = StoragePaths.getFontDir() + StoragePaths.getFontCacheName(selectedFont)
            val file = File(fileName)
            if (file.exists()) {
                loadFont(selectedFont.key)
                return
            }
            // The font file is not stored locally yet: fetch it first. The fonts directory is
            // created when it is absent, before the download starts.
            file.parentFile?.let { if (!it.exists()) it.mkdirs() }
            downloadAndApplyFont(selectedFont)
        } else {
            // No URL: the font is applied by its key alone.
            loadFont(selectedFont?.key)
        }
    }

    private fun loadFont(source: String?) {
        // A null or empty key loads nothing and leaves the current font.
        if (source.isNullOrEmpty()) return
        // Runs in the fragment's lifecycleScope. When fontOf returns null, the font is left
        // unchanged.
        lifecycleScope.launch {
            // The font is looked up on the IO dispatcher; setFont then runs on the main thread.
            val font = withContext(Dispatchers.IO) {
                ContentShareViewModel.fontOf(source)
            } ?: return@launch
            viewModel.setFont(font)
        }
    }

    /**
     * Downloads the font into the font directory with a progress sheet, then applies it.
     */
    private fun downloadAndApplyFont(font: FontBean) {
        val request = AndroidNetworking
            .download(font.url, StoragePaths.getFontDir(), StoragePaths.getFontCacheName(font))
            .setTag("downloadFont")
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { done, total ->
                val popup = fileProgressPopup
                // Percent is done*100/total; for example, 512 of 2048 bytes gives 25. A total of 0
                // or less skips the update, which also avoids dividing by zero.
                if (popup != null && popup.isShow && total > 0) popup.updateProgress((done * 100 / total).toInt())
            }
        request.startDownload(object : DownloadListener {
            override fun onDownloadComplete() {
                // The popup is made dismissable before the font is looked up and applied by its
                // key.
                fileProgressPopup?.allowDismiss()
                loadFont(font.key)
            }

            override fun onError(error: ANError) {
                val popup = fileProgressPopup
                // A failure only changes the popup, and only if it is showing; the font stays as
                // it was.
                if (popup != null && popup.isShow) popup.showError()
            }
        })
        // Cancelling stops the download.
        fileProgressPopup = FileProgressPopup(requireContext(), font.name, 1, object : FileProgressPopup.ProgressActionListener {
            override fun onComplete() {}

            override fun onCancel() {
                request.cancel(true)
            }
        })
        // Back and outside taps are disabled, so the sheet closes only through its own controls.
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(fileProgressPopup)
            .show()
    }

    /**
     * Saves the rendered card as a JPEG in the image directory, then adds it to the album or
     * shares it. Album takes priority: when both flags are true, the file is saved but not shared.
     */
    fun saveAndShare(album: Boolean, share: Boolean) {
        // The name is the current time to the second, for example 14 digits followed by ".jpg".
        val fileName = SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time) + ".jpg"
        val saveImageDir = StoragePaths.getImageDir() + fileName
        // The card is captured as it is drawn at this moment, so the chosen template, font and
        // options appear in the image.
        val bitmap = ImageUtils.createBitmapFromView(viewBinding.summaryCard)
        val imageFile = ImageUtils.bitmap2File(bitmap, saveImageDir)
        // A failed write returns silently, with no toast.
        if (imageFile == null || !imageFile.exists()) return
        if (album) {
            // A null URI from the album save shows an error. Otherwise a success toast stays for
            // 4000 ms.
            val uri = SaveImageHelper.INSTANCE.saveImage(requireContext(), imageFile)
            if (uri == null) {
                ToastUtils.showError(getAppString(R.string.string_share_save_failed))
            } else {
                ToastUtils.showToastWithDuration(requireActivity(), getAppString(R.string.string_share_save), 4000)
            }
        } else if (share) {
            DataUtils.shareFile(requireContext(), imageFile.absolutePath)
        }
    }

    fun getImageIndex(): Int = arguments?.getInt("intent_share_image_index", -1) ?: -1

    fun getMarkId(): String = arguments?.getString("intent_markId") ?: ""

    fun getEngineId(): String = arguments?.getString("intent_engineID") ?: ""

    fun getAiAnswer(): String = arguments?.getString("intent_aianswer") ?: ""

    fun isShareInsight(): Boolean = arguments?.getBoolean("intent_share_insight", false) ?: false

    companion object {

        /**
         * imageMode is stored under the insight key, which is the value isShareInsight later
         * reads.
         */
        fun newInstance(markId: String, aiAnswer: String, engineID: String, imageMode: Boolean, imageIndex: Int): Fragment {
            val args = Bundle()
            args.putString("intent_markId", markId)
            args.putString("intent_aianswer", aiAnswer)
            args.putString("intent_engineID", engineID)
            args.putBoolean("intent_share_insight", imageMode)
            args.putInt("intent_share_image_index", imageIndex)

            return ContentShareFragment().apply {
                arguments = args
            }
        }

        /**
         * The access options of the link share (or a closed default) in a popup; each change is
         * sent at once.
         */
        private fun createShareDialog(fragment: ContentShareFragment, state: ContentShareState) {
            // The popup gets copy() of the current link share. When there is none, it gets a
            // link-type share built from null and three false values.
            val share = state.shareDetail?.link?.copy() ?: UniShare(null, false, false, false, UniShare.TYPE_LINK)
            // Every confirmed choice sends all three flags in a single update.
            val popup = ShareAccessOptionPopup(fragment.requireActivity(), share) { selected ->
                fragment.viewModel.updateShare(UniShare.TYPE_LINK, selected.allowAccess, selected.localShowHighlight, selected.showNote)
            }
            fragment.shareAccessOptionPopup = popup
            popup.showDefault()
        }

        private fun onShowHighlightChanged(fragment: ContentShareFragment, checkView: CompoundButton, checked: Boolean) {
            if (fragment.ignoreChanges) return
            withState(fragment.viewModel) { state ->
                // With no link share yet the toggle changes nothing. Only this flag takes the new
                // value; turning highlights off also hides the notes.
                val link = state.shareDetail?.link ?: return@withState
                // For an open link with notes on, switching highlights off sends (open, false,
                // false). Switching them back on sends (open, true, true).
                fragment.viewModel.updateShare(UniShare.TYPE_LINK, link.allowAccess, checked, checked && link.showNote)
            }
        }

        private fun onAllowAccessChanged(fragment: ContentShareFragment, checkView: CompoundButton, checked: Boolean) {
            if (fragment.ignoreChanges) return
            withState(fragment.viewModel) { state ->
                val link = state.shareDetail?.link
                // The first switch-on creates the link share.
                fragment.viewModel.updateShare(UniShare.TYPE_LINK, checked, link?.localShowHighlight ?: true, link?.showNote ?: false)
            }
        }

        private fun onImageAccessChecked(fragment: ContentShareFragment, button: CompoundButton, checked: Boolean) {
            if (fragment.ignoreChanges) return
            withState(fragment.viewModel) { state ->
                val image = state.shareDetail?.image ?: UniShare.localDefaultImage
                fragment.viewModel.updateShare(UniShare.TYPE_IMAGE, checked, image.localShowHighlight, image.showNote)
            }
        }

        /**
         * No ignoreChanges check here; the bottomSwitch listener in onViewCreated checks it before
         * calling. Access and highlight flags are kept, and only the note flag changes.
         */
        private fun applyImageShowNote(fragment: ContentShareFragment, showNote: Boolean, state: ContentShareState) {
            val image = state.shareDetail?.image ?: UniShare.localDefaultImage
            fragment.viewModel.updateShare(UniShare.TYPE_IMAGE, image.allowAccess, image.localShowHighlight, showNote)
        }
    }
}
