/*
 * Shows a card's footer row and redraws it from a CardFooterState on each bind call. bind derives
 * the site host, title colour, visibility, detail text, status icon and a capped count. It hands
 * the icon to loadIcon, which keys every request with a view tag so that rebinding the same source
 * does nothing and callbacks from older Glide requests are dropped. clearIcon resets that tag.
 * updateMargins then attaches the start row to whichever trailing view is visible.
 */
package pro.caldedex.androidapp.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pro.caldedex.androidapp.R
import unnamed.getAppString
import unnamed.getColor
import unnamed.Dimens
import unnamed.UrlIconUtils

class CardFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val avatarView: ImageView
    private val detailView: TextView
    private val startRow: FooterStartRow
    private val statusIcon: ImageView
    private val countView: TextView

    init {
        View.inflate(context, R.layout.card_footer_view, this)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        avatarView = findViewById(R.id.avatar)
        detailView = findViewById(R.id.info)
        startRow = findViewById(R.id.startRow)
        statusIcon = findViewById(R.id.statusIcon)
        countView = findViewById(R.id.count)
        // The icon is clipped to the outline that CardFooterOutlineProvider supplies, so loaded
        // images and fallback icons share one shape.
        iconView.clipToOutline = true
        iconView.outlineProvider = CardFooterOutlineProvider()
    }

    fun bind(footer: CardFooterState) {
        // The title line is the card's site: the host of its home URL.
        val title = UrlIconUtils.getUrlHost(footer.homeUrl)
        val textMissing = title.isNullOrBlank()
        // The dimmer textColor3 is used only for type 0 with no littleIcon. Type 0 with an icon
        // URL, or any other type, gets textColor2.
        val titleColorRes = if (footer.type == 0 &&
            footer.littleIcon.isNullOrBlank()
        ) {
            R.color.textColor3
        } else {
            R.color.textColor2
        }
        val primaryColor = getColor(titleColorRes, context)
        val secondaryColor = getColor(R.color.textColor2, context)

        iconView.isVisible = !textMissing
        titleView.isVisible = !textMissing
        subtitleView.isVisible = !textMissing

        // Dropping the tag here means a later bind with the same icon source reloads it instead of
        // being skipped by the tag check in loadIcon.
        if (textMissing) {
            clearIcon()
        } else {
            titleView.text = title
            titleView.setTextColor(primaryColor)
            loadIcon(footer.littleIcon, footer.type, footer.articleName)
        }
        // The state holds no avatar image: the avatar view marks a card still being processed.
        avatarView.isVisible = footer.processing

        var info: String? = null
        if (!footer.articleName.isNullOrBlank()) {
            info = getAppString(R.string.view_site_info)
        }
        val date = footer.timeText
        var detail: String
        // Example: date "2h" with a non-blank articleName gives "2h · " plus the site-info string.
        // No articleName and a null date give an empty string.
        if (info != null && !date.isNullOrBlank()) {
            detail = "$date · $info"
        } else if (info != null) {
            detail = info
        } else {
            detail = date.orEmpty()
        }
        detailView.text = detail
        detailView.setTextColor(secondaryColor)
        subtitleView.setTextColor(secondaryColor)
        val showStatus = footer.showTranslation
        val count = footer.markCount
        val hasCount = count > 0
        statusIcon.isVisible = showStatus
        statusIcon.imageTintList = ColorStateList.valueOf(secondaryColor)
        statusIcon.imageTintMode = PorterDuff.Mode.SRC_IN
        countView.isVisible = hasCount
        if (hasCount) {
            // 12 shows as "9+" and 3 as "3". When the count is zero or less, the view is hidden
            // and its old text is kept.
            countView.text = if (count > 9) "9+" else count.toString()
        }
        updateMargins(showStatus, hasCount)
    }

    private fun loadIcon(littleIcon: String?, type: Int, articleName: String?) {
        val normalizedUrl = littleIcon.normalizeUrl()
        // The tag identifies the current request so stale Glide callbacks are ignored
        val requestTag: Any = if (normalizedUrl.isNullOrBlank()) {
            "f:$type:${articleName.orEmpty()}"
        } else {
            "u:$normalizedUrl"
        }
        // An equal tag means this exact source is already shown or loading, so restarting Glide on
        // every rebind is avoided.
        if (iconView.getTag(R.id.tag_footer_icon) == requestTag) return
        iconView.setTag(R.id.tag_footer_icon, requestTag)
        if (normalizedUrl.isNullOrBlank()) {
            // Cancelling any pending Glide load stops an older URL request from overwriting the
            // fallback icon set next.
            Glide.with(iconView).clear(iconView)
            setIcon(type, articleName)
            return
        }

        // The tinted fallback is shown while the URL loads. The same resource serves as Glide's
        // placeholder and error drawable.
        setIcon(type, articleName)
        val iconRes = UrlIconUtils.getIconResource(type, articleName)
        Glide.with(iconView)
            .load(normalizedUrl)
            .centerCrop()
            .placeholder(iconRes)
            .error(iconRes)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide does not set the error
                    // drawable itself. For the current request, setIcon reapplies the tinted
                    // fallback instead.
                    if (iconView.getTag(R.id.tag_footer_icon) != requestTag) return true
                    setIcon(type, articleName)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A stale request returns true, so Glide does not put its image into the view.
                    if (iconView.getTag(R.id.tag_footer_icon) != requestTag) return true
                    // The SRC_IN tint from setIcon would recolour the loaded bitmap, so it is
                    // removed. Returning false lets Glide set the drawable.
                    iconView.imageTintList = null
                    return false
                }
            })
            .into(iconView)
    }

    private fun clearIcon() {
        // A null tag means nothing has been requested since the last clear, so the Glide clear is
        // skipped.
        if (iconView.getTag(R.id.tag_footer_icon) == null) return
        iconView.setTag(R.id.tag_footer_icon, null)
        Glide.with(iconView).clear(iconView)
    }

    private fun String?.normalizeUrl(): String? {
        if (isNullOrBlank()) return null
        var url = trim()
        if (url.startsWith("//")) {
            url = "https:$url"
        }
        if (url.contains("s2/favicons") && !url.contains("sz=")) {
            url += if (url.contains("?")) "&sz=64" else "?sz=64"
        }
        return url
    }

    private fun setIcon(type: Int, articleName: String?) {
        // SRC_IN fills the resource icon's shape with the colour chosen for this type and
        // articleName.
        iconView.imageTintList = ColorStateList.valueOf(UrlIconUtils.getIconColor(context, type, articleName))
        iconView.imageTintMode = PorterDuff.Mode.SRC_IN
        iconView.setImageResource(UrlIconUtils.getIconResource(type, articleName))
    }

    private fun updateMargins(showTranslation: Boolean, showCount: Boolean) {
        val params = startRow.layoutParams as LayoutParams
        // With a trailing view, the row ends 8dp before the status icon, or before the count when
        // the status icon is hidden. Otherwise it ends 16dp from the parent's end.
        val margin = Dimens.dp(if (showTranslation || showCount) 8 else 16)
        val endToStart = when {
            showTranslation -> statusIcon.id
            showCount -> countView.id
            else -> LayoutParams.UNSET
        }
        val endToEnd = if (showTranslation || showCount) LayoutParams.UNSET else LayoutParams.PARENT_ID
        // Reassigning layoutParams requests a new layout pass, so it is skipped when all three
        // values already match.
        if (params.marginEnd == margin && params.endToStart == endToStart && params.endToEnd == endToEnd) return
        params.marginEnd = margin
        params.endToStart = endToStart
        params.endToEnd = endToEnd
        startRow.layoutParams = params
    }
}
