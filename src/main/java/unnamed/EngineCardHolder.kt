/*
 * Binds one search-engine entry into a recycled row, which draws as a card, a gallery tile with a
 * cover image, or a row of a grouped list, chosen by the item's selection state. bindViewData
 * casts the item and hands off to bindItem, which pushes the item into data binding and then calls
 * bindCard, bindGallery or bindList. Each of these hides the widgets it doesn't use, such as the
 * cover. The holder remembers what it last applied in cachedTags, cachedKey, cachedStyle and the
 * cover's view tag, so rebinding the same values skips relayout, drawable creation and image
 * reloads. Label widths are measured with one Paint shared through the companion object.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.R
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.databinding.ItemEngineCardBinding
import pro.caldedex.androidapp.view.CardFooterState
import pro.caldedex.androidapp.view.GalleryCoverView
import kotlin.math.ceil

class EngineCardHolder(binding: ItemEngineCardBinding) : BindingViewHolder(binding) {

    /**
     * The cast throws ClassCastException if the adapter routes any other Vistable type to this
     * holder.
     */
    override fun bindViewData(vistable: Vistable, position: Int, context: Context, adapter: MultiTypeAdapter) {
        bindItem(vistable as SearchEngineItem, position, context, adapter)
    }

    val binding: ItemEngineCardBinding get() = super.binding as ItemEngineCardBinding

    /**
     * Holds the divider resource last applied in list mode. Int.MIN_VALUE matches no value
     * bindList computes, including 0, so the first list bind always sets the divider.
     */
    private var cachedStyle = Int.MIN_VALUE
    /**
     * Holds the packed background/tint pair last applied. The background ids used are positive, so
     * a packed key never has its sign bit set and can never equal Long.MIN_VALUE.
     */
    private var cachedKey = Long.MIN_VALUE
    /**
     * Holds the tagsKey fingerprint of the labels last laid out; null forces the first layout.
     */
    private var cachedTags: String? = null

    /**
     * The cover's tag holds the URL last handed to Glide. With neither a tag nor a drawable there
     * is nothing to cancel, so only visibility changes. Otherwise the tag is cleared, so a later
     * bindGallery reloads even the same URL.
     */
    fun hideCover() {
        val cover: GalleryCoverView = binding.coverGallery
        if (cover.getTag(2131363434) == null && cover.drawable == null) {
            cover.visibility = View.GONE
            return
        }
        cover.setTag(2131363434, null)
        Glide.with(cover).clear(cover)
        cover.visibility = View.GONE
    }

    /**
     * The key joins screen width, the active flag and the tag names in order, split by NUL
     * characters so that tags "ab","c" and "a","bc" give different keys. For example, width 1080,
     * active, tags x and y gives 1080, then 1, then NUL x NUL y.
     */
    fun tagsKey(tags: List<Tag>, active: Boolean): String {
        val b = binding
        val width = b.labelsView.resources.displayMetrics.widthPixels
        val sb = StringBuilder()
        sb.append(width)
        sb.append(if (active) '1' else '0')
        tags.forEach { tag -> sb.append('\u0000').append(tag.name) }
        return sb.toString()
    }

    /**
     * Lays out only as many tags as fit on one line. The space is the screen width minus 22, 32
     * and 2 dp, minus DimenUtils.dpOf(86) more when the list is active.
     */
    fun updateLabels(item: SearchEngineItem) {
        val tags = item.tags
        val active = item.listActive.get() == true
        val key = tagsKey(tags, active)
        if (key != cachedTags) {
            cachedTags = key
            val labelsView = binding.labelsView
            CardLayoutHelper.prepareLabels(labelsView)
            val reserved = if (active) DimenUtils.dpOf(86) else 0
            val maxSpace = labelsView.context.resources.displayMetrics.widthPixels -
                DimenUtils.dp(22) - DimenUtils.dp(32) - reserved - DimenUtils.dp(2)
            val filtered = ArrayList<Tag>()
            val plus = Tag("", "+")
            // The counter chip is measured with the total tag count, which has at least as many
            // digits as any hidden count it will show.
            val plusW = ceil(measureText("${tags.size} +") + DimenUtils.dp(15)).toInt()
            var totalWidth = maxSpace - plusW

            // Keep the tags that fit on one line, leaving room for the "+" counter
            for (tag in tags) {
                // Once the budget reaches zero, no later tag is added, even a short one, so the
                // shown tags are always a prefix. Example: budget 460 and widths 200, 200, 100
                // leave 260, then 60 (both kept), then -40 (dropped).
                if (totalWidth > 0) {
                    totalWidth -= ceil(measureText(tag.name) + DimenUtils.dp(15)).toInt()
                    if (totalWidth > 0) {
                        filtered.add(tag)
                    }
                }
            }
            // If only the last tag was dropped and it is no wider than the counter chip, that tag
            // takes the chip's reserved space instead of showing "1 +". Otherwise any hidden tags
            // become a chip, e.g. 5 tags with 3 shown gives "2 +". With an empty list, neither
            // branch runs.
            if (filtered.size == tags.size - 1 && measureText(tags.last().name) + DimenUtils.dp(15) <= plusW) {
                filtered.add(tags.last())
            } else if (filtered.size < tags.size) {
                plus.name = (tags.size - filtered.size).toString() + " +"
                filtered.add(plus)
            }

            labelsView.setTags(filtered) { label, position, tag -> labelText(label, position, tag as Tag) }
        }
        // The click listener is rebound on every call, even when the layout was cached, so clicks
        // report the current item.
        binding.labelsView.setOnLabelClickListener { label, data, pos -> handleLabelClick(item, this, label, data, pos) }
    }

    /**
     * A null selectedGrid becomes 0. The unfinished flag and the has-translation flag are derived
     * by negation and a blank check.
     */
    fun bindHeader(item: SearchEngineItem, engine: SearchEngine, createdText: String): CardFooterState {
        val translation = engine.titleTranslation
        val selected = item.selectedGrid.get()
        return CardFooterState(
            engine.homeURL,
            engine.littleIcon,
            engine.type,
            engine.articleName,
            createdText,
            !engine.isFinished,
            !translation.isNullOrBlank(),
            selected ?: 0
        )
    }

    /**
     * Falls back to an app string when the display title is null or blank.
     */
    fun titleOf(engine: SearchEngine) = engine.displayTitle.takeUnless { it.isNullOrBlank() } ?: getAppString(2131951891)

    fun bindItem(item: SearchEngineItem, position: Int, context: Context, adapter: MultiTypeAdapter?) {
        binding.setItem(item)
        // Runs the layout's binding expressions now rather than at the next frame, so they apply
        // before the direct view updates below.
        binding.executePendingBindings()
        val extras: SearchEngineWithExtras = item.extras
        val engine = extras.engine
        val createdText = DateUtils.format(engine.createTimeStamp)
        // State 0 gives a card and 1 a gallery tile. Any other value, including null, gives a list
        // row.
        when (item.selectionState.get()) {
            0 -> {
                bindCard(item, engine, createdText)
            }

            1 -> {
                bindGallery(item, engine, createdText)
            }

            else -> {
                bindList(item, engine, createdText, position, context, adapter)
            }
        }
        binding.mainLayout.setOnClickListener { view -> dispatchItemClick(item, position, view) }
    }

    fun bindList(
        item: SearchEngineItem,
        engine: SearchEngine,
        createdText: String,
        position: Int,
        context: Context,
        adapter: MultiTypeAdapter?
    ) {
        hideCover()
        // With no adapter, the row is treated as a one-item group.
        val itemCount = adapter?.itemCount ?: 1
        // The background shape depends on the row's place in the group: single, first, last or
        // middle. With 3 items, position 0 is first, 1 is middle and 2 is last.
        val background = if (itemCount == 1) {
            2131231409
        } else if (position == 0) {
            2131231415
        } else if (position == itemCount - 1) {
            2131231410
        } else {
            2131231411
        }
        // Highlighting takes priority over the alternate style when choosing the tint.
        val color = if (item.highlighted.get() == true) {
            2131100680
        } else if (item.alternateStyle.get() == true) {
            2131099728
        } else {
            R.color.popup_bg
        }
        // Background resource in the high half, tint color in the low half
        val key = (background.toLong() shl 32) or (color.toLong() and 0xffffffffL)
        // The mask on the color keeps a negative Int's sign extension out of the high half. A new
        // drawable is loaded and tinted only when the pair changes.
        if (key != cachedKey) {
            cachedKey = key
            val backgroundView = binding.listBackground
            val drawable: Drawable = getDrawable(background, context)
            drawable.setTint(getColor(color, context))
            backgroundView.background = drawable
        }
        UrlUtils.bindIcon(binding.listIcon, item.iconSource, item.iconUrl.get())
        binding.listUnreadDot.visibility = booleanToVisibility(!engine.isRead)
        binding.listTimeText.text = createdText
        val sourceText = binding.listSourceText
        val host = UrlUtils.getHost(engine.homeURL)
        // If no host can be parsed, the text falls back to one built from the engine type and
        // article name.
        sourceText.text = host ?: SourceFormatter.format("", engine.type, engine.articleName)
        binding.listTitleText.text = engine.displayTitle
        binding.listUnfinishedMark.visibility = booleanToVisibility(!engine.isFinished)
        // Dividers go only between rows: none after the last row or in a one-item group. A value
        // of 0 clears the divider background.
        val divider = if (itemCount > 1 && position < itemCount - 1) {
            if (item.alternateStyle.get() == true) 2131099734 else 2131099759
        } else {
            0
        }
        if (divider != cachedStyle) {
            cachedStyle = divider
            binding.listDivider.background = if (divider != 0) getDrawable(divider, context) else null
        }
    }

    fun bindGallery(item: SearchEngineItem, engine: SearchEngine, createdText: String) {
        binding.galleryFooter.setState(bindHeader(item, engine, createdText))
        binding.galleryUnreadDot.visibility = booleanToVisibility(!engine.isRead)
        binding.galleryBadge.visibility = if (item.showGalleryBadge.get()) View.VISIBLE else View.GONE
        binding.galleryMark.visibility = if (item.showGalleryMark.get()) View.VISIBLE else View.GONE
        binding.galleryTitleText.text = titleOf(engine)
        val coverUrl = item.coverUrl.get()
        val cover: GalleryCoverView = binding.coverGallery
        // The cover shows only when showCover is set and the URL is not blank. Comparing the tag
        // avoids restarting a Glide load for a URL already bound. Images decode to 700x394 and are
        // center-cropped.
        if (item.showCover.get() && !coverUrl.isNullOrBlank()) {
            cover.visibility = View.VISIBLE
            if (cover.getTag(2131363434) != coverUrl) {
                cover.setTag(2131363434, coverUrl)
                Glide.with(cover)
                    .load(coverUrl)
                    .override(700, 394)
                    .centerCrop()
                    .into(cover)
            }
        } else {
            hideCover()
        }
    }

    fun bindCard(item: SearchEngineItem, engine: SearchEngine, createdText: String) {
        hideCover()
        val badgeShown = item.showCardBadge.get() == true
        val labelsShown = item.showLabels.get() == true
        // The title gets 3 lines when both the badge and the labels are shown, and 4 otherwise.
        binding.cardTitleText.maxLines = if (badgeShown && labelsShown) 3 else 4
        CardLayoutHelper.arrangeLabels(
            binding.cardContainer,
            2131363688,
            binding.labelsView,
            binding.cardFooter,
            labelsShown
        )
        if (labelsShown) {
            updateLabels(item)
            // Replaces the listener that updateLabels just set with one routed through
            // dispatchLabelClick.
            binding.labelsView.setOnLabelClickListener { label, data, pos -> dispatchLabelClick(item, this, label, data, pos) }
        }
        binding.cardIcon.visibility = if (item.showCardIcon.get() == true) View.VISIBLE else View.GONE
        binding.cardBadge.visibility = if (item.showCardBadge.get() == true) View.VISIBLE else View.GONE
        binding.cardUnreadDot.visibility = booleanToVisibility(!engine.isRead)
        binding.cardFooter.setState(bindHeader(item, engine, createdText))
        binding.cardTitleText.text = titleOf(engine)
        // The right margin is 6 dp when the list is active and 16 dp otherwise. Layout params are
        // reassigned only on change, since assigning them requests a new layout.
        val rightMargin = DimenUtils.dp(if (item.listActive.get() == true) 6 else 16)
        val layoutParams = binding.cardTitleText.layoutParams as ViewGroup.MarginLayoutParams
        if (layoutParams.rightMargin != rightMargin) {
            layoutParams.rightMargin = rightMargin
            binding.cardTitleText.layoutParams = layoutParams
        }
    }

    companion object {
        private const val ITEM_SPACING = 8
        private val MEDIUM_TYPEFACE = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        /**
         * One Paint is shared by every holder. Its text size is set once to 11sp using the system
         * display metrics.
         */
        private val labelPaint = Paint()

        init {
            labelPaint.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                11f,
                Resources.getSystem().displayMetrics
            )
        }

        private fun measureText(text: String): Float {
            return labelPaint.measureText(text)
        }

        /**
         * Does nothing when the item has no click listener. It reports the position captured at
         * bind time.
         */
        private fun dispatchItemClick(item: SearchEngineItem, position: Int, view: View) {
            if (item.getClickListener() != null) {
                val listener: VistableOnclickListener? = item.getClickListener()
                listener!!.clickVistable(item, position)
            }
        }

        private fun handleLabelClick(item: SearchEngineItem, holder: EngineCardHolder, tv: TextView?, extra: Any?, pos: Int) {
            val listener: VistableOnclickListener? = item.getClickListener()
            // The position is an index into the shown labels, so it can point at the counter chip
            // rather than a real tag.
            listener?.clickItemVistable(item, holder.binding.labelsView, pos)
        }

        private fun dispatchLabelClick(item: SearchEngineItem, holder: EngineCardHolder, tv: TextView?, tag: Any?, pos: Int) {
            val listener: VistableOnclickListener? = item.getClickListener()
            listener?.clickItemVistable(item, holder.binding.labelsView, pos)
        }

        /**
         * Applies the medium typeface to each label view as it is filled, and returns the tag name
         * as its text.
         */
        private fun labelText(tv: TextView?, pos: Int, tag: Tag): CharSequence {
            tv?.typeface = MEDIUM_TYPEFACE
            return tag.name
        }
    }
}
