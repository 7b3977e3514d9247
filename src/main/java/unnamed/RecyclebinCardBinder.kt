package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import pro.caldedex.androidapp.ui.recyclebin.RecyclebinCollect
import pro.caldedex.androidapp.ui.recyclebin.Tag
import pro.caldedex.androidapp.databinding.ItemRecyclebinEngineCardBinding
import pro.caldedex.androidapp.view.CardFooterState

/**
 * Binds one recycle-bin card: a new holder gets the whole card filled from model and
 * onClickListener, while a rebind updates only the separator, and only when the selection flag
 * changed.
 */
abstract class RecyclebinCardBinder : BaseViewHolderAdapter<RecyclebinCardBinder.CardViewHolder>() {
    /**
     * Must be assigned before onHolderCreated runs; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: View.OnClickListener

    lateinit var model: RecyclebinCollect

    public override fun onHolderCreated(holder: CardViewHolder) {
        super.onHolderCreated(holder)

        holder.bind(model, onClickListener)
    }

    /**
     * The previous model is cast to RecyclebinCardBinderImpl, so a rebind from any other model
     * type throws ClassCastException.
     */
    public override fun onBindViewHolder(holder: CardViewHolder, previouslyBoundModel: BaseModel<*>) {
        // Refresh only the separator when the selection state changed
        if ((previouslyBoundModel as RecyclebinCardBinderImpl).model().isSelected != model.isSelected) {
            holder.bindSeparator(model)
        }
    }

    public override fun onHolderRecycled(holder: CardViewHolder) {
        super.onHolderRecycled(holder)

        // Clears the click listener so a recycled view carries no listener from its last card
        // until bind sets a new one.
        holder.view.setOnClickListener(null)
    }

    class CardViewHolder : ViewBindingHolder() {
        val viewBinding: ItemRecyclebinEngineCardBinding by ViewBindingFactory(ItemRecyclebinEngineCardBinding::class.java)

        fun bindSeparator(collect: RecyclebinCollect) {
            // GONE rather than INVISIBLE, so an unselected card's separator takes no layout space.
            viewBinding!!.separatorView.setVisibility(if (collect.isSelected) View.VISIBLE else View.GONE)
        }

        fun bind(collect: RecyclebinCollect, clickListener: View.OnClickListener?) {
            bindContent(collect, clickListener)
            bindSeparator(collect)
        }

        fun bindContent(item: RecyclebinCollect, clickListener: View.OnClickListener?) {
            view.setOnClickListener(clickListener)
            val type = item.getType()
            val summaryEmpty = type == null || type.isNullOrBlank()
            val labels = item.marks
            // labels is true-empty for null or an empty list; either way the label branch below is
            // skipped and withLabels is false.
            val labelsEmpty = labels == null || labels.isEmpty()
            val withLabels = !labelsEmpty

            // The summary gets one line less when both the type text and labels are shown
            viewBinding!!.summaryText.setMaxLines(if (!summaryEmpty && !labelsEmpty) 3 else 4)

            LabelLayoutHelper.layout(
                viewBinding!!.fillingTextView, 2131363688,
                viewBinding!!.labelsView, viewBinding!!.footerView, withLabels
            )

            if (!labelsEmpty) {
                LabelLayoutHelper.resetLayout(viewBinding!!.labelsView)

                // Each label is drawn in the shared medium typeface, and its text is the tag name,
                // or an empty string when the tag is null.
                viewBinding!!.labelsView.setLabels<Tag?>(item.marks, { label: TextView?, _: Int, tag: Tag? ->
                    label?.setTypeface(mediumTypeface)
                    tag?.getName() ?: ""
                })
                viewBinding!!.labelsView.setOnLabelClickListener({ _: TextView?, _: Any?, _: Int ->
                })
            }

            val translation = item.getTitleTranslation()
            // The summary prefers the translation; a null or blank one, such as "  ", falls back
            // to getTitle().
            val summary = if (translation != null && !translation.isNullOrBlank())
                translation
            else
                item.getTitle()
            viewBinding!!.summaryText.setText(summary)
            viewBinding!!.fillingTextView.setText(item.getType())
            loadImage(viewBinding!!.iconImage, ImageUrlHelper.toImageUrl(item.getLittleIcon()))
            val littleIcon = item.getLittleIcon()
            // The icon URL is loaded even when blank; the view is then hidden whenever
            // getLittleIcon() is null or blank.
            viewBinding!!.iconImage.setVisibility(if (littleIcon != null && !littleIcon.isNullOrBlank())
                View.VISIBLE
            else
                View.GONE)

            // The update time is parsed with this fixed pattern, then reformatted by
            // DateParser.formatTime for the footer.
            val updateTime = DateParser.parseTime(item.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            val footerTranslation = item.getTitleTranslation()
            // Null fallbacks: a missing user search engine ID becomes -1 and a missing group ID
            // becomes 0; the flag after the fixed false is true only for a non-blank title
            // translation.
            viewBinding!!.footerView
                .bind(
                    CardFooterState(
                        item.getFooterTitle(),
                        item.getFooterSubtitle(),
                        if (item.getUserSearchEngineID() != null) item.getUserSearchEngineID()!! else -1,
                        item.getFooterDetail(),
                        DateParser.formatTime(updateTime),
                        false,
                        footerTranslation != null && !footerTranslation.isNullOrBlank(),
                        if (item.getGroupId() != null) item.getGroupId()!! else 0
                    )
                )

            // A null read flag counts as unread, so the mark shows only when getRead() is true.
            viewBinding!!.readMarkView.setVisibility(if (if (item.getRead() != null) item.getRead()!! else false)
                View.VISIBLE
            else
                View.GONE)
        }
    }

    companion object {
        /**
         * Created once in the companion and shared by every holder's labels.
         */
        private val mediumTypeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}
