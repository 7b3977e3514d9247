/*
 * Fills the fragment's mark-style share card from a template and the view model's current state.
 * bindTemplate reads engine and share data through ViewModelStateObserver and stops early when
 * there is no engine. It then shows the mark template, hides the AI answer template and applies
 * the template's colours, with extra layout rules for template ids 4, 14 and 15. Finally it fills
 * the text, note, image, author and date fields, and draws a QR code of the share URL when access
 * is allowed.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import pro.caldedex.androidapp.R
import unnamed.RoundedCornersTransform
import unnamed.DateUtils
import unnamed.MembershipHelper
import unnamed.CenterCropTransform
import unnamed.MarkShareTemplate
import unnamed.booleanToVisibility
import unnamed.collapseBlankLines
import unnamed.getAppString
import unnamed.gone
import unnamed.show
import unnamed.toDisplayText
import unnamed.BindingOwner
import unnamed.QrHintKey
import unnamed.QrBuilder
import unnamed.Dimens
import unnamed.ViewModelStateObserver
import unnamed.BaseFragment3

class ContentShareFragment : BaseFragment3(), BindingOwner {
    @JvmField
    var suppressSwitchListener = false

    /**
     * Must run with a bound view; reads state twice, once for the engine and once for the share.
     */
    fun bindTemplate(template: MarkShareTemplate) {
        // Returns without touching any view when the engine state is null.
        val engine = ViewModelStateObserver.observeState(viewModel) { engineFromState(it as ContentShareState) } ?: return
        val share = ViewModelStateObserver.observeState(viewModel) { shareFromState(it as ContentShareState) }
        // A missing share counts as false for both flags.
        val allowAccess = share?.allowAccess == true
        val showNote = share?.showNote == true
        val note = engine.mark?.noteText
        // The note shows only when the share asks for it and the mark's note text is non-empty.
        val hasNote = showNote && !(note.isNullOrEmpty())
        binding.apply {
            markTemplate.root.show()
            toggleLayout.show()
            if (toggleLayout.isVisible) {
                tagLayout.gone()
                optionLayout.gone()
                accessLayout.show()
                bottomLayout.show()
                // The switches change with the flag raised so that the change can be told apart
                // from a user toggle.
                suppressSwitchListener = true
                optionSwitch.isChecked = share?.allowAccess == true
                bottomSwitch.isChecked = share?.showNote == true
                suppressSwitchListener = false
            }
            aiAnswerTemplate.root.gone()
            val t = markTemplate
            contentScroll.setBackgroundColor(template.pageBgColor)
            t.apply {
                // A zero value means no value, so the default background stays; a non-zero
                // resource set next replaces any colour set here.
                if (template.cardBgColor != 0) {
                    bodyLayout.setBackgroundColor(template.cardBgColor)
                }
                if (template.cardBgResource != 0) {
                    bodyLayout.setBackgroundResource(template.cardBgResource)
                }
                markText.setTextColor(template.markTextColor)
                markIcon.setImageResource(template.markIconRes)
                engineInfo.setTextColor(template.engineTextColor)
                headerText.setTextColor(template.titleTextColor)
                noteText.setTextColor(template.noteTextColor)
                // The top padding is 30dp with access and 60dp without; template 4 later sets it
                // to 0 and template 15 to 16dp.
                contentContainer.setPadding(0, Dimens.dp(if (allowAccess) 30 else 60), 0, 0)
                accessIcon.setImageResource(if (allowAccess) template.accessIconAllowed else template.accessIconDenied)
                qrImageView.visibility = allowAccess.booleanToVisibility()
                decorationView.gone()
                // Template 4 shows the author, date and label instead of the icon, engine info and
                // header.
                val isT4 = template.id == 4
                authorText.visibility = isT4.booleanToVisibility()
                dateText.visibility = isT4.booleanToVisibility()
                labelView.visibility = isT4.booleanToVisibility()
                markIcon.visibility = (!isT4).booleanToVisibility()
                engineInfo.visibility = (!isT4).booleanToVisibility()
                headerText.visibility = (!isT4).booleanToVisibility()
                if (isT4) {
                    contentContainer.setPadding(0, 0, 0, 0)
                }
                rowView.apply {
                    // For example, template 4 gets 10dp side margins with 20dp inner padding, and
                    // other templates get 32dp margins with no padding.
                    val s = if (isT4) 10 else 32
                    val px = Dimens.dp(s)
                    val hpx = Dimens.dp(if (isT4) 20 else 0)
                    setPadding(hpx, 0, hpx, 0)
                    // The cast requires a LinearLayout parent; the params are assigned back so the
                    // new margins take effect.
                    val lp = layoutParams as LinearLayout.LayoutParams
                    lp.setMargins(px, 0, px, 0)
                    layoutParams = lp
                    setBackgroundResource(if (isT4) R.drawable.bg_row_card_left_light else R.drawable.bg_row_card_left)
                }
                // This replaces the earlier QR visibility: template 15 uses the alternate QR view
                // instead.
                qrImageView.visibility = (template.id != 15 && allowAccess).booleanToVisibility()
                qrImageViewAlt.visibility = (template.id == 15 && allowAccess).booleanToVisibility()
                if (template.id == 15) {
                    contentContainer.setPadding(0, Dimens.dp(16), 0, 0)
                }
                if (template.id == 14) {
                    decorationView.show()
                    // Posting delays alignMarkPadding until contentFrame has gone through layout.
                    contentFrame.post { alignMarkPadding(markTemplate) }
                }
            }

            // A mark of type 0 is shown as text. Any other type, including a null mark, loads
            // mark.url as an image into footerLayout.
            val textMark = engine.mark?.type == 0
            t.markText.visibility = textMark.booleanToVisibility()
            t.footerLayout.visibility = (!textMark).booleanToVisibility()
            t.noteText.visibility = hasNote.booleanToVisibility()
            t.markText.text = engine.mark?.text?.collapseBlankLines()?.toDisplayText()
            if (!textMark) {
                Glide.with(this@ContentShareFragment).load(engine.mark?.url).apply(
                    CenterCropTransform(), RoundedCornersTransform(Dimens.dp(8))).into(t.footerLayout)
            }
            // noteLayout is visible exactly when noteText is not.
            t.noteLayout.visibility = (t.noteText.visibility != View.VISIBLE).booleanToVisibility()
            t.noteText.text = engine.mark?.noteText?.collapseBlankLines()?.toDisplayText()
            // Long notes are cut to 2000 characters plus "...", so a 2500-character note shows
            // 2003 characters.
            if (t.noteText.text.length > 2000) {
                t.noteText.text = t.noteText.text.subSequence(0, 2000)
                    .toString() + "..."
            }
            // Inside a string template, a null title or description appears as the text "null".
            t.engineInfo.text = "/ ${engine.engine?.title} | ${engine.engine?.description}"
            // Combines the user's nickname, or an empty string when there is no user, with today's
            // date.
            t.headerText.text = String.format(
                getAppString(R.string.user_read), MembershipHelper.currentMembership.currentUser()?.nickName ?: "",
                DateUtils.format(System.currentTimeMillis(), "yyyy/MM/dd")
            )
            t.engineDetailText.text = "/ ${engine.engine?.title} | ${engine.engine?.description}"
            t.authorText.text = MembershipHelper.currentMembership.currentUser()?.nickName ?: ""
            t.dateText.text = String.format(
                getAppString(R.string.published_at),
                DateUtils.format(System.currentTimeMillis(), "yyyy/MM/dd")
            )
            // The QR code is built only when access is allowed, from an empty link if the share is
            // missing. Both QR views get the same bitmap, and only one of them is visible.
            if (allowAccess) {
                val shareLink = share?.url ?: ""
                val dp100 = Dimens.dp(100)
                val qrBitmap = QrBuilder.of(shareLink)
                    .size(dp100, dp100)
                    .foreground(template.qrForeground, 0)
                    .margin(QrHintKey.MARGIN, 0)
                    .build()
                t.qrImageView.setImageBitmap(qrBitmap)
                t.qrImageViewAlt.setImageBitmap(qrBitmap)
            }
            // The access switch is set again from allowAccess, with the flag raised.
            suppressSwitchListener = true
            optionSwitch.isChecked = allowAccess
            suppressSwitchListener = false
        }
    }
}
