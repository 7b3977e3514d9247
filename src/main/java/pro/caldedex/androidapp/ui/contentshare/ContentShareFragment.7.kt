/*
 * Renders a shared AI answer as a card styled by a ShareTemplate, and re-applies view-model state
 * on reload. renderAnswer reads the AI entity from the view-model state and switches the home
 * binding to the AI-answer layout. It then applies the template's colors and icons, and fills
 * either the article views or the plain answer views. For an article with a cover, Glide loads the
 * cover into the title icon and falls back to binding the content title if that load fails. A
 * non-empty target URL is drawn as a QR code; without one, the template's fallback icon is used.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.caldedex.data.bean.webview.FontBean
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.databinding.ContentShareHomeBinding
import pro.caldedex.androidapp.databinding.ContentShareHomeTemplateAiAnswerBinding
import pro.caldedex.androidapp.ui.main.InfoSession
import unnamed.BaseFragment3
import unnamed.Binding
import unnamed.BindingLoader
import unnamed.BindingOwner
import unnamed.ContentAdapter
import unnamed.EncodeHint
import unnamed.ImageLoadListener
import unnamed.LoadSource
import unnamed.LoadTarget
import unnamed.LoadingDialog
import unnamed.QrCodeEncoder
import unnamed.buildController
import unnamed.dpToPx
import unnamed.formatText
import unnamed.gone
import unnamed.resolveUrl
import unnamed.visibilityOf
import unnamed.visible
import unnamed.withState

class ContentShareFragment : BaseFragment3(), BindingOwner {

    var fontLoading: Boolean = false
    var loadingDialog: LoadingDialog? = null
    var selectedFont: FontBean? = null
    var host: InfoSession? = null
    var contentAdapter: ContentAdapter? = null
    val stateLoader: Lazy<Any?>
    val bindingLoader: BindingLoader
    val contentLoader: Lazy<Any?>
    val contentShareLoader: Lazy<Any?>
    val lazyTitleColor: Lazy<Any?>
    val aiAnswerLoader: Lazy<Any?>

    /**
     * Each request builds a controller over viewModel whose models come from buildModels, given
     * this fragment, the controller and the current state.
     */
    override val requestBinder: Binding
        get() = buildController(viewModel) { controller, state ->
            buildModels(this@ContentShareFragment, controller, state)
        }

    /**
     * When getAIEntity yields null for the current state, the method returns before touching any
     * view.
     */
    fun renderAnswer(template: ShareTemplate) {
        val entity: AIAnswer = withState(viewModel) {
            getAIEntity(it)
        } ?: return
        val isArticle = entity.isArticle
        val searchEngine: SearchEngine? = entity.searchEngine

        // Show AI answer layout, hide other layouts
        val binding: ContentShareHomeBinding = homeBinding
        binding.aiAnswer.root.visible()
        binding.followUp.gone()
        binding.contentShareTemplateContentRow.gone()

        // Apply theme colors
        binding.containerShape.setBackgroundColor(template.backgroundColor)

        val answerViews: ContentShareHomeTemplateAiAnswerBinding = binding.aiAnswer
        // A resource id of 0 is treated as no background, so cardBackground keeps whatever
        // background it already had.
        if (template.backgroundResId != 0) {
            answerViews.cardBackground.setBackgroundResource(template.backgroundResId)
        }
        answerViews.card.setBackgroundColor(template.cardColor)

        answerViews.articleCard.visibility = visibilityOf(isArticle)
        val articleCard: View = answerViews.articleCard
        // This reads the visibility set just above from isArticle, so the block runs only for
        // article entities.
        if (articleCard.visibility == View.VISIBLE) {
            // Title + cover
            val bindTitle = { bindTitleStyle(answerViews, this) }
            val bindContent = { bindContentTitle(answerViews, template) }
            // A null or empty cover skips the image request and binds the content title at once;
            // otherwise the title style is applied first, and the content title is bound only if
            // the cover load fails.
            if (searchEngine?.cover.isNullOrEmpty()) {
                bindContent.invoke()
            } else {
                bindTitle.invoke()
                Glide.with(requireContext())
                    .load(resolveUrl(searchEngine?.cover, 1000, 400))
                    .centerCrop()
                    .listener(object : ImageLoadListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: LoadTarget<Drawable>?,
                            dataSource: LoadSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Returning false lets Glide put the loaded drawable into titleIcon
                            // itself.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: LoadTarget<Drawable>?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // The failure callback can arrive after the fragment has been
                            // detached, so no views are rebound then; returning false leaves
                            // Glide's own failure handling in place.
                            if (!isAdded) return false
                            bindContent.invoke()
                            return false
                        }
                    })
                    .into(answerViews.titleIcon)
            }

            answerViews.titleText.text = searchEngine?.title
            answerViews.url.text = searchEngine?.homeURL?.removePrefix("www.")
        }

        // The share button and answer text are the inverse of articleCard: they show only for
        // non-article answers.
        answerViews.share.visibility = visibilityOf(!isArticle)
        answerViews.answerText.visibility = visibilityOf(!isArticle)
        answerViews.share.setImageResource(template.actionIconRes)
        answerViews.answerText.setTextColor(template.answerTextColor)
        answerViews.sessionIcon.setImageResource(template.trailingIconRes)
        answerViews.content.setTextColor(template.contentTextColor)
        answerViews.icon.setImageResource(template.leadingIconRes)

        answerViews.answerText.text = if (entity.isArticle) {
            entity.searchEngine?.title
        } else {
            entity.content
        }

        answerViews.answerQuestion.text = entity.question
        // The gradient is applied from a posted runnable, so it runs after the view has taken the
        // new question text.
        answerViews.answerQuestion.post {
            applyTitleGradient(answerViews)
        }
        answerViews.content.text = formatText(entity.answer)

        // A null or empty targetURL counts as fallback, which hides the QR code and selects the
        // fallback icon below.
        val shouldShowFallback = searchEngine?.targetURL.isNullOrEmpty()
        answerViews.qrCode.visibility = visibilityOf(!shouldShowFallback)
        if (!shouldShowFallback) {
            // Target URL drawn as a QR code
            val bitmap: Bitmap = QrCodeEncoder.from(searchEngine?.targetURL)
                .size(dpToPx(64), dpToPx(64))
                .colors(template.qrCodeColor, 0)
                .hint(EncodeHint.MARGIN, 0)
                .build()
            // The code is drawn 64dp square in qrCodeColor on color 0, which is fully transparent
            // as ARGB, with a zero margin hint.
            answerViews.qrCode.setImageBitmap(bitmap)
        }
        val action = when {
            shouldShowFallback -> template.fallbackIconRes
            else -> template.iconRes
        }
        answerViews.icon.setImageResource(action)
    }

    /**
     * Reads the current view-model state and hands it, with this fragment, to applyReload.
     */
    fun reload() {
        withState(viewModel) {
            applyReload(this@ContentShareFragment, it)
        }
    }
}
