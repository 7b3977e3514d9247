/*
 * Shows an article's outline entries as a tappable list under a subtitle and reports taps through
 * the onOutlineClick constructor callback. onViewCreated calls setupContent, which sets
 * visibility, attaches the lazily built adapter and fills it. Each row is an ArticleItem that
 * wraps one outline together with the shared click listener. clickVistable unwraps the tapped row
 * and passes its outline to onOutlineClick.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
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
import pro.caldedex.androidapp.databinding.FragmentOutlineBinding
import pro.caldedex.androidapp.databinding.ItemArticleOutlineBinding

class OutlineFragment(
    private val title: String,
    private val outlines: List<ArticleOutline>,
    val onOutlineClick: (ArticleOutline) -> Unit
) :
    Fragment(R.layout.fragment_outline) {
    /**
     * Resolved on first access from the fragment's view, so it must not be read before
     * onViewCreated or requireView throws.
     */
    private val binding by lazy { FragmentOutlineBinding.bind(requireView()) }

    private val onClickListener = object : VistableOnclickListener {
        // Clicks on a row's child views are ignored, so only whole-row clicks reach
        // onOutlineClick.
        override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
        }

        override fun clickVistable(vistable: Vistable?, position: Int) {
            vistable?.let {
                // The cast holds because setData below only ever receives ArticleItem rows.
                onOutlineClick((it as ArticleItem).article)
            }
        }
    }

    /**
     * Built lazily because requireContext needs an attached fragment. It starts with an empty list
     * that setData fills.
     */
    private val adapter: MultiTypeAdapter by lazy {
        val adapterDataList = ArrayList<Vistable>()
        val ctx = requireContext()
        object : MultiTypeAdapter(adapterDataList, ctx) {
            override val factory: TypeFactory =
                object : TypeFactory {
                    override fun createViewHolder(
                        layoutRes: Int,
                        itemView: View?,
                        parent: ViewGroup?
                    ): BindingViewHolder<*, *> {
                        val binding = DataBindingUtil.inflate<ItemArticleOutlineBinding>(
                            LayoutInflater.from(this@OutlineFragment.context), layoutRes, parent, false
                        )
                        return OutlineViewHolder(binding)
                    }

                    // Every row uses one layout, so the layout id also serves as the view type
                    // passed to createViewHolder.
                    override fun type(vistable: Vistable?): Int {
                        return R.layout.item_article_outline
                    }
                }
        }
    }

    private fun setupContent() {
        // With one entry or none, the list is hidden and only the subtitle and divider show.
        val showContent = outlines.size > 1
        with(binding) {
            subtitleText.text = title
            divider.visibility = booleanToVisibility(!showContent)
            contentList.visibility = booleanToVisibility(showContent)
            with(contentList) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@OutlineFragment.adapter
            }
        }

        if (showContent) {
            val copyOutlines = outlines.toMutableList()
            // A top-level first entry is shown as the subtitle instead of as a list row
            val rootChapter = copyOutlines[0].depth == 0
            if (rootChapter) {
                val rootChapterText = copyOutlines.removeAt(0).text
                // Null or blank root text keeps the constructor title as the subtitle.
                if (rootChapterText != null && !rootChapterText.isBlank()) {
                    binding.subtitleText.text = rootChapterText
                }
            }
            adapter.setData(
                copyOutlines.map { ArticleItem(it, onClickListener) }.toMutableList<Vistable>())

            // The index is taken after the root entry is removed, so it matches adapter positions.
            // For example, a first visible entry at 20 scrolls to 15, leaving five rows above it.
            // An entry at 10 or earlier causes no scroll, and min keeps the target in range.
            val index = copyOutlines.indexOfFirst { it.isVisible }
            if (index != -1 && index > 10) {
                // The scroll runs on the view's message queue 300 ms later instead of during
                // setup.
                binding.contentList.postDelayed({
                    binding.contentList.scrollToPosition(
                        min(max(0, index - 5), copyOutlines.size - 1)
                    )
                }, 300)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    companion object
}
