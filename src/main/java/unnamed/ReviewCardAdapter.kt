package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.bean.MarkWithSearchEngine
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.MarkColorType
import pro.caldedex.androidapp.data.ReviewCount
import pro.caldedex.androidapp.databinding.ItemReviewCardBinding
import pro.caldedex.androidapp.databinding.ItemReviewFinishBinding

/**
 * The cards of MarkEditPopup: one card per highlight (ItemReviewCardBinding) and, when a review
 * runs, the closing card of the batch (ItemReviewFinishBinding) for the ReviewCount at the end.
 * Taps on a card's actions go to [onClick] with the action's view id and the card's position:
 * color (tag_icon1), copy (tag_icon2), delete (tag_icon3), note (tag_icon4, close icon), share
 * (tag_icon5), open the card (bottom bar), more (badge icon), skip (count text); the closing card
 * sends done (descriptionText) or next batch (activity_extension_wechat_name_text).
 */
class ReviewCardAdapter(
    private val items: List<Any>,
    private val pagerMode: Boolean,
    private val showMarkTitle: Boolean,
    private val onTouchOutside: (Boolean) -> Unit,
    private val onColorChange: (Int, Int) -> Unit,
    private val onClick: (Int, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MarkHolder(val binding: ItemReviewCardBinding) : RecyclerView.ViewHolder(binding.root)

    class FinishHolder(val binding: ItemReviewFinishBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is ReviewCount) TYPE_FINISH else TYPE_MARK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = if (viewType == TYPE_FINISH) {
            FinishHolder(ItemReviewFinishBinding.inflate(inflater, parent, false))
        } else {
            MarkHolder(ItemReviewCardBinding.inflate(inflater, parent, false))
        }
        // ViewPager2 pages must fill the pager.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MarkHolder -> bindMark(holder, items[position] as MarkWithSearchEngine)
            is FinishHolder -> bindFinish(holder, items[position] as ReviewCount)
        }
    }

    private fun bindMark(holder: MarkHolder, item: MarkWithSearchEngine) {
        val binding = holder.binding
        val mark = item.mark
        binding.contentText.text = mark?.text
        val note = mark?.noteText
        binding.bodyText.text = note
        binding.bodyText.visibility = if (note.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.titleText.text = item.engine?.title
        binding.titleText.visibility = if (showMarkTitle) View.VISIBLE else View.GONE
        binding.timeText.text = mark?.createTime
        binding.badgeIcon.setColorFilter(MarkColorType.getColorBy(mark?.colorType ?: 1))
        // The skip action belongs to a running review; the pager pages through a plain list.
        binding.countText.visibility = if (pagerMode) View.GONE else View.VISIBLE
        val actions = listOf(
            binding.tagIcon1 to R.id.tag_icon1,
            binding.tagIcon2 to R.id.tag_icon2,
            binding.tagIcon3 to R.id.tag_icon3,
            binding.tagIcon4 to R.id.tag_icon4,
            binding.tagIcon5 to R.id.tag_icon5,
            binding.bottomBar to R.id.item_review_card_bottom_bar,
            binding.closeIcon to R.id.item_review_card_close_icon,
            binding.badgeIcon to R.id.badge_icon,
            binding.countText to R.id.item_review_card_count_text,
        )
        for ((view, id) in actions) {
            // The position is read at tap time, so it follows cards removed since binding.
            view.setOnClickListener { onClick(id, holder.bindingAdapterPosition) }
        }
        // An AI highlight shows in the AI text view; tapping it keeps it as the user's own
        // highlight (source 0), which the popup reports as an update. While the text is being
        // read the popup must not close on an outside touch.
        val isAi = mark?.isAIMark() == true
        binding.aiMarkText.visibility = if (isAi) View.VISIBLE else View.GONE
        binding.contentText.visibility = if (isAi) View.GONE else View.VISIBLE
        binding.aiMarkText.text = if (isAi) mark?.text else null
        binding.aiMarkText.setOnClickListener {
            onTouchOutside(false)
            onColorChange(mark?.colorType ?: 1, 0)
            onTouchOutside(true)
        }
    }

    private fun bindFinish(holder: FinishHolder, count: ReviewCount) {
        val binding = holder.binding
        binding.valueText.text = count.localBatchMarkCount.toString()
        binding.labelText.text = binding.root.context.getString(
            R.string.all_marks_reviewed_from,
            count.reviewedMarkCount,
            count.reviewTimes
        )
        binding.primaryText.setOnClickListener { onClick(R.id.descriptionText, holder.bindingAdapterPosition) }
        binding.secondaryText.setOnClickListener {
            onClick(R.id.activity_extension_wechat_name_text, holder.bindingAdapterPosition)
        }
    }

    companion object {
        const val TYPE_MARK = 0
        const val TYPE_FINISH = 1
    }
}
