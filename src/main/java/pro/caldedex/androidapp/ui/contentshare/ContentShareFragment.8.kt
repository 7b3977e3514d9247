/*
 * Builds a shareable card preview for a content item and sets up the horizontal picker and font
 * binding around it. bindTemplate reads extras, the share record and the keep-content flag from
 * ContentShareState through ViewModelStateObserver, then styles the engineTemplate card from the
 * chosen SimpleItem. That styling covers colours, images, the views shown for template ids 4, 14
 * and 15, title and body text capped at 2000 characters, a signature with the member nickname and
 * today's date, and a QR code of the share URL when access is allowed. bindFont passes the font
 * path and the current state on to engineBindingOf.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.Font
import unnamed.AppUtils
import unnamed.booleanToGoneVisibility
import unnamed.hasArticleName
import unnamed.collapseBlankLines
import unnamed.getAppString
import unnamed.gone
import unnamed.show
import unnamed.BaseFragment
import unnamed.BindingOwner
import unnamed.DateUtils
import unnamed.Dimens
import unnamed.MembershipHelper
import unnamed.QrBuilder
import unnamed.QrHintKey
import unnamed.RecyclerViewUtils
import unnamed.SimpleItem
import unnamed.ViewModelStateObserver

class ContentShareFragment : BaseFragment(), BindingOwner {
    // Set while the switches are checked from code
    var suppressSwitchEvents = false

    fun bindTemplate(template: SimpleItem) {
        // A null extras skips the whole bind. A null share is still allowed, and then access
        // counts as denied.
        val extras = ViewModelStateObserver.observeState(getViewModel3()) { state: ContentShareState -> extrasOf(state) } ?: return
        val share = ViewModelStateObserver.observeState(getViewModel3()) { state: ContentShareState -> uniShareOf(state) }
        val allowAccess = share?.allowAccess ?: false
        val keepContent = ViewModelStateObserver.observeState(getViewModel3()) { state: ContentShareState -> allowAccessOf(state) }
        val engine = extras.engine
        // An engine counts as an article when hasArticleName accepts it or its type is 1. This
        // flag picks which toggle rows show and where the body text comes from.
        val isArticle = (engine != null && hasArticleName(engine)) || extras.engine.type == 1
        val binding = getBinding()
        show(binding.engineTemplate.root)
        show(binding.toggleLayout)
        if (binding.toggleLayout.visibility == View.VISIBLE) {
            binding.tagLayout.visibility = booleanToGoneVisibility(isArticle)
            binding.optionLayout.visibility = booleanToGoneVisibility(isArticle)
            binding.accessLayout.visibility = booleanToGoneVisibility(!isArticle)
            // The flag is raised only around these two programmatic isChecked writes and is
            // cleared straight after them.
            suppressSwitchEvents = true
            binding.tagSwitch.isChecked = keepContent
            binding.optionSwitch.isChecked = share?.allowAccess ?: false
            suppressSwitchEvents = false
            if (isArticle) {
                // Uses the share's localStatusRes string when a share exists, otherwise the
                // placeholder string.
                val text = share?.let { getAppString(it.localStatusRes) } ?: getAppString(R.string.content_share_engine_placeholder)
                binding.accessText.text = text
            }
        }
        binding.contentScroll.setBackgroundColor(template.rootColor)
        val engineBinding = binding.engineTemplate
        // Zero marks an unset colour or resource. When both are set, setBackgroundResource runs
        // last and replaces the colour background.
        if (template.cardColor != 0) {
            engineBinding.cardLayout.setBackgroundColor(template.cardColor)
        }
        if (template.rootResource != 0) {
            engineBinding.cardLayout.setBackgroundResource(template.rootResource)
        }
        engineBinding.frame.setBackgroundResource(R.drawable.ic_content_share_frame)
        engineBinding.authorText.setTextColor(template.authorColor)
        if (template.secondImageRes != 0) {
            engineBinding.imageSecond.setImageResource(template.secondImageRes)
        }
        engineBinding.captionText.setTextColor(template.dateColor)
        engineBinding.nameText.setTextColor(template.nameColor)
        engineBinding.countText.setTextColor(template.countColor)
        // Top padding is 30dp with access and 60dp without. Template 4 later resets it to 0, and
        // template 15 resets it to 16dp.
        engineBinding.contentLayout.setPadding(0, Dimens.dp(if (allowAccess) 30 else 60), 0, 0)
        // Without access, the locked image replaces the first image.
        engineBinding.imageFirst.setImageResource(if (allowAccess) template.firstImageRes else template.lockedImageRes)
        engineBinding.shareIcon.visibility = booleanToGoneVisibility(allowAccess)
        gone(engineBinding.bottomRow)

        // Template id 4 is the compact variant. It shows the name, date and actions views instead
        // of the second image, caption and signature, and it uses tighter spacing.
        val isCompact = template.id == 4
        engineBinding.nameText.visibility = booleanToGoneVisibility(isCompact)
        engineBinding.dateText.visibility = booleanToGoneVisibility(isCompact)
        engineBinding.actionsLayout.visibility = booleanToGoneVisibility(isCompact)
        engineBinding.imageSecond.visibility = booleanToGoneVisibility(!isCompact)
        engineBinding.captionText.visibility = booleanToGoneVisibility(!isCompact)
        engineBinding.signatureText.visibility = booleanToGoneVisibility(!isCompact)
        if (isCompact) {
            engineBinding.contentLayout.setPadding(0, 0, 0, 0)
        }
        val tagsLayout = engineBinding.tagsLayout
        // Compact gives a 10dp margin with 20dp inner padding. Otherwise the margin is 32dp and
        // there is no padding.
        val horizontalMargin = Dimens.dp(if (isCompact) 10 else 32)
        val horizontalPadding = Dimens.dp(if (isCompact) 20 else 0)
        tagsLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        // The cast assumes tagsLayout sits in a FrameLayout. Assigning layoutParams back
        // afterwards makes the view apply the new margins.
        val layoutParams: ViewGroup.MarginLayoutParams = tagsLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        tagsLayout.layoutParams = layoutParams
        tagsLayout.setBackgroundResource(if (isCompact) R.drawable.shape_tag_background else 2131100705)

        // Template 15 shows the QR in bookmarkIcon instead of shareIcon. Both icons also depend on
        // allowAccess, and the same bitmap goes into both, so visibility alone decides which one
        // appears.
        engineBinding.shareIcon.visibility = booleanToGoneVisibility(template.id != 15 && allowAccess)
        engineBinding.bookmarkIcon.visibility = booleanToGoneVisibility(template.id == 15 && allowAccess)
        if (template.id == 15) {
            engineBinding.contentLayout.setPadding(0, Dimens.dp(16), 0, 0)
        }

        if (template.id == 14) {
            show(engineBinding.bottomRow)
            // Posted so alignEnginePadding runs after summaryCard has been laid out and its sizes
            // are known.
            binding.summaryCard.post { alignEnginePadding(engineBinding) }
        }

        val hasSecond = template.secondImageRes != 0
        engineBinding.imageSecond.visibility = booleanToGoneVisibility(hasSecond)
        gone(engineBinding.actionsLayout)
        gone(engineBinding.imageThird)
        gone(engineBinding.captionText)
        gone(engineBinding.timeText)

        val authorText = engineBinding.authorText
        authorText.visibility = booleanToGoneVisibility(isArticle)
        authorText.textSize = 20F
        authorText.typeface = Typeface.DEFAULT_BOLD
        authorText.maxLines = 2
        val ellipsize = TextUtils.TruncateAt.END
        authorText.ellipsize = ellipsize
        (authorText.layoutParams as LinearLayout.LayoutParams).topMargin = Dimens.dp(if (isCompact) 24 else 40)
        // The title is normalized and then its blank lines are collapsed. A null title leaves the
        // view's text null.
        authorText.text = extras.engine.title
            ?.let { AppUtils.normalizeText(it) }
            ?.let { it.collapseBlankLines() }

        val countText = engineBinding.countText
        show(countText)
        if (!isArticle) {
            (countText.layoutParams as LinearLayout.LayoutParams).topMargin = Dimens.dp(if (isCompact) 24 else 40)
        }
        // An article preview without kept content is clamped to 4 lines with an end ellipsis.
        // Every other case shows all lines.
        countText.maxLines = if (isArticle && !keepContent) 4 else Int.MAX_VALUE
        countText.ellipsize = ellipsize
        if (isArticle) {
            countText.text = if (keepContent) {
                // The full shared content is cut to 2000 characters plus "...". For example, a
                // 2500-character text shows its first 2000 characters followed by three dots.
                var content = (AppUtils.normalizeText(getViewModel3().shareContent())).collapseBlankLines()
                if (content.length > 2000) {
                    content = content.substring(0, 2000) + "..."
                }
                content
            } else {
                extras.engine.description
                    ?.let { AppUtils.normalizeText(it) }
                    ?.let { it.collapseBlankLines() }
            }
        } else {
            countText.text = extras.engine.content
            // The same 2000-character cap applies here, but the length is read back from the view
            // after the text is set.
            if (countText.text.length > 2000) {
                countText.text = countText.text.subSequence(0, 2000).toString() + "..."
            }
        }

        val nameFormat = getAppString(R.string.content_share_template_name_format)
        val membershipHelper = MembershipHelper.shared
        val userInfo = membershipHelper.userInfo
        // nameFormat receives the nickname first, or an empty string when there is no user, and
        // then today's date as yyyy/MM/dd.
        engineBinding.signatureText.text = String.format(
            nameFormat,
            userInfo?.nickName ?: "",
            DateUtils.format(System.currentTimeMillis(), "yyyy/MM/dd"),
        )

        engineBinding.nameText.text = membershipHelper.userInfo?.nickName?.toString() ?: ""

        engineBinding.dateText.text = String.format(
            getAppString(R.string.content_share_template_date_format),
            DateUtils.format(System.currentTimeMillis(), "yyyy/MM/dd"),
        )

        if (allowAccess) {
            val url = share?.url ?: ""
            // The QR code is 100 by 100dp, drawn in the template's qrColor with zero margin. A
            // missing share URL falls back to an empty string.
            val qrCode: Bitmap = QrBuilder.create(url)
                .size(Dimens.dp(100), Dimens.dp(100))
                .colors(template.qrColor, 0)
                .margin(QrHintKey.MARGIN, 0)
                .toBitmap()
            engineBinding.shareIcon.setImageBitmap(qrCode)
            engineBinding.bookmarkIcon.setImageBitmap(qrCode)
        }
    }

    override fun setupRecyclerView(): EpoxyRecyclerView {
        val list = getBinding().itemList
        // A horizontal, non-reversed list, so templates scroll sideways.
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        RecyclerViewUtils.configure(list)
        list.addItemDecoration(SpacingItemDecoration())
        return list
    }

    fun bindFont(data: Font?) {
        val binding = getBinding()
        if (data != null) {
            val fontPath = data.filePath
            binding.titleText.text = data.displayName
            // Runs only for a non-null font. With null, the title and the preview keep their
            // previous values.
            ViewModelStateObserver.observeState(getViewModel3()) { state: ContentShareState -> engineBindingOf(binding, fontPath, state) }
        }
    }

    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Only the right edge gets 18dp, so every item, including the last, is followed by a
            // gap.
            outRect.right = Dimens.dp(18)
        }
    }
}
