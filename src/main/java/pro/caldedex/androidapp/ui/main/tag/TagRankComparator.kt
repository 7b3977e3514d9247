package pro.caldedex.androidapp.ui.main.tag

import pro.caldedex.androidapp.adapter.tree.TreeData

import com.caldedex.data.bean.TagWithSearchEngine

/**
 * Orders items by the rank of their tag.
 */
class TagRankComparator : Comparator<TreeData<TagWithSearchEngine>> {

    /**
     * Sorts by ascending rank.
     */
    override fun compare(o1: TreeData<TagWithSearchEngine>, o2: TreeData<TagWithSearchEngine>) = compareBy<TreeData<TagWithSearchEngine>> {
        it.data.tag.rank
    }.compare(o1, o2)
}
