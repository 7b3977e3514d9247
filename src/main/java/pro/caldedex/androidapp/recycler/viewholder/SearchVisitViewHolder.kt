/*
 * Binds a recently visited item. An icon is chosen from the model's type, and the name is set
 * either through SpanUtils with the keyword or as plain text. A row tap opens the home screen with
 * the name, the value 12 and the bean turned into JSON by JsonTools. Types 3 and 4 load
 * coverContent through Glide, while other types show a fixed icon.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.bumptech.glide.Glide
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemSearchVisitBinding
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.viewmodel.RecentVisitViewModel
import pro.caldedex.androidapp.utils.SpanUtils

/**
 * 最近访问
 */
class SearchVisitViewHolder(binding: ItemSearchVisitBinding) :
    BindingViewHolder<RecentVisitViewModel, ItemSearchVisitBinding>(binding) {
    override fun bindViewData(
        data: RecentVisitViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {

        binding.apply {

            viewModel = data

            // Every branch sets or clears the color filter, because the ImageView is reused across
            // rows of different types.
            when (data!!.type) {
                3 -> {
                    // The folder icon serves as both placeholder and error image, so a failed
                    // cover load still shows an icon.
                    Glide.with(context!!).load(data.coverContent.get())
                        .error(R.mipmap.icon_ai_folder)
                        .placeholder(R.mipmap.icon_ai_folder)
                        .into(ivInbox)
                    ivInbox.setColorFilter(context.getColor(R.color.base_3B3C3C))
                }
                4 -> {
                    Glide.with(context!!).load(data.coverContent.get())
                        .error(R.mipmap.icon_folder)
                        .placeholder(R.mipmap.icon_folder)
                        .into(ivInbox)
                    ivInbox.setColorFilter(context.getColor(R.color.base_3B3C3C))
                }
                5 -> {
                    // Clearing cancels any Glide load started by an earlier binding of this view,
                    // so that load cannot replace the static icon later.
                    Glide.with(context!!).clear(ivInbox)
                    ivInbox.setImageResource(R.mipmap.icon_tag)
                    ivInbox.clearColorFilter()
                }
                else -> {
                    Glide.with(context!!).clear(ivInbox)
                    ivInbox.setImageResource(R.mipmap.icon_folder)
                    ivInbox.setColorFilter((context!!.getColor(R.color.base_3B3C3C)))
                }
            }

            if (!data.keyword.isNullOrBlank()) {
                tvName.text = SpanUtils.matcherSearchText(
                    context!!.getColor(R.color.colorPrimary),
                    data.name.get(),
                    data.keyword
                )
            } else {
                tvName.text = data.name.get()
            }

            lytRoot.setOnClickListener {
                // 跳转到文件夹下
                RouterManager.openHomeActivity(
                    context!!, data.name.get(),
                    12,
                    JsonTools.bean2Json(data.bean)
                )
            }
        }
    }
}
