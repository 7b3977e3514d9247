/*
 * Binds one search-engine history row. It hands the SearchEngineViewModel to the layout binding,
 * picks a type icon from cardType and sets the title text. It then wires a row click that opens
 * the reader activity with the model's bean. Each bind sets a new click listener, so a recycled
 * row always reacts for the item it currently shows.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context

import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemHistorySearchEngineBinding
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel

/**
 * 描述：搜索引擎历史记录
 */
class HistorySearchEngineViewHolder(binding: ItemHistorySearchEngineBinding?) :
    BindingViewHolder<SearchEngineViewModel, ItemHistorySearchEngineBinding>(binding) {

    override fun bindViewData(
        data: SearchEngineViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        // data is force-unwrapped here, so a null item throws during bind. A cardType outside 0 to
        // 6 matches no branch, and the icon keeps whatever image the view showed before.
        when (data!!.cardType) {
            0 -> {//0链接 1摘抄 2笔记 3图片 4音频 5视频 6文件
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_link)
                // A link card with a non-blank articleName switches to the article icon. With a
                // null or blank name, the link icon set just above stays.
                if (!data.articleName.get().isNullOrBlank()) binding.ivType.setImageResource(R.mipmap.icon_cardtype_article)
            }
            1 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_cut)
            2 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_note)
            3 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_image)
            4 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_audio)
            5 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_video)
            6 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_file)
        }
        binding.title.text = data.title.get()
        binding.lytRoot.setOnClickListener {
            // context and bean are force-unwrapped only when the click fires, so a null in either
            // fails at tap time, not at bind time.
            RouterManager.openReaderActivity(
                context!!,
                data.bean!!
            )
        }
    }
}
