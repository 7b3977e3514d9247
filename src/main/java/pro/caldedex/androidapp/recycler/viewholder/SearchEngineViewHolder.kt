/*
 * Binds a search result row. The binding gets the view model first, then tvTitle and tvDesc get
 * their text in code. With a keyword present, that text goes through SpanUtils along with the
 * primary color and the keyword; without one, it is set as plain text. An icon is chosen from
 * cardType, and a tap on the row opens the reader for the bound bean through RouterManager.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemSearchEngineBinding
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel
import pro.caldedex.androidapp.utils.SpanUtils

class SearchEngineViewHolder(binding: ItemSearchEngineBinding) :
    BindingViewHolder<SearchEngineViewModel, ItemSearchEngineBinding>(binding) {
    override fun bindViewData(
        data: SearchEngineViewModel?,
        position: Int,
        context: Context?,
        adapter: MultiTypeAdapter?
    ) {
        binding.apply {
            viewModel = data

            // A null or blank keyword takes the plain-text branch; otherwise every text set on
            // tvTitle and tvDesc goes through SpanUtils.matcherSearchText.
            if (!data!!.keyword.isNullOrBlank()) {
                // Long matches are shown from index 15 on, prefixed with an ellipsis
                if (SpanUtils.matcherSearchTextIndex(
                        data.title.get(),
                        data.keyword
                    ) > 15
                ) {
                    tvTitle.text = SpanUtils.matcherSearchText(
                        context!!.getColor(R.color.colorPrimary),
                        "…" + data.title.get()!!.substring(15),
                        data.keyword
                    )
                } else {
                    tvTitle.text = SpanUtils.matcherSearchText(
                        context!!.getColor(R.color.colorPrimary),
                        data.title.get(),
                        data.keyword
                    )
                }

                when {
                    // The description wins over the URL. If both are blank, tvDesc shows the
                    // blank URL.
                    !data.description.get().isNullOrBlank() -> {
                        // The description follows the same rule as the title: an index above 15
                        // drops its first 15 characters behind "…".
                        if (SpanUtils.matcherSearchTextIndex(
                                data.description.get(),
                                data.keyword
                            ) > 15
                        ) {
                            tvDesc.text = SpanUtils.matcherSearchText(
                                context.getColor(R.color.colorPrimary),
                                "…" + data.description.get()!!
                                    .substring(15),
                                data.keyword
                            )
                        } else {
                            tvDesc.text = SpanUtils.matcherSearchText(
                                context.getColor(R.color.colorPrimary),
                                data.description.get(),
                                data.keyword
                            )
                        }
                    }
                    !data.targetURL.isNullOrBlank() -> {
                        tvDesc.text = SpanUtils.matcherSearchText(
                            context.getColor(R.color.colorPrimary),
                            data.targetURL,
                            data.keyword
                        )
                    }
                    else -> tvDesc.text = data.targetURL
                }
            } else {
                tvTitle.text = data.title.get()

                // Without a keyword, the description is shown unless it is null or blank, in which
                // case targetURL is shown.
                if (data.description.get().isNullOrBlank()) {
                    tvDesc.text = data.targetURL
                } else {
                    tvDesc.text = data.description.get()
                }
            }

            // Each cardType from 0 to 6 picks one icon; any other value leaves ivType unchanged.
            when (data.cardType) {
                0 -> {
                    // Type 0 first sets the link icon, then replaces it with the article icon when
                    // articleName is non-blank.
                    ivType.setImageResource(R.mipmap.icon_cardtype_link)

                    if (!data.articleName.get().isNullOrBlank()) {
                        ivType.setImageResource(R.mipmap.icon_cardtype_article)
                    }
                }
                1 -> ivType.setImageResource(R.mipmap.icon_cardtype_cut)
                2 -> ivType.setImageResource(R.mipmap.icon_cardtype_note)
                3 -> ivType.setImageResource(R.mipmap.icon_cardtype_image)
                4 -> ivType.setImageResource(R.mipmap.icon_cardtype_audio)
                5 -> ivType.setImageResource(R.mipmap.icon_cardtype_video)
                6 -> ivType.setImageResource(R.mipmap.icon_cardtype_file)
            }

            // The listener reads data.bean when the row is tapped, not at bind time.
            lytRoot.setOnClickListener {
                RouterManager.openReaderActivity(context!!, data.bean!!)
            }

        }
    }
}
