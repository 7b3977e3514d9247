/*
 * Binds a collected-item card that shows a type icon and a loading progress value, scales down
 * while pressed, and reports a tap through the view model's click listener.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import android.view.MotionEvent
import com.bumptech.glide.Glide
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemCollectTypeCardBinding
import pro.caldedex.androidapp.recycler.viewmodel.CollectContentViewModel
import pro.caldedex.androidapp.utils.AnimUtils

/**
 * 收藏类型卡片，带加载进度
 */
class CollectContentViewHolder(binding: ItemCollectTypeCardBinding) : BindingViewHolder<CollectContentViewModel, ItemCollectTypeCardBinding>(binding) {
    override fun bindViewData(data: CollectContentViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data
        // Types 0, 1, 2, 3 and 6 each get their own icon; only type 3 also loads bean.uri into
        // ivImage, and any other type leaves ivType as it was.
        when (data!!.bean.type) {
            0 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_link)
            1 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_cut)
            2 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_note)
            3 -> {
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_image)
                Glide.with(context!!).load(data.bean.uri).into(binding.ivImage)
            }
            6 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_file)
        }
        binding.mProgressBar.progress = data.progress

        // Returning true consumes every event, so the view's own click handling never runs; the
        // tap is reported from ACTION_UP as the card scales back from 0.95 to 1.0, while
        // ACTION_CANCEL only restores the scale.
        binding.lytRoot.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> AnimUtils.scaleItemAnimation(binding.lytRoot, 1.0f, 0.95f)
                MotionEvent.ACTION_UP -> {
                    AnimUtils.scaleItemAnimation(binding.lytRoot, 0.95f, 1.0f)
                    data.clickListener?.clickVistable(data, position)
                }
                MotionEvent.ACTION_CANCEL -> AnimUtils.scaleItemAnimation(binding.lytRoot, 0.95f, 1.0f)
            }
            true
        }

    }
}
