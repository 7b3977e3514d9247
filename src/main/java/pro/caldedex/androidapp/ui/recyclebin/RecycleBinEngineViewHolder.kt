/*
 * Binds one EngineViewModel onto a recycle bin engine card. It sets the model on the data binding,
 * then drives views directly from observable flags: tag labels, four detail and simple layouts,
 * and the cover image with title margins. It also picks a type icon by cardType and installs click
 * listeners that forward to the model's clickListener. Each flag is read with !!, so it must hold
 * a value before binding.
 */
package pro.caldedex.androidapp.ui.recyclebin

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.utils.ScreenUtils
import com.caldedex.data.entity.Tag
import com.donkingliang.labels.LabelsView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemEngineCardBinding
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.utils.load

/**
 * 回收站 列表 item
 *
 */
class RecycleBinEngineViewHolder(binding: ItemEngineCardBinding) :
    BindingViewHolder<EngineViewModel, ItemEngineCardBinding>(binding) {

    override fun bindViewData(
        data: EngineViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        // A null model returns before any view is touched, so the views keep whatever the previous
        // bind set.
        if (data == null) return
        binding.viewModel = data

        // With tags showing, the content is capped at 2 lines to leave room for the labels;
        // otherwise it gets 4.
        if (data.showTags.get()!!) {
            binding.tvContent.maxLines = 2
            binding.labels.setLabels(
                data.tags,
                object : LabelsView.LabelTextProvider<Tag> {
                    // Every label uses medium sans-serif and shows the tag's name; a null tag
                    // throws.
                    override fun getLabelText(label: TextView?, position: Int, data: Tag?): CharSequence {
                        label?.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                        return data!!.name
                    }
                }
            )
            // A label tap hands the model, the labels view and the tapped index to
            // clickItemVistable; with no listener set it does nothing.
            binding.labels.setOnLabelClickListener { _, _, labelPosition ->
                if (data.clickListener != null) {
                    data.clickListener!!.clickItemVistable(data, binding.labels, labelPosition)
                }
            }
        } else {
            binding.tvContent.maxLines = 4
        }
        // Each of the four layouts gets VISIBLE or GONE in both branches, so a reused holder does
        // not keep the previous item's visibility.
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
        if (data.showSimpleArchive.get()!!)
            binding.lytSimpleArchive.visibility = View.VISIBLE
        else binding.lytSimpleArchive.visibility = View.GONE

        // cardType sets the same icon on both the detail and simple type images, for example 4
        // gives the audio icon.
        when (data.cardType) {

            0 -> {
                binding.ivType.setImageResource(R.mipmap.icon_cardtype_link)
                binding.ivSimpleType.setImageResource(R.mipmap.icon_cardtype_link)
                // A link card with a non-blank articleName shows the article icon instead; an
                // empty or blank name keeps the link icon.
                if (!data.articleName.get().isNullOrBlank()) {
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

            else -> {

            }
        }

        // The title's layout params are edited in place; the right margin is 6dp beside a cover
        // image and 16dp without one, with left and top 16dp and bottom 0.
        val params = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        if (data.showImg.get()!!) {
            binding.ivImg.visibility = View.VISIBLE
            binding.ivImg.load(data.cover.get() ?: "")
            params.setMargins(
                ScreenUtils.dip2px(
                    context,
                    16f
                ), ScreenUtils.dip2px(context, 16f), ScreenUtils.dip2px(context, 6f), 0
            )
        } else {
            binding.ivImg.visibility = View.GONE
            params.setMargins(
                ScreenUtils.dip2px(
                    context,
                    16f
                ), ScreenUtils.dip2px(context, 16f), ScreenUtils.dip2px(context, 16f), 0
            )
        }
        // position is the value passed to this bind, captured by the lambda and reported to
        // clickVistable along with the model.
        binding.lytRoot.setOnClickListener {
            if (data.clickListener != null) {
                data.clickListener!!.clickVistable(data, position)
            }
        }
    }
}
