/*
 * Binds one AI search row: the view model goes to the data binding, the cover image or a fallback
 * folder icon is loaded with Glide, and the background and divider follow the row's place in its
 * group. A tap opens the home screen for the entry, with a pro check first when all articles are
 * shown, and a long press goes to the owning CollectAdapter.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.CollectAdapter
import pro.caldedex.androidapp.databinding.ItemAisearchCardBinding
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.ViewHolderHelper
import pro.caldedex.androidapp.recycler.viewmodel.AisearchViewModel
import pro.caldedex.androidapp.utils.ImageUtils
import pro.caldedex.androidapp.utils.UserProUtils

/**
 * AI搜索卡片
 */
class AisearchViewHolder(binding: ItemAisearchCardBinding) : BindingViewHolder<AisearchViewModel, ItemAisearchCardBinding>(binding) {
    override fun bindViewData(data: AisearchViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data

        data!!.apply {
            if (isImage.get()!!) {
                if (!coverContent.isNullOrBlank()) {
                    Glide.with(context!!).load(coverContent).error(R.mipmap.icon_ai_folder).placeholder(R.mipmap.icon_ai_folder).into(binding.ivInbox)
                    // With coverAdaptive set, ImageUtils tints the loaded icon; otherwise any
                    // filter left from a recycled row is removed.
                    if (coverAdaptive) ImageUtils.loadRemixIcon(context, binding.ivInbox)
                    else binding.ivInbox.clearColorFilter()
                } else {
                    // Clearing cancels any pending Glide load on this recycled view, so a late
                    // result cannot replace the fallback icon set next.
                    Glide.with(context!!).clear(binding.ivInbox)
                    binding.ivInbox.setImageResource(R.mipmap.icon_ai_folder)
                    binding.ivInbox.clearColorFilter()
                }
            }
        }

        /** position 1:first 2:center 3:last 4:only */
        when (data.position) {
            // The first row (1) and middle rows (2) keep the divider; the last row (3) and a lone
            // row (4) hide it because no row follows.
            1 -> {
                binding.lytRoot.background = context!!.getDrawable(R.drawable.selector_10_white_theme15_cover_top)
                binding.divider.visibility = View.VISIBLE
            }
            2 -> {
                binding.lytRoot.background = context!!.getDrawable(R.drawable.selector_10_white_theme15_cover_rect)
                binding.divider.visibility = View.VISIBLE
            }
            3 -> {
                binding.lytRoot.background = context!!.getDrawable(R.drawable.selector_10_white_theme15_cover_bottom)
                binding.divider.visibility = View.GONE
            }
            4 -> {
                binding.lytRoot.background = context!!.getDrawable(R.drawable.selector_10_white_theme15_cover)
                binding.divider.visibility = View.GONE
            }
            else -> binding.lytRoot.background = null
        }

        binding.lytRoot.setOnClickListener {
            // When all articles are shown, UserProUtils.exceedPro checks the pro limit with this
            // message; a true result ends the tap before navigation.
            if (data.showAllArticle.get()!!) {
                val content = context!!.getString(R.string.pro_join_search_article)
                if (UserProUtils.exceedPro(context, content)) return@setOnClickListener
            }
            RouterManager.openHomeActivity(context!!, data.name.get(), 5, data.bean.getIdStr())
        }
        binding.lytRoot.setOnLongClickListener {
            // Here `this` is the view holder, not the view; returning true stops the long press
            // from also counting as a click.
            if (adapter is CollectAdapter) adapter.onLongClick(position, this)
            true
        }
        ViewHolderHelper.clipSwipeLayout(binding.lytRoot)
    }
}
