/*
 * Binds an EngineViewModel to a card: observable flags set line limits and marker visibility,
 * cardType picks the type icon, and the cover flag shows the image and sets the title margins.
 * When tags are on, inflateLabels fits as many tag names as one line allows, then adds a trailing
 * "N +" counter for the rest. Tag and card taps go to the model's clickListener, if one is set.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.caldedex.data.entity.Tag
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.utils.ScreenUtils
import com.quaravex.ktx.getDp
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemEngineCardBinding
import pro.caldedex.androidapp.extensions.getWidthPx
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.utils.load
import kotlin.math.ceil

class EngineViewHolder(binding: ItemEngineCardBinding) :
    BindingViewHolder<EngineViewModel, ItemEngineCardBinding>(binding) {

    override fun bindViewData(
        data: EngineViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        // A null model leaves the views as the previous bind left them; each flag below is read
        // with !!, so an observable holding null throws.
        if (data == null) return
        binding.viewModel = data

        if (data.showTags.get()!!) {
            binding.tvContent.maxLines = 2
            inflateLabels(data)
            // The lambda's own position parameter shadows the bind position, so the index passed
            // on comes from the label listener.
            binding.labels.setOnLabelClickListener { label, data2, position ->
                if (data.clickListener != null) {
                    data.clickListener!!.clickItemVistable(data, binding.labels, position)
                }
            }
        } else {
            binding.tvContent.maxLines = 4
        }

        // Each layout is set both ways so a recycled holder keeps no visibility from an earlier
        // item.
        if (data.showDetailSelected.get()!!) {
            binding.lytDetailSelected.visibility = View.VISIBLE
        } else {
            binding.lytDetailSelected.visibility = View.GONE
        }

        if (data.showDetailArchive.get()!!) {
            binding.lytDetailArchive.visibility = View.VISIBLE
        } else {
            binding.lytDetailArchive.visibility = View.GONE
        }

        if (data.showSimpleSelected.get()!!) {
            binding.lytSimpleSelected.visibility = View.VISIBLE
        } else {
            binding.lytSimpleSelected.visibility = View.GONE
        }

        if (data.showSimpleArchive.get()!!) {
            binding.lytSimpleArchive.visibility = View.VISIBLE
        } else {
            binding.lytSimpleArchive.visibility = View.GONE
        }

        // Type 0 shows the link icon, or the article icon when articleName is non-blank; a
        // cardType outside 0 to 6 sets nothing and leaves the icons from the holder's previous
        // item.
        when (data.cardType) {
            0 -> {
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_link)
                binding.ivSimpleType.setImageResource(R.mipmap.icon_cardtype_link)
                if (data.articleName.get().isNullOrBlank().not()) {
                    binding.ivType.setImageResource(R.mipmap.icon_cardtype_article)
                    binding.ivSimpleType.setImageResource(R.mipmap.icon_cardtype_article)
                }
            }

            1 -> {
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_cut)
                binding.ivSimpleType.setImageResource(R.mipmap.icon_cardtype_cut)
            }

            2 -> {
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_note)
                binding.ivSimpleType.setImageResource(R.mipmap.icon_cardtype_note)
            }

            3 -> {
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_image)
                binding.ivSimpleType.setImageResource(R.mipmap.icon_cardtype_image)
            }

            4 -> {
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_audio)
                binding.ivSimpleType.setImageResource(R.mipmap.icon_cardtype_audio)
            }

            5 -> {
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_video)
                binding.ivSimpleType.setImageResource(R.mipmap.icon_cardtype_video)
            }

            6 -> {
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_file)
                binding.ivSimpleType.setImageResource(R.mipmap.icon_cardtype_file)
            }
        }

        //卡片标题是否显示边距
        val tvTitleParams = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        // With a cover the title keeps 16 dp left and top but only 6 dp right, next to the image,
        // and a null cover loads as an empty string; without one it gets 16 dp on three sides.
        if (data.showImg.get()!!) {
            binding.ivImg.visibility = View.VISIBLE
            binding.ivImg.load(data.cover.get() ?: "")
            tvTitleParams.setMargins(
                ScreenUtils.dip2px(context, 16f),
                ScreenUtils.dip2px(context, 16f),
                ScreenUtils.dip2px(context, 6f),
                0
            )
        } else {
            binding.ivImg.visibility = View.GONE
            tvTitleParams.setMargins(getDp(16), getDp(16), getDp(16), 0)
        }

        binding.lytRoot.setOnClickListener { view: View? ->
            if (data.clickListener != null) {
                data.clickListener!!.clickVistable(data, position)
            }
        }
    }

    /**
     * Keeps a prefix of data.tags that fits one line. Example: 300 px free and a 40 px counter
     * leave 260 px for tags; widths 100, 100 and 80 leave 160, 60, then -20, so two fit. The third
     * is the last, and its 80 px exceeds the counter's 40 px, so "1 +" is appended; a 35 px tag
     * would be shown in place of the counter.
     */
    private fun inflateLabels(data: EngineViewModel) {

        val rawLabels: List<Tag> = data.tags
        val maxWidth = binding.labels.context.resources.displayMetrics.widthPixels -
                getDp(22) -//左边距
                getDp(32) -//右边距
                (if (data.showImg.get() == true) getDp(86) else 0) -//图片区域+边距
                getDp(2)

        val addNode = Tag("", "+")
        // Measured with the total tag count, which has at least as many digits as any remaining
        // count, so the reserved space covers whatever counter text is shown.
        val addNodeWidth =
            ceil("${rawLabels.size} +".getWidthPx(11) + getDp(15)).toInt()

        val showLimit = maxWidth - addNodeWidth
        var count = showLimit
        val lineAdded: MutableList<Tag> = ArrayList()
        for (i in rawLabels.indices) {
            // A tag is kept only if width remains after it, and the loop stops once count reaches
            // zero, so no tag is skipped in favour of a later, shorter one.
            if (count <= 0) break
            val node = rawLabels[i]

            val labelWidth = ceil(node.name.getWidthPx(11) + getDp(15)).toInt()
            count -= labelWidth

            if (count > 0) {
                lineAdded.add(node)
            }
        }

        //按照可视宽度来，未全部添加，设置可添加的最大数量数据
        if (lineAdded.size < rawLabels.size) {

            //可能总宽刚刚好放下，但是不带有省略号，造成本该显示的却没显示出来
            if (lineAdded.size == rawLabels.size - 1) {
                val lastWidth = ceil(
                    rawLabels.last().name.getWidthPx(11) + getDp(
                        15
                    )
                ).toInt()
                if (lastWidth <= addNodeWidth) {
                    lineAdded.add(rawLabels.last())
                    binding.labels.setLabels(lineAdded) { label, index, data ->
                        label?.setTypeface(
                            Typeface.create(
                                "sans-serif-medium",
                                Typeface.NORMAL
                            )
                        )
                        data!!.name
                    }

                    return
                }
            }

            // For example 5 tags with 2 shown gives "3 +". With no tags nothing is missing, so the
            // row is set empty.
            addNode.name = "${rawLabels.size - lineAdded.size} +"
            lineAdded.add(addNode)
        }

        //通知更新
        binding.labels.setLabels(lineAdded) { label, index, data ->
            label?.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))

            data!!.name
        }
    }
}
