/*
 * Shows article outline entries as a list in a modal card. Tapping a row passes its outline to the
 * caller and closes the card. initContent caps the list height and moves a leading depth-0 entry
 * into the title. It then fills the adapter and, when the first visible entry lies deep in the
 * list, scrolls it into view after a delay. The binding and adapter are created lazily, so
 * layoutView and initContent share one inflated view.
 */
package pro.caldedex.androidapp.ui.reader

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener

import kotlin.math.max
import kotlin.math.min

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ArticleOutline
import pro.caldedex.androidapp.databinding.ItemArticleOutlineBinding
import pro.caldedex.androidapp.databinding.PopupArticleOutlineBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard

import unnamed.ArticleOutlineViewHolder
import unnamed.ArticleOutlineVistable
import unnamed.dp
import unnamed.scrollToItem

class ArticleOutlinePopup(
    context: Context,
    val data: List<ArticleOutline>,
    onItemClick: (outline: ArticleOutline) -> Unit
) : CaldedexBaseModalCard(context) {

    private val binding by lazy {
        PopupArticleOutlineBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Runs for each row tap. A null vistable skips the callback, but the card is still dismissed.
     */
    private val itemClickListener =
        VistableOnclickListener { vistable, _ ->
            if (vistable != null) {
                // The cast holds because setData below only supplies ArticleOutlineVistable items.
                onItemClick((vistable as ArticleOutlineVistable).outline)
            }
            dismiss()
        }

    private val adapter by lazy {
        object : MultiTypeAdapter(ArrayList<Vistable>(), context) {
            override fun getFactory(): TypeFactory {
                return object : TypeFactory {
                    /**
                     * Every item maps to one view type, the layout id itself, which
                     * createViewHolder receives back as type.
                     */
                    override fun type(vistable: Vistable): Int {
                        return R.layout.item_article_outline
                    }

                    override fun createViewHolder(
                        type: Int,
                        itemView: View,
                        parent: ViewGroup
                    ): BindingViewHolder<out Vistable, out ViewDataBinding> {
                        // Because type is a layout id, it can be inflated directly. Only
                        // item_article_outline is ever used, so the cast on the next line holds.
                        val binding: ViewDataBinding? = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            type,
                            parent,
                            false
                        )
                        return ArticleOutlineViewHolder(binding as ItemArticleOutlineBinding)
                    }

                }
            }

        }

    }

    override val layoutView: View
        get() = binding.outlineCard

    override fun initContent() {
        binding.containerLayout.apply {
            // data.size is counted before a depth-0 heading is removed. So 12 entries with a
            // leading heading show 11 rows and still get the cap.
            if (data.size > 11) {
                layoutParams.height = dp(40) * 11
                // Assigning the params back makes the view apply the changed height.
                layoutParams = layoutParams
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.containerLayout.context)
        binding.recyclerView.adapter = adapter
        // Works on a copy so that removing the heading leaves data unchanged.
        val dataList = data.toMutableList()
        if (dataList.isNotEmpty()) {
            if (dataList[0].depth == 0) {
                //一级标题省略，直接显示标题
                binding.titleView.text = dataList.removeAt(0).text
            }
            // dataList indices now equal adapter positions, which the scroll target below relies
            // on.
            adapter.setData(dataList.map { outline ->
                ArticleOutlineVistable(outline, itemClickListener)
            }.toMutableList())
            var visibleIndex = dataList.indexOfFirst { it.isVisible }
            // Example: with visibleIndex 20 and 30 entries, the target is min(max(0, 15), 29) =
            // 15, leaving five entries above the visible one.
            if (visibleIndex != -1 && visibleIndex > 10) {
                binding.recyclerView.postDelayed(
                    {
                        scrollToItem(
                            binding.recyclerView,
                            min(
                                max(0, visibleIndex - 5),
                                dataList.size - 1
                            )
                        )
                    },
                    300
                )
            }
        }
    }
}
