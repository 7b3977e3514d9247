/*
 * Binds a mark card. It sets the MarkViewModel and limits the text lines by mark type and note
 * presence. It picks a type icon from the attached engine's type when an engine exists. Taps on
 * the source area and on the root are forwarded to the model's clickListener with the bound
 * position.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context

import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemMarkCardBinding
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel

class MarkViewHolder(binding: ItemMarkCardBinding?) :
    BindingViewHolder<MarkViewModel, ItemMarkCardBinding>(binding) {

    override fun bindViewData(
        data: MarkViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.viewModel = data
        // Types 1 and 3 get 5 lines. Any other type gets 2 lines only when noteText is non-blank,
        // and 5 otherwise.
        if (data!!.mark.type == 1 || data.mark.type == 3) {
            binding.tvText.maxLines = 5
        } else {
            if (data.mark.noteText.isNullOrBlank()) {
                binding.tvText.maxLines = 5
            } else {
                binding.tvText.maxLines = 2
            }
        }
        // When engine is null the icon is not touched, so a recycled view keeps its earlier image.
        // An engine type outside 0 to 6 behaves the same way.
        data.engine?.let {
            when (it.type) {
                0 -> {//0链接 1摘抄 2笔记 3图片 4音频 5视频 6文件
                    binding.ivType.setImageResource(R.mipmap.icon_cardtype_link)
                    if (!it.articleName.isNullOrBlank()) binding.ivType.setImageResource(R.mipmap.icon_cardtype_article)
                }
                1 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_cut)
                2 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_note)
                3 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_image)
                4 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_audio)
                5 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_video)
                6 -> binding.ivType.setImageResource(R.mipmap.icon_cardtype_file)
            }
        }


        // The source area reports through clickItemVistable with the tapped view, while the root
        // reports through clickVistable. A null listener makes both taps do nothing.
        binding.lytSource.setOnClickListener { v ->
            data.clickListener?.clickItemVistable(data, v, position)
        }

        binding.lytRoot.setOnClickListener {
            data.clickListener?.clickVistable(data, position)
        }
    }
}
