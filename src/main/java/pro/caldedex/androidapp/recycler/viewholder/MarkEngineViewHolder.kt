/*
 * Binds a search engine's knowledge entry card. It gives the MarkEngineViewModel to the binding
 * and picks the type icon from cardType. It sets the title's margins depending on whether an image
 * is shown, and a click opens the home activity for that engine. The margins are rewritten on the
 * existing layout params at every bind. Both branches therefore set all four sides, so a recycled
 * row never keeps margins from an earlier item.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import android.view.ViewGroup

import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.utils.ScreenUtils

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemMarkengineCardBinding
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.viewmodel.MarkEngineViewModel

/**
 * 描述：搜索引擎的知识条目卡片
 */
class MarkEngineViewHolder(binding: ItemMarkengineCardBinding?) :
    BindingViewHolder<MarkEngineViewModel, ItemMarkengineCardBinding>(binding) {

    override fun bindViewData(
        data: MarkEngineViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        // data is force-unwrapped, so a null item throws here. A cardType outside 0 to 6 leaves
        // the previous icon in place.
        when (data!!.cardType) {
            0 -> {//0链接 1摘抄 2笔记 3图片 4音频 5视频 6文件
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_link)
                if (!data.articleName.get().isNullOrBlank()) binding.ivType.setImageResource(R.mipmap.icon_cardtype_article)
            }
            1 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_cut)
            2 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_note)
            3 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_image)
            4 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_audio)
            5 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_video)
            6 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_file)
        }

        // The cast requires the title's parent layout to supply MarginLayoutParams; any other
        // params type throws ClassCastException.
        val params = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        // showImg.get() is force-unwrapped, so an unset value throws. When it is true, the margins
        // are left 16, top 16, right 6 and bottom 0 dp. When it is false, the right margin is 16
        // dp instead of 6.
        if (data.showImg.get()!!) {
            params.setMargins(
                ScreenUtils.dip2px(context, 16f), ScreenUtils.dip2px(context, 16f), ScreenUtils.dip2px(context, 6f), 0
            )
        } else {
            params.setMargins(
                ScreenUtils.dip2px(context, 16f), ScreenUtils.dip2px(context, 16f), ScreenUtils.dip2px(context, 16f), 0
            )
        }

        binding.lytRoot.setOnClickListener {
            // The title is cast to String and the engine id is force-unwrapped inside the click. A
            // null in either fails only on tap. The constant 10 is passed through as given.
            RouterManager.openHomeActivity(
                context!!, data.title.get() as String,
                10, data.userSearchEngineID!!
            )
        }
    }
}
