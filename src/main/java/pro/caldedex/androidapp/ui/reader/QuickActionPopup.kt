/*
 * Shows a modal card for one group, with a header of title, cover and search-engine tags, a
 * four-column grid of actions and an optional horizontal row of custom URL actions. The
 * constructor takes the data and an optional listener, initContent fills the views, and
 * bindClickListeners wires the fixed controls. Every tap on an action, tag line, third action or
 * cancel area dismisses the card first and then reports the choice through OnItemClickListener.
 * The view binding is created lazily and shared by every method that touches a view.
 */
package pro.caldedex.androidapp.ui.reader

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.data.ActionBean
import pro.caldedex.androidapp.databinding.PopupQuickActionBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ActionAdapter
import unnamed.ActionVistable
import unnamed.CoverUtils
import unnamed.CustomUrlActionAdapter
import unnamed.CustomUrlActionVistable
import unnamed.SearchEngineUtils
import unnamed.getGroupTitle
import unnamed.toViewVisibility
import unnamed.toVisibility

class QuickActionPopup(
    context: Context,
    private val searchEngine: SearchEngine,
    private val groupBean: GroupBean,
    private val actionBeans: List<ActionBean>,
    private val customUrlActions: List<CustomUrlAction>?,
    private val itemClickListener: OnItemClickListener?
) : CaldedexBaseModalCard(context) {



    /**
     * The binding is inflated on first access, so getLayoutView, bindClickListeners and
     * initContent all work on the same view tree.
     */
    private val viewBindingLazy = lazy {
        PopupQuickActionBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Each callback is made only after the card has been dismissed, and a null listener just
     * closes the card.
     */
    interface OnItemClickListener {
        fun onCancel()
        fun onActionClick(action: ActionBean)
        fun onCustomUrlActionClick(action: CustomUrlAction)
    }

    private val viewBinding by viewBindingLazy

    private val vistableClickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable?, action: Int) {
            // Item types other than the two below are ignored, so such taps neither dismiss the
            // card nor notify the listener.
            when (vistable) {
                is ActionVistable -> {
                    dismiss()
                    itemClickListener?.onActionClick(vistable.actionBean)
                }
                is CustomUrlActionVistable -> {
                    dismiss()
                    itemClickListener?.onCustomUrlActionClick(vistable.customUrlAction)
                }
            }
        }

        override fun clickItemVistable(vistable: Vistable?, v: View?, action: Int) {

        }
    }

    override fun getLayoutView(): View {
        return viewBinding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindClickListeners() {
        super.bindClickListeners()
        viewBinding.let {
            // Dims the cancel area to alpha 0.2 while pressed and restores it on release or
            // cancel, as press feedback.
            it.cancelArea.setOnTouchListener { v: View, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    it.cancelArea.alpha = 0.2f
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    it.cancelArea.alpha = 1f
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // fires on ACTION_UP.
                false
            }
            it.cancelArea.setOnClickListener {
                dismiss()
                itemClickListener?.onCancel()
            }

            // The tag line and the empty-tags hint send the same ActionBean(10, 0, 0), so both
            // reach one handler.
            it.tagsText.setOnClickListener {
                dismiss()
                itemClickListener?.onActionClick(ActionBean(10, 0, 0))
            }

            it.emptyTagsHint.setOnClickListener {
                dismiss()
                itemClickListener?.onActionClick(ActionBean(10, 0, 0))
            }

            it.thirdActionView.setOnClickListener {
                dismiss()
                itemClickListener?.onActionClick(ActionBean(11, 0, 0))
            }
        }
    }

    override fun initContent() {
        // Each action is wrapped in a vistable that shares the one click listener, so grid taps go
        // through clickVistable.
        val adapter = ActionAdapter(actionBeans.map { ActionVistable(it, vistableClickListener) }, mContext)
        viewBinding.apply {
            actionRecycler.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            actionRecycler.adapter = adapter

            // A null or empty list hides both the custom URL container and its recycler, and the
            // recycler then gets no layout manager or adapter.
            customUrlContainer.visibility = (!customUrlActions.isNullOrEmpty()).toVisibility()
            customUrlRecycler.visibility = customUrlContainer.visibility
            customUrlActions?.takeIf { it.isNotEmpty() }?.let { customUrlActionList ->
                customUrlRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                customUrlRecycler.adapter = CustomUrlActionAdapter(customUrlActionList.map { CustomUrlActionVistable(it, vistableClickListener) }, mContext)
            }
            // Null tags leave the text empty. For example, tags named "a" and "b" show "a, b".
            tagsText.text = searchEngine.tags?.joinToString(", ") { tag -> "${tag.name}" }
            tagsText.apply {
                val textTrim = text
                visibility = (!textTrim.isNullOrEmpty()).toViewVisibility()
            }
            emptyTagsHint.apply {
                // This reads the text set just above, so the hint shows exactly when the tag line
                // is hidden.
                val textTrim = tagsText.text
                visibility = ((textTrim.isNullOrEmpty()).toVisibility())
            }

            titleText.text = groupBean.getGroupTitle()
            // Cover type 1 shows the cover content as text, and any other type shows the image
            // instead.
            coverText.visibility = (groupBean.coverType == 1).toVisibility()
            coverText.text = groupBean.coverContent
            coverImage.visibility = (groupBean.coverType != 1).toVisibility()
            // The same black cover drawable is shown while loading and if loading fails.
            Glide.with(context).load(CoverUtils.toCoverSource(groupBean.coverContent)).placeholder(pro.caldedex.androidapp.R.drawable.black_cover)
                .error(pro.caldedex.androidapp.R.drawable.black_cover).into(coverImage)
            // The image's color filter is cleared only when cover content is present and isUrl
            // returns false for it.
            groupBean.coverContent?.let {
                if (!SearchEngineUtils.isUrl(it)) {
                    coverImage.clearColorFilter()
                }
            }
            if (groupBean.isCoverAdaptive) {
                CoverUtils.adaptCover(context, coverImage)
            }
        }
    }

}
